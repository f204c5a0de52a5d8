/*
 * Checks three pieces that reach across screens: the log line written when the table menu's banner
 * fails to load, the launch counter kept by SharedPrefsManager, and the quiz first-launch flag.
 * Each test reaches its screen through Screens, so the menu and the chosen screen run their full
 * lifecycle first.
 */
package in.lorviren.MathTables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {

    @Test
    public void adHandlerLogsTheBannersFailedLoadUnderTheScreensTag() {
        // Clearing the log first means only entries written while this test opens the table menu
        // are searched.
        ShadowLog.clear();
        Screens.open(R.id.Learning);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TableMenuActivity")) {
            // The |= keeps the result true once any entry under the tag carries this exact
            // message, whatever comes after it.
            logged |= item.msg.equals("onAdFailedToload = 2");
        }
        assertTrue(logged);
    }

    @Test
    public void launchCounterCountsMenuStarts() {
        // Each launch builds a new menu through the launcher intent; two launches must leave the
        // stored total at 2, which holds because the app's preferences start empty in every test.
        Screens.launch();
        Screens.launch();
        assertEquals(2, new SharedPrefsManager(RuntimeEnvironment.getApplication()).GetTotalLaunches());
    }

    @Test
    public void quizFlagIsSetByTheHowToDialogsCancel() {
        SharedPrefsManager prefs = new SharedPrefsManager(RuntimeEnvironment.getApplication());
        Screens.open(R.id.testquiz);
        // Opening the quiz leaves the flag false, and only the how-to dialog's cancel button turns
        // it true.
        assertFalse(prefs.IsQuizFirstLaunch());
        Dialog howTo = ShadowDialog.getLatestDialog();
        howTo.findViewById(R.id.cancel).performClick();
        assertTrue(prefs.IsQuizFirstLaunch());
    }
}
