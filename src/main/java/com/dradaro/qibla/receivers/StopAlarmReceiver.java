/*
 * Stops the alarm sound held in AlarmReceiver.mediaPlayer when this receiver's broadcast arrives,
 * then releases the player and clears the shared field.
 */
package com.dradaro.qibla.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

public final class StopAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MediaPlayer mediaPlayer = AlarmReceiver.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = AlarmReceiver.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Clearing the field after release keeps later readers, such as AlarmActivity's isPlaying
        // check, from touching a released player.
        AlarmReceiver.mediaPlayer = null;
    }
}
