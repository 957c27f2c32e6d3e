/*
 * Stops and releases AlarmReceiver's shared adhan MediaPlayer when the prayer notification's
 * delete intent arrives, then nulls the field so later null-safe calls skip the released player.
 */
package com.dradaro.qibla.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.dradaro.qibla.NOTIFICATION_DISMISSED") {
            AlarmReceiver.mediaPlayer?.stop()
            AlarmReceiver.mediaPlayer?.release()
            AlarmReceiver.mediaPlayer = null
        }
    }
}
