/*
 * Tests the quiz screen, where a table's ten rows end in empty answer slots and ten shuffled tiles
 * are dragged onto them. Helpers find a slot by row, a tile by value and the current table, and
 * drop() sends a drag event straight to a slot. The tests cover the board layout, the how-to
 * dialog, right and wrong drops, finishing a table, and next and previous.
 */
package in.lorviren.MathTables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.DragEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TablesQuizTest {

    @Before
    public void knownSounds() {
        // Every sound source is given a 200 ms duration and no preparation delay, so the
        // MediaPlayer shadow accepts the raw resources the quiz plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Opens the quiz from the menu and waits for the slide-in that brings the tiles. */
    private static TablesQuizActivity quiz() {
        TablesQuizActivity quiz = Screens.open(R.id.testquiz);
        // The tiles arrive with a slide-in, so 1000 ms of looper time passes before the board is
        // used.
        Screens.idle(1000);
        return quiz;
    }

    private static TextView slot(TablesQuizActivity quiz, int k) {
        // Cells are numbered from 1, five per row, so index 5 * k is the answer slot at the end of
        // row k.
        return quiz.textdynamic[5 * k];
    }

    private static TextView tile(TablesQuizActivity quiz, int value) {
        // A used tile has empty text, so asking again for a value already placed throws.
        for (TextView tile : quiz.textoption) {
            if (tile.getText().toString().equals(String.valueOf(value))) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + value);
    }

    private static void drop(View tile, View slot) {
        // Only the drop action is sent, with the dragged tile as local state, which the slot's
        // drag listener reads to know which tile arrived.
        slot.dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DROP).setLocalState(tile).build());
    }

    private static String table(TablesQuizActivity quiz) {
        // Cell 1 is the first cell of row 1, which shows the table number.
        return quiz.textdynamic[1].getText().toString();
    }

    @Test
    public void boardOfTableOneGetsItsShuffledTilesAfterTheSlideIn() {
        TablesQuizActivity quiz = Screens.open(R.id.testquiz);
        TableLayout rows = quiz.findViewById(R.id.table_main);
        assertEquals(10, rows.getChildCount());
        for (int k = 1; k <= 10; k++) {
            TableRow row = (TableRow) rows.getChildAt(k - 1);
            // Right after opening, row k reads "1 x k = " followed by the empty slot.
            assertEquals("1 x " + k + " = ", ((TextView) row.getChildAt(0)).getText() + " "
                    + ((TextView) row.getChildAt(1)).getText() + " " + ((TextView) row.getChildAt(2)).getText()
                    + " " + ((TextView) row.getChildAt(3)).getText() + " " + ((TextView) row.getChildAt(4)).getText());
            // The slot's tag holds the expected answer as text, k for table 1.
            assertEquals(String.valueOf(k), row.getChildAt(4).getTag());
            assertTrue("the empty slot shows", row.getChildAt(4).getWidth() > 0);
        }
        // The tiles exist only after the slide-in: two rows of five whose values are 1 to 10 in
        // any order.
        Screens.idle(1000);
        TableLayout tiles = quiz.findViewById(R.id.optiontable);
        assertEquals(2, tiles.getChildCount());
        Set<String> answers = new HashSet<>();
        for (int r = 0; r < 2; r++) {
            TableRow row = (TableRow) tiles.getChildAt(r);
            assertEquals(5, row.getChildCount());
            for (int c = 0; c < 5; c++) {
                answers.add(((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        assertEquals(Set.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), answers);
    }

    @Test
    public void howToOpensOnEveryStartUntilCancelledAndHintReopensIt() {
        TablesQuizActivity quiz = quiz();
        Dialog howTo = ShadowDialog.getLatestDialog();
        assertTrue(howTo.isShowing());
        // Cancelling the dialog directly does not stop it, and the next start shows a new dialog.
        howTo.cancel();
        quiz = quiz();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != howTo && again.isShowing());
        again.findViewById(R.id.cancel).performClick();
        assertFalse(again.isShowing());
        quiz = quiz();
        // After the cancel button, a new start opens no dialog, so the latest is still the old
        // one; the hint button reopens it.
        assertTrue(ShadowDialog.getLatestDialog() == again);
        quiz.findViewById(R.id.hint).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rightDropPlaysTheBlockSoundAndFillsTheSlot() {
        TablesQuizActivity quiz = quiz();
        TextView tile = tile(quiz, 3);
        drop(tile, slot(quiz, 3));
        Screens.assertSound(quiz.soundplayer, R.raw.block_sound);
        assertEquals("3", slot(quiz, 3).getText().toString());
        assertEquals("", tile.getText().toString());
        // nextvalue counts right drops in the current table.
        assertEquals(1, quiz.nextvalue);
    }

    @Test
    public void wrongAndRepeatedDropsScoreNothing() {
        TablesQuizActivity quiz = quiz();
        TextView four = tile(quiz, 4);
        // A wrong drop rings the bell and leaves both the slot and the tile unchanged.
        drop(four, slot(quiz, 3));
        Screens.assertSound(quiz.soundplayer, R.raw.bell);
        assertEquals("", slot(quiz, 3).getText().toString());
        assertEquals("4", four.getText().toString());
        assertEquals(0, quiz.nextvalue);

        TextView three = tile(quiz, 3);
        drop(three, slot(quiz, 3));
        // Dropping the now empty tile again, or any tile on a filled slot, adds nothing, so the
        // count stays 1; next resets it to 0.
        drop(three, slot(quiz, 3));
        drop(four, slot(quiz, 3));
        assertEquals(1, quiz.nextvalue);
        assertEquals("4", four.getText().toString());

        quiz.next.performClick();
        assertEquals(0, quiz.nextvalue);
    }

    @Test
    public void tenRightDropsShowTheStarsAndMoveToTheNextTable() {
        TablesQuizActivity quiz = quiz();
        for (int k = 1; k <= 10; k++) {
            drop(tile(quiz, k), slot(quiz, k));
        }
        // The tenth right drop shows the stars; 3000 ms later the board holds table 2 with answers
        // up to 20, and 1000 ms after that its tiles have slid in.
        Screens.idle(0);
        assertEquals(View.VISIBLE, quiz.stars.getVisibility());
        Screens.idle(3000);
        assertEquals("2", table(quiz));
        assertEquals("20", slot(quiz, 10).getTag());
        Screens.idle(1000);
        tile(quiz, 20);
    }

    @Test
    public void nextWrapsFromTwentyToOneAndPreviousStopsAtOne() {
        TablesQuizActivity quiz = quiz();
        // Previous does nothing at table 1, while next wraps from 20 back to 1.
        quiz.previous.performClick();
        assertEquals("1", table(quiz));
        for (int n = 2; n <= 20; n++) {
            quiz.next.performClick();
        }
        assertEquals("20", table(quiz));
        quiz.previous.performClick();
        assertEquals("19", table(quiz));
        quiz.next.performClick();
        quiz.next.performClick();
        assertEquals("1", table(quiz));
    }

    @Test
    public void homeAndBackReturnToTheMenu() {
        TablesQuizActivity quiz = quiz();
        quiz.home.performClick();
        assertEquals(".MenuActivity", Screens.startedScreen(quiz));
        quiz = quiz();
        quiz.onBackPressed();
        assertEquals(".MenuActivity", Screens.startedScreen(quiz));
        assertTrue(quiz.isFinishing());
    }
}
