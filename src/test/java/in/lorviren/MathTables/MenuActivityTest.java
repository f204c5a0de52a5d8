/*
 * Tests the main menu that the launcher opens: its button labels, sharing, starting each screen,
 * the more-apps dialog, and the rating prompt shown on Exit or Back. The prompt's buttons write
 * the preferences "rateStart" and "day", and later launches read them to decide whether Exit shows
 * the prompt again or closes the menu. Tests set these values in advance through Screens.prefs()
 * to reach each case.
 */
package in.lorviren.MathTables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.Time;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private static int today() {
        // yearDay counts from 0 on the first of January, and the tests compare it with the stored
        // "day" value.
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        return now.yearDay;
    }

    private static Dialog exitThroughPrompt(MenuActivity menu) {
        menu.findViewById(R.id.exit).performClick();
        // A fresh menu with empty preferences must show the rating prompt on Exit instead of
        // closing.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("the rating prompt opens", prompt);
        assertTrue(prompt.isShowing());
        return prompt;
    }

    @Test
    public void launcherStartsTheMenuWithItsButtons() {
        MenuActivity menu = Screens.launch();
        // ids and words are parallel arrays; entry b of one belongs with entry b of the other.
        int[] ids = {R.id.Learning, R.id.puzzle, R.id.testquiz, R.id.about, R.id.exit, R.id.freeapp, R.id.share};
        String[] words = {"Learning", "Puzzle", "Test quiz", "About", "Exit", "More apps", "Share"};
        for (int b = 0; b < ids.length; b++) {
            assertEquals(words[b], ((Button) menu.findViewById(ids[b])).getText().toString());
        }
    }

    @Test
    public void shareOffersTheShareText() {
        MenuActivity menu = Screens.launch();
        menu.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent carrying the share text inside a chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(menu.getString(R.string.Share_Text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachScreenButtonOpensItsScreenAndFinishesTheMenu() {
        int[] ids = {R.id.Learning, R.id.puzzle, R.id.testquiz, R.id.about};
        String[] screens = {".TablemenuActivity", ".puzzleActivity", ".TablesQuizActivity", ".AboutActivity"};
        for (int b = 0; b < ids.length; b++) {
            // A new menu is launched for every button because each tap finishes the menu it came
            // from.
            MenuActivity menu = Screens.launch();
            menu.findViewById(ids[b]).performClick();
            assertEquals(screens[b], Screens.startedScreen(menu));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void moreAppsPicturesOpenTheirStorePagesAndClearPopupCloses() {
        MenuActivity menu = Screens.launch();
        menu.findViewById(R.id.freeapp).performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        assertTrue(apps.isShowing());
        int[] pictures = {R.id.fruitandveg, R.id.kidsplay, R.id.wordbookplus, R.id.animalsandbirds,
                R.id.shapes, R.id.wordbook, R.id.drawingtime, R.id.mathbook};
        // The dialog stays open between taps, so all eight pictures are tapped on the same dialog;
        // picture p must open the store page whose id ends with apps_[p].
        String[] apps_ = {"FunLearning", "CatchTheWord", "WordBookPlus", "AnimalsAndBirds",
                "shapes", "SpellingTime", "DrawingBook", "MathBookGrade1"};
        for (int p = 0; p < pictures.length; p++) {
            apps.findViewById(pictures[p]).performClick();
            Intent market = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=in.lorviren." + apps_[p], market.getDataString());
        }
        apps.findViewById(R.id.clear_popup).performClick();
        assertFalse(apps.isShowing());
    }

    @Test
    public void rateOpensTheStoreAndClearsTheFlag() {
        MenuActivity menu = Screens.launch();
        Dialog prompt = exitThroughPrompt(menu);
        // While the prompt shows, the menu stays open; Rate opens the web store page of this
        // package.
        assertFalse(menu.isFinishing());
        prompt.findViewById(R.id.btn_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=in.lorviren.MathTables",
                shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(Screens.prefs().getBoolean("rateStart", true));
        // Rate and No remove "day" as well as clearing the flag, while Later stores today's day,
        // as the next two tests show.
        assertFalse(Screens.prefs().contains("day"));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void laterClearsTheFlagAndStoresToday() {
        MenuActivity menu = Screens.launch();
        exitThroughPrompt(menu).findViewById(R.id.btn_later).performClick();
        assertFalse(Screens.prefs().getBoolean("rateStart", true));
        assertEquals(today(), Screens.prefs().getInt("day", -1));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void noClearsTheFlagAndClosesTheMenu() {
        MenuActivity menu = Screens.launch();
        // Back shows the same prompt as Exit, and No closes the menu.
        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertFalse(Screens.prefs().getBoolean("rateStart", true));
        assertFalse(Screens.prefs().contains("day"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void afterNoOrRateThePromptStaysAway() {
        int[] buttons = {R.id.btn_no, R.id.btn_rate};
        for (int button : buttons) {
            // A stored "day" two days back would normally bring the prompt back, so the case
            // starts with the prompt due.
            Screens.prefs().edit().putBoolean("rateStart", false).putInt("day", today() - 2).commit();
            exitThroughPrompt(Screens.launch()).findViewById(button).performClick();
            // After No or Rate, the next Exit closes the menu directly, because "day" is gone.
            MenuActivity again = Screens.launch();
            again.findViewById(R.id.exit).performClick();
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void cancellingThePromptWritesNothing() {
        MenuActivity menu = Screens.launch();
        // Cancelling, unlike any button, leaves "rateStart" unset, so the prompt stays due on the
        // next exit.
        exitThroughPrompt(menu).cancel();
        assertFalse(Screens.prefs().contains("rateStart"));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void promptReturnsTwoDaysAfterLaterButNotOneDay() {
        // With the flag cleared, a day stored one day back keeps the prompt hidden and Exit closes
        // the menu.
        Screens.prefs().edit().putBoolean("rateStart", false).putInt("day", today() - 1).commit();
        MenuActivity menu = Screens.launch();
        menu.findViewById(R.id.exit).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(menu.isFinishing());

        // Two days back brings the prompt back.
        Screens.prefs().edit().putInt("day", today() - 2).commit();
        exitThroughPrompt(Screens.launch());
    }

    @Test
    public void withoutTheFlagBackClosesTheMenu() {
        // A day equal to today keeps the prompt away, so Back closes at once.
        Screens.prefs().edit().putBoolean("rateStart", false).putInt("day", today()).commit();
        MenuActivity menu = Screens.launch();
        menu.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aboutOpensFromTheMenuAndBackReturns() {
        Activity about = Screens.open(R.id.about);
        assertTrue(about instanceof AboutActivity);
        about.onBackPressed();
        assertEquals(".MenuActivity", Screens.startedScreen(about));
        assertTrue(about.isFinishing());
    }
}
