/*
 * Shared helpers for Robolectric tests that drive the real screens. launch starts MainActivity
 * from the launcher intent, follow checks and builds whichever activity was started next, and the
 * rest click, read views, set preferences and open the database. Helpers that click idle the main
 * looper afterwards, so posted work runs before any assertion.
 */
package com.norradex.guessthepicturepuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as Android's launcher does and follows it from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * MediaInfo(1000, 0) gives every sound a 1000 ms length and no preparation delay. It is set
     * before each test, so BackgroundSoundService can create its player.
     */
    @Before
    public void mediaHost() {
        // The host's part: MediaPlayer.create() finds every sound.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norradex.guessthepicturepuzzle");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The activity that {@code from} started, created and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Idling first lets pending startActivity calls land before the started intent is read.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class by name, so a wrong screen fails here and is never built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The app's data source, opened. */
    static DSThaiLogoQuiz data(Activity activity) {
        DSThaiLogoQuiz data = new DSThaiLogoQuiz(activity);
        data.open();
        return data;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences setting() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores AppCode generated the same way save does, so LogoActivity accepts these coins instead
     * of resetting them.
     */
    static void setGame(int iRunningNo, int iAppCoin) {
        setting().edit().putInt("RunningNo", iRunningNo).putInt("AppCoin", iAppCoin)
                .putString("AppCode", MainActivity.genAppCode("" + iAppCoin)).commit();
    }

    static boolean isShown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
