/*
 * Helpers that reach screens the way the app does: launch() starts the manifest's launcher
 * activity, and follow() starts whatever intent a screen last asked for. open() chains the two to
 * reach a screen from a menu button. Every start goes through start(), which builds the activity
 * from the intent's component and runs its lifecycle to resumed. The remaining helpers advance the
 * main looper, read the app's preferences, and inspect backgrounds and sound sources.
 */
package in.lorviren.MathTables;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Assert;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** Starts screens the way the app reaches them: from the launcher, then through started intents. */
final class Screens {

    static MenuActivity launch() {
        // The launcher intent comes from the manifest; the cast fails with ClassCastException if
        // the launcher is not MenuActivity.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.lorviren.MathTables");
        return (MenuActivity) start(main);
    }

    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, and the same intent is handed to the
            // activity, so extras such as "i" reach it.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure, so callers need not declare the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given one asked for last. */
    static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return start(next);
    }

    static <T extends Activity> T open(int menuButton) {
        MenuActivity menu = launch();
        menu.findViewById(menuButton).performClick();
        // The cast is unchecked; a wrong type shows up as a ClassCastException where the caller
        // assigns the result.
        @SuppressWarnings("unchecked")
        T screen = (T) follow(menu);
        return screen;
    }

    static String startedScreen(Activity from) {
        // Consumes the next started intent; the short class name is relative to the package, as in
        // ".MenuActivity", and a screen that started nothing gives a NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task due by then, such as a
        // callback posted with a 4000 ms delay.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; "shortcut_preff" is the file whose keys the menu tests read and
        // write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("shortcut_preff", 0);
    }

    /** The drawable resource a view's background was made from, 0 for none. */
    static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void assertSound(MediaPlayer player, int sound) {
        // The expected source is built from the numeric raw resource id, matching the
        // android.resource URI form.
        Assert.assertEquals(DataSource.toDataSource("android.resource://in.lorviren.MathTables/" + sound),
                shadowOf(player).getDataSource());
    }
}
