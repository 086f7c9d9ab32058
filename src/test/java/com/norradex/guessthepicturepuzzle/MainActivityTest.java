/*
 * Robolectric tests of the start screen: each launches MainActivity through inherited helpers,
 * then checks what the launch and clicks leave in the picture database, shared settings, shadowed
 * dialogs, toasts, services and started activities. Settings and database rows last across
 * launches within one test, so several tests launch twice to see what a second start does with the
 * first one's state.
 */
package com.norradex.guessthepicturepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MainActivityTest extends AppTest {
    @Test
    public void firstLaunchFillsTheDatabaseAndShowsTheUpdateDialogOnce() {
        MainActivity main = launch();
        // A first launch loads 200 pictures; the update dialog stays up until its OK button is
        // clicked, which leaves exactly one info row.
        DSThaiLogoQuiz data = data(main);
        assertEquals(200, data.getCountLogo());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.findViewById(R.id.bt_update_version_ok).performClick();
        assertFalse(update.isShowing());
        assertEquals(1, data.getInfoCount());

        // ShadowDialog keeps the last dialog across launches, so without this reset the null check
        // below would see the first launch's dialog and fail.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void coinsWhoseCodeDoesNotMatchAreReset() {
        // commit() writes synchronously, so the mismatched code is stored before the launch; the
        // -1 default makes a missing key fail the check instead of passing as 0.
        setting().edit().putInt("AppCoin", 5000).putString("AppCode", "0000").commit();
        launch();
        assertEquals(0, setting().getInt("AppCoin", -1));
    }

    @Test
    public void offlineShowsTheWarning() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection, and the online-score warning
        // must then be the latest toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = launch();
        assertEquals(main.getString(R.string.msg_online_score), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundAndMusicToggleAndAreKept() {
        MainActivity main = launch();
        // The music service is the first service a first launch starts, so music is on by default.
        Intent music = shadowOf(main).getNextStartedService();
        assertEquals(BackgroundSoundService.class.getName(), music.getComponent().getClassName());
        click(main, R.id.bt_sound);
        click(main, R.id.bt_music);
        // Turning music off stops the same component that was started and swaps the button
        // background to bt_main_music2.
        assertEquals(music.getComponent(), shadowOf(main).getNextStoppedService().getComponent());
        assertEquals(R.drawable.bt_main_music2, shadowOf(main.findViewById(R.id.bt_music).getBackground()).getCreatedFromResId());

        // Clearing started services lets the relaunch check see only what that launch starts: with
        // music now off it must start none.
        shadowOf(main).clearStartedServices();
        MainActivity again = launch();
        // Each default is the opposite of the expected value, so a key that was never saved fails
        // the assertion.
        assertFalse(setting().getBoolean("enableSound", true));
        assertNull(shadowOf(again).getNextStartedService());
        click(again, R.id.bt_music);
        assertTrue(setting().getBoolean("enableMusic", false));
        assertEquals(music.getComponent(), shadowOf(again).getNextStartedService().getComponent());
    }

    @Test
    public void musicServicePlaysInALoopUntilStopped() {
        // startCommand(0, 1) passes flags 0 and start id 1; the test then reads the service's
        // player field directly, expects R.raw.s_music playing in a loop, and expects END once the
        // service is destroyed.
        ServiceController<BackgroundSoundService> service = Robolectric.buildService(BackgroundSoundService.class)
                .create().startCommand(0, 1);
        MediaPlayer player = service.get().player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.raw.s_music, shadowOf(player).getSourceResId());
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aboutMenuOpensEachPage() {
        MainActivity main = launch();
        String[] pages = {"market://details?id=com.norradex.guessthepicturepuzzle", "market://search?q=pub:Norradex"};
        int[] texts = {R.string.app_salahtoon_about, R.string.msg_send_idea_detail1, R.string.app_license_detail, R.string.msg_about};
        // The about menu has six items: 0 and 1 must start an activity whose data is the store
        // link in pages, and 2 to 5 must show a dialog holding exactly one view with the text
        // texts[item - 2].
        for (int item = 0; item < 6; item++) {
            click(main, R.id.bt_about);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            idle();
            if (item < 2) {
                assertEquals(pages[item], shadowOf(main).getNextStartedActivity().getDataString());
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                ArrayList<View> found = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(found, main.getString(texts[item - 2]), View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, found.size());
                dialog.dismiss();
            }
        }
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        MainActivity main = launch();
        click(main, R.id.bt_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits on the send intent wrapped in the chooser as EXTRA_INTENT, not on
        // the chooser itself.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.msg_share_app), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newGameStartsTheGameAndAsksFirstDuringOne() {
        MainActivity main = launch();
        DSThaiLogoQuiz data = data(main);
        // With a profile present, New skips the profile form: it loads all 200 pictures, sets
        // coins to 1000 and RunningNo to 0, then opens LogoActivity.
        data.addProfile("p1", "Ann", 0);
        click(main, R.id.bt_new);
        assertEquals(200, data.getCountLoad());
        assertEquals(1000, setting().getInt("AppCoin", 0));
        assertEquals(0, setting().getInt("RunningNo", -1));
        follow(main, LogoActivity.class);

        setGame(5, 1050);
        main = launch();
        click(main, R.id.bt_new);
        // With a game under way New asks first; Cancel keeps RunningNo at the 5 that setGame
        // stored and starts no activity, while OK resets the game the same way a fresh start does.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm_cancel).performClick();
        assertEquals(5, setting().getInt("RunningNo", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.bt_new);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm_ok).performClick();
        assertEquals(0, setting().getInt("RunningNo", -1));
        assertEquals(1000, setting().getInt("AppCoin", 0));
        assertEquals(200, data.getCountLoad());
        follow(main, LogoActivity.class);
    }

    @Test
    public void resumeIsShownOnlyDuringAGame() {
        MainActivity main = launch();
        assertFalse(isShown(main, R.id.bt_resume));
        data(main).loadLogo(0);
        setGame(3, 1030);
        main = launch();
        assertTrue(isShown(main, R.id.bt_resume));
    }

    @Test
    public void launchAppendsThePicturesThatAnOlderLoadLacks() {
        MainActivity main = launch();
        DSThaiLogoQuiz data = data(main);
        data.loadLogo(0);
        // Deleting the rows above id 150 leaves an older, shorter load table; the next launch must
        // add them back to reach 200 rows, with row 151 readable again.
        new DBSQLiteHelper(main).getWritableDatabase().execSQL("DELETE FROM lg_load WHERE lo_id > 150");
        launch();
        assertEquals(200, data.getCountLoad());
        Cursor cursor = data.getLogo(151);
        assertTrue(cursor.moveToFirst());
        assertEquals(151, cursor.getInt(cursor.getColumnIndexOrThrow(DBSQLiteHelper.L_ID)));
    }
}
