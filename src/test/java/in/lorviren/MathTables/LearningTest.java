/*
 * Tests the learning path: the table menu of twenty numbers, the table screen that opens from it,
 * and the text-to-speech reader on that screen. The helper table(n) taps a number, waits out the
 * slide-out, starts the screen that was asked for and completes the speech engine's setup. Later
 * tests then play, pause, switch speech options or simulate a call. Timing is driven by advancing
 * the main looper, so each 4000 ms step corresponds to one spoken row.
 */
package in.lorviren.MathTables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {

    @Before
    public void optionOne() {
        // soundtype is static, so it is set back to option one before each test and no test
        // inherits another's choice.
        TablemenuActivity.soundtype = 1;
    }

    private static TablemenuActivity tableMenu() {
        return Screens.open(R.id.Learning);
    }

    /** Taps table N in the table menu and opens the table once the slide-out has ended. */
    private static ViewTableActivity table(int n) {
        // The menu's number buttons have ids equal to their numbers, so findViewById(n) finds
        // button n.
        TablemenuActivity menu = tableMenu();
        menu.findViewById(n).performClick();
        // The table screen is started only after the slide-out, so the looper is advanced before
        // the started intent is read.
        Screens.idle(1000);
        ViewTableActivity table = (ViewTableActivity) Screens.follow(menu);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // English is made available before onInit runs, so the screen's language setup inside the
        // listener finds it supported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return table;
    }

    private static String spoken() {
        // Reads the newest engine, which belongs to the newest table screen; it returns null if
        // that engine has spoken nothing.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void tableMenuHasTwentyNumberedButtonsInFiveRows() {
        TableLayout rows = tableMenu().findViewById(R.id.container);
        assertEquals(5, rows.getChildCount());
        // Pre-increment makes the first expected label "1", and row-major order means row 2 must
        // start at 5.
        int number = 0;
        for (int r = 0; r < 5; r++) {
            TableRow row = (TableRow) rows.getChildAt(r);
            assertEquals(4, row.getChildCount());
            for (int c = 0; c < 4; c++) {
                assertEquals(String.valueOf(++number), ((Button) row.getChildAt(c)).getText().toString());
            }
        }
    }

    @Test
    public void tappingANumberSlidesOutThenOpensItsTable() {
        TablemenuActivity menu = tableMenu();
        menu.findViewById(7).performClick();
        // Nothing is started at the moment of the tap; the table opens only after the animation,
        // carrying the number in extra "i".
        assertNull(shadowOf(menu).peekNextStartedActivity());
        Screens.idle(1000);
        assertEquals(7, shadowOf(menu).getNextStartedActivity().getIntExtra("i", 0));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void tableMenuHomeAndBackReturnToTheMenu() {
        TablemenuActivity menu = tableMenu();
        menu.findViewById(R.id.home).performClick();
        assertEquals(".MenuActivity", Screens.startedScreen(menu));
        menu = tableMenu();
        menu.onBackPressed();
        assertEquals(".MenuActivity", Screens.startedScreen(menu));
    }

    @Test
    public void tableShowsTenRowsOfProducts() {
        ViewTableActivity table = table(7);
        TableLayout rows = table.findViewById(R.id.table_main);
        assertEquals(10, rows.getChildCount());
        for (int k = 1; k <= 10; k++) {
            TableRow row = (TableRow) rows.getChildAt(k - 1);
            StringBuilder text = new StringBuilder();
            for (int c = 0; c < 5; c++) {
                // The five cells are joined with single spaces, so row 3 of table 7 must read "7 x
                // 3 = 21".
                text.append(((TextView) row.getChildAt(c)).getText()).append(c < 4 ? " " : "");
            }
            assertEquals("7 x " + k + " = " + 7 * k, text.toString());
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void aScreenUnderAThousandPixelsHighShowsAndReadsTheTable() {
        ViewTableActivity table = table(7);
        // With cells numbered from 1 and five per row, index 20 is the last cell of row 4, which
        // holds 7 x 4 = 28. The mdpi 480dp qualifier makes the screen 480 pixels high.
        assertEquals("28", table.textdynamic[20].getText().toString());
        table.play.performClick();
        Screens.idle(0);
        assertEquals("7 times 1 is 7", spoken());
    }

    @Test
    public void playReadsARowEveryFourSecondsAndHighlightsIt() {
        ViewTableActivity table = table(7);
        table.play.performClick();
        // Idling with zero time runs the work already posted, so the first row is spoken right
        // after the tap.
        Screens.idle(0);
        assertEquals("7 times 1 is 7", spoken());
        assertEquals(R.drawable.radius_table, Screens.background(table.row[0]));
        assertEquals(R.drawable.pause, Screens.background(table.play));
        // After one 4000 ms step the reader moves to row 2, and the previous row loses its
        // highlight (no background, 0).
        Screens.idle(4000);
        assertEquals("7 times 2 is 14", spoken());
        assertEquals(0, Screens.background(table.row[0]));
        assertEquals(R.drawable.radius_table, Screens.background(table.row[1]));
    }

    @Test
    public void pauseStopsAndPlayResumesAtTheNextRow() {
        ViewTableActivity table = table(7);
        table.play.performClick();
        // Pausing after row 2 keeps row 2 as the last spoken text through a long wait; resuming
        // continues from row 3 rather than restarting.
        Screens.idle(4000);
        table.play.performClick();
        assertEquals(R.drawable.play, Screens.background(table.play));
        Screens.idle(20000);
        assertEquals("7 times 2 is 14", spoken());
        table.play.performClick();
        Screens.idle(0);
        assertEquals("7 times 3 is 21", spoken());
    }

    @Test
    public void afterTheLastRowPlayStartsOver() {
        ViewTableActivity table = table(7);
        table.play.performClick();
        // Rows are spoken at 0, 4000 through 36000 ms, so 45000 ms is past row 10; the button is
        // back to play and the next play starts again at row 1.
        Screens.idle(45000);
        assertEquals("7 times 10 is 70", spoken());
        assertEquals(R.drawable.play, Screens.background(table.play));
        table.play.performClick();
        Screens.idle(0);
        assertEquals("7 times 1 is 7", spoken());
    }

    @Test
    public void optionTwoReadsWithOtherWordsAndMuteSpeaksNothing() {
        ViewTableActivity table = table(7);
        // Spinner position 1 is option two; at 8000 ms the third row is spoken with its own
        // wording.
        table.spinner.setSelection(1);
        Screens.idle(0);
        table.play.performClick();
        Screens.idle(8000);
        assertEquals("7 into 3 equals to 21", spoken());

        // A fresh table gives a fresh engine, so the null from spoken() shows the muted option
        // (position 2) spoke nothing at all.
        table = table(8);
        table.spinner.setSelection(2);
        Screens.idle(0);
        table.play.performClick();
        Screens.idle(8000);
        assertNull(spoken());
        assertEquals(R.drawable.sound_off, Screens.background(table.spinner));
    }

    @Test
    public void incomingCallStopsSpeechAndReturnsToTheTableMenu() {
        ViewTableActivity table = table(7);
        table.play.performClick();
        Screens.idle(0);
        TelephonyManager phone = (TelephonyManager) table.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing state reaches the screen's phone listener, which must shut the engine down,
        // start the table menu and finish.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        assertEquals(".TablemenuActivity", Screens.startedScreen(table));
        assertTrue(table.isFinishing());
    }

    @Test
    public void aClosedTableHearsNoCalls() {
        // The screen is taken through its whole lifecycle to destroy before any call arrives.
        ViewTableActivity table = Robolectric.buildActivity(ViewTableActivity.class,
                new Intent().putExtra("i", 7)).setup().pause().stop().destroy().get();
        // This drains the intent that leaving the screen started, so the next read shows only what
        // the call causes.
        shadowOf(table).getNextStartedActivity();
        TelephonyManager phone = (TelephonyManager) table.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(shadowOf(table).getNextStartedActivity());
    }

    @Test
    public void homeBackAndLeavingReturnToTheTableMenu() {
        ViewTableActivity table = table(7);
        table.home.performClick();
        assertEquals(".TablemenuActivity", Screens.startedScreen(table));
        table = table(7);
        table.onBackPressed();
        assertEquals(".TablemenuActivity", Screens.startedScreen(table));
        ActivityController<ViewTableActivity> left = Robolectric.buildActivity(ViewTableActivity.class,
                new Intent().putExtra("i", 7)).setup().pause();
        assertEquals(".TablemenuActivity", Screens.startedScreen(left.get()));
        assertTrue(left.get().isFinishing());
    }
}
