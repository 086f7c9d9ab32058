/*
 * Loops one music track from a MediaPlayer built once in onCreate. Each start command resumes
 * playback, and destroying the service releases the player.
 */
package com.norradex.guessthepicturepuzzle;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays the background music in a loop while started; MainActivity starts and stops it.
 */
public class BackgroundSoundService extends Service {
    MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = MediaPlayer.create(this, R.raw.s_music);
        player.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        player.start();
        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again and rebuilds the player.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
