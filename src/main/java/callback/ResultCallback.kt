package callback

import android.content.Intent
import com.dradaro.qibla.services.PrayerTimeService
import com.dradaro.qibla.ui.activity.MainActivity

/**
 * Kind 3 (MainActivity): the notification permission dialog has been answered, so the prayer time
 * service starts.
 */
class ResultCallback(private val kind: Int, private val target: Any) : (Unit) -> Unit {

    /**
     * The result carries no value, so the service starts whatever answer was given.
     */
    override fun invoke(result: Unit) {
        // The cast throws unless target is a MainActivity.
        val activity = target as MainActivity
        activity.startForegroundService(Intent(activity, PrayerTimeService::class.java))
    }
}
