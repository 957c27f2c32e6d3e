package glue

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.dradaro.qibla.receivers.AlarmReceiver
import com.dradaro.qibla.ui.activity.AlarmActivity
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.TimeCounterActivity
import ui.binding.ActivityBinding

/**
 * The five controls of the alarm screen:
 * 0 dismiss (stops the adhan, removes the prayer notification), 1 start the prayer timer,
 * 2 close, 3 open the settings page of the main screen, 4 mute the adhan.
 */
class AlarmClickListener(
    private val activity: AlarmActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any other kind does nothing.
        when (kind) {
            0 -> {
                // The adhan stops before the notification is cancelled and the screen is closed.
                stopAdhan()
                // 222 is the id AlarmReceiver posts the prayer notification under.
                (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(222)
                activity.finish()
            }
            1 -> {
                stopAdhan()
                // The adhan stops first, so it does not keep playing under the timer screen.
                activity.startActivity(Intent(activity, TimeCounterActivity::class.java))
                activity.finish()
            }
            // Close leaves the adhan playing and the prayer notification posted.
            2 -> activity.finish()
            3 -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("EXTRA_OPEN_SETTING_FRAGMENT", true)
                activity.startActivity(intent)
                activity.finish()
            }
            4 -> {
                // Mute keeps the alarm screen open and only hides the sound icon.
                stopAdhan()
                (activity.binding as ActivityBinding).soundImage.visibility = View.GONE
            }
        }
    }

    /**
     * The steps are stop, release, then clear. The null-safe calls make a repeated call do
     * nothing.
     */
    private fun stopAdhan() {
        AlarmReceiver.mediaPlayer?.stop()
        AlarmReceiver.mediaPlayer?.release()
        AlarmReceiver.mediaPlayer = null
    }
}
