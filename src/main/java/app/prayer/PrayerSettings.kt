package app.prayer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.launch

/**
 * Receives the resolved location and stores it through the view model, keeping the loading state
 * up for at least two seconds from startTime.
 */
class PrayerSettings(
    private val viewModel: PrayerViewModel,
    private val startTime: Long,
    private val onLoading: ((Boolean) -> Unit)?,
) : (UserLocation) -> Unit {
    override fun invoke(location: UserLocation) {
        // Runs in viewModelScope, so clearing the view model cancels it. startTime is passed on so
        // the loading state lasts at least two seconds.
        viewModel.viewModelScope.launch { viewModel.updateUserLocation(startTime, onLoading, location) }
    }
}

fun onLocationCallback(
    prayerViewModel: PrayerViewModel,
    startTime: Long,
    onLoading: ((Boolean) -> Unit)?,
): PrayerSettings = PrayerSettings(prayerViewModel, startTime, onLoading)

/**
 * Tells the caller that no location could be had; the target runs on the main thread with Unit.
 */
class ResultCallback(private val target: ((Unit) -> Unit)?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Posting moves the call to the main thread even from a background callback. The result is
        // ignored, and a null target does nothing.
        Handler(Looper.getMainLooper()).post { target?.invoke(Unit) }
    }
}

/**
 * Pushes each stored calendar into the view model's calendar.
 */
class CalculationSettingsObserver(private val viewModel: PrayerViewModel) :
    suspend (com.dradaro.qibla.model.PrayerCalendar) -> Unit {
    override suspend fun invoke(calendar: com.dradaro.qibla.model.PrayerCalendar) {
        viewModel.calendar.value = calendar
    }
}
