/*
 * Posts the prayer notification for the given prayer item by passing it to the receiver along with
 * the stored context.
 */
package app.alarm

import android.content.Context
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.receivers.AlarmReceiver

internal class AlarmReceiverContinuation(
    private val receiver: AlarmReceiver,
    private val context: Context,
    private val prayerItem: PrayerItem,
) {
    suspend fun resume() {
        receiver.showPrayerNotification(context, prayerItem)
    }
}
