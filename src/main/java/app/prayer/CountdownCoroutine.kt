/*
 * Counts down to a target instant, sending the time left to the callback each second on the main
 * thread until that instant is reached.
 */
package app.prayer

import app.qibla.ui.PrayerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal suspend fun countdown(
    nextTime: Instant,
    callback: PrayerCallback,
    onComplete: (Unit) -> Unit,
) {
    while (true) {
        val now = Clock.System.now()
        val diff = nextTime.epochSeconds - now.epochSeconds

        // At zero or past, onComplete runs and the loop ends without a final update.
        if (diff <= 0) {
            onComplete(Unit)
            break
        }

        withContext(Dispatchers.Main) {
            // For example, 3725 seconds left gives 1, 2 and 5, sent as "01:02:05".
            val h = diff / 3600
            val m = (diff % 3600) / 60
            val s = diff % 60
            updateCountdown(callback, h, m, s)
        }

        delay(1_000)
    }
}

// Sends the time left to the callback as "hh:mm:ss"
fun updateCountdown(callback: PrayerCallback, h: Long, m: Long, s: Long) {
    callback("%02d:%02d:%02d".format(h, m, s))
}
