package app.qibla.glue

import com.dradaro.qibla.ui.activity.TimeCounterActivity
import kotlinx.coroutines.delay
import ui.binding.EmptyStateBinding

// Coroutine that refreshes the timer text every second, counting up from the
// activity's stored seconds value.
class TimeCounterUpdater(private val activity: TimeCounterActivity) {

    suspend fun run() {
        val binding = activity.binding as EmptyStateBinding
        while (true) {
            // 75 seconds renders as 01:15; minutes keep counting past 59 rather than rolling into
            // hours.
            binding.timerText.text = String.format(
                "%02d:%02d",
                activity.remainingSeconds / 60,
                activity.remainingSeconds % 60
            )
            // Incremented after drawing, so the stored value is shown first.
            activity.remainingSeconds = activity.remainingSeconds + 1
            delay(1000L)
        }
    }
}
