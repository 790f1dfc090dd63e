/*
 * Playback starts in onStartCommand only when no player exists yet, so a start request while the
 * sound is still playing changes nothing. When playback ends, the completion listener calls
 * stopSelf, and onDestroy then releases the player and clears the field.
 */
package com.belrivel.qzzj.jg;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

/**
 * Plays the default notification sound once for a push, then stops itself.
 */
public class JGPlayService extends Service {

    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (player == null) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // A null default URI, or a null result from MediaPlayer.create when the player cannot
            // be made, stops the service at once without playing anything.
            player = uri == null ? null : MediaPlayer.create(this, uri);
            if (player == null) {
                stopSelf();
                return START_NOT_STICKY;
            }
            player.setOnCompletionListener(mp -> stopSelf());
            player.start();
        }
        // START_NOT_STICKY means a service killed along with its process is not restarted to
        // replay the sound.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
