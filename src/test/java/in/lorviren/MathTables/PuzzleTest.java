/*
 * Tests the puzzle screen, where each round shows two factors and eight candidate cells in two
 * rows of four, one of them the product. The helpers read the factors, collect the candidates and
 * pick a right or wrong cell. The tests then tap cells, the hint and next, and advance the looper
 * to see the sounds, animations and restored state.
 */
package in.lorviren.MathTables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    @Before
    public void knownSounds() {
        // Every sound source is given a 200 ms duration and no preparation delay, so the
        // MediaPlayer shadow accepts the raw resources the screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private static int product(puzzleActivity puzzle) {
        return Integer.parseInt(puzzle.text1.getText().toString())
                * Integer.parseInt(puzzle.text2.getText().toString());
    }

    /**
     * A set is used, so eight entries prove the eight shown values are distinct.
     */
    private static Set<Integer> candidates(puzzleActivity puzzle) {
        Set<Integer> shown = new HashSet<>();
        for (int r = 0; r < 4; r++) {
            shown.add(Integer.parseInt(((TextView) puzzle.row1.getChildAt(r)).getText().toString()));
            shown.add(Integer.parseInt(((TextView) puzzle.row2.getChildAt(r)).getText().toString()));
        }
        return shown;
    }

    /**
     * Returns the first cell whose value equals the product when right is true, or differs from it
     * when right is false; an empty cell would make parseInt throw.
     */
    private static TextView cell(puzzleActivity puzzle, boolean right) {
        for (TextView cell : puzzle.textDynamic) {
            if ((Integer.parseInt(cell.getText().toString()) == product(puzzle)) == right) {
                return cell;
            }
        }
        throw new AssertionError();
    }

    private static void assertAllEnabled(puzzleActivity puzzle) {
        for (TextView cell : puzzle.textDynamic) {
            assertTrue(cell.isEnabled());
        }
        assertTrue(puzzle.hint.isEnabled() && puzzle.next.isEnabled());
    }

    @Test
    public void roundShowsTwoFactorsAndEightCandidatesWithTheProduct() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        assertEquals("x", puzzle.textview2.getText().toString());
        assertEquals("=", puzzle.textview4.getText().toString());
        assertEquals(4, puzzle.row1.getChildCount());
        assertEquals(4, puzzle.row2.getChildCount());
        Set<Integer> shown = candidates(puzzle);
        assertEquals(8, shown.size());
        assertTrue(shown.contains(product(puzzle)));
    }

    @Test
    public void candidatesAreTheProductsNeighboursAboveFiveAndAboveItOtherwise() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        boolean small = false, large = false;
        for (int round = 0; round < 3000 && !(small && large); round++) {
            int product = product(puzzle);
            // Above 5 the candidates are product-3 to product+4, for example 12 gives 9 to 16. At
            // 5 or below they are the product plus product+1 to product+7, for example 4 gives 4
            // and 5 to 11. Either way there are eight.
            int from = product > 5 ? product - 3 : product + 1;
            Set<Integer> expected = new HashSet<>(Set.of(product));
            // The upper bound adds one step only in the large case, where the product itself lies
            // inside the run.
            for (int c = from; c < from + 7 + (product > 5 ? 1 : 0); c++) {
                expected.add(c);
            }
            assertEquals("product " + product, expected, candidates(puzzle));
            small |= product <= 5;
            large |= product > 5;
            // Rounds run until both a small and a large product have been seen; 3000 rounds bound
            // the loop.
            puzzle.next.performClick();
        }
        assertTrue(small && large);
    }

    @Test
    public void rightAnswerPlaysTheBlockSoundShowsTheStarAndStartsANewRound() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        int product = product(puzzle);
        TextView right = cell(puzzle, true);
        right.performClick();
        Screens.assertSound(puzzle.soundplayer, R.raw.block_sound);
        // A right tap copies the product into the answer box, empties the tapped cell and shows
        // the star.
        assertEquals(String.valueOf(product), puzzle.textView5.getText().toString());
        assertEquals("", right.getText().toString());
        assertEquals(View.VISIBLE, puzzle.correct_anim.getVisibility());
        Screens.idle(1500);
        assertEquals("", puzzle.textView5.getText().toString());
        assertEquals(View.GONE, puzzle.correct_anim.getVisibility());
        // A cell's id is its index in textDynamic; after the 1500 ms pause the new round has put a
        // different view at that index.
        assertNotSame(right, puzzle.textDynamic[right.getId()]);
        assertTrue(candidates(puzzle).contains(product(puzzle)));
    }

    @Test
    public void wrongAnswerRingsTheBellShakesAndIsRestored() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        TextView wrong = cell(puzzle, false);
        String value = wrong.getText().toString();
        wrong.performClick();
        Screens.assertSound(puzzle.soundplayer, R.raw.bell);
        // A wrong tap marks the cell, shakes the table and disables next; after 500 ms the value
        // and the normal background return and every control is enabled again.
        assertEquals(R.drawable.wrong_image, Screens.background(wrong));
        assertEquals("", wrong.getText().toString());
        assertTrue(puzzle.table.getAnimation() != null);
        assertTrue(!puzzle.next.isEnabled());
        Screens.idle(500);
        assertEquals(value, wrong.getText().toString());
        assertEquals(R.drawable.radius_, Screens.background(wrong));
        assertAllEnabled(puzzle);
    }

    @Test
    public void hintFlashesTheRightCellOnlyOnItsFirstPressInARound() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        TextView right = cell(puzzle, true);
        puzzle.hint.performClick();
        // The first hint press flashes the right cell for 500 ms.
        assertEquals(R.drawable.text_1, Screens.background(right));
        Screens.idle(500);
        assertEquals(R.drawable.radius_, Screens.background(right));
        assertAllEnabled(puzzle);

        // A second press in the same round only changes the hint button's picture; next resets it
        // for the new round.
        puzzle.hint.performClick();
        assertEquals(R.drawable.radius_, Screens.background(right));
        assertEquals(R.drawable.hint2, Screens.background(puzzle.hint));
        assertAllEnabled(puzzle);

        puzzle.next.performClick();
        assertEquals(R.drawable.hint, Screens.background(puzzle.hint));
        puzzle.hint.performClick();
        assertEquals(R.drawable.text_1, Screens.background(cell(puzzle, true)));
    }

    @Test
    public void homeAndBackReturnToTheMenu() {
        puzzleActivity puzzle = Screens.open(R.id.puzzle);
        puzzle.home.performClick();
        assertEquals(".MenuActivity", Screens.startedScreen(puzzle));
        puzzle = Screens.open(R.id.puzzle);
        puzzle.onBackPressed();
        assertEquals(".MenuActivity", Screens.startedScreen(puzzle));
        assertTrue(puzzle.isFinishing());
    }
}
