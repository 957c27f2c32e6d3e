package app.qibla.glue

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradaro.qibla.ui.activity.CalendarActivity
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import java.time.YearMonth
import kotlinx.coroutines.launch
import ui.binding.CalendarBinding

/**
 * Click listener shared by several screens; kind picks the action:
 * 1 calendar "today" button, 3 feedback toolbar back, 4 main screen calendar button,
 * 5 rules accept button, 6 time counter close button.
 */
class ScreenButtonClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The type of target depends on kind, and a mismatched pair throws ClassCastException.
        // Kinds 0 and 2 do nothing.
        when (kind) {
            1 -> (target as CalendarBinding).calendarView.scrollToMonth(YearMonth.now())
            4 -> {
                val activity = target as MainActivity
                activity.startActivity(Intent(activity, CalendarActivity::class.java))
            }
            5 -> {
                val activity = target as RulesActivity
                // The ad coroutine is tied to the activity's lifecycle and is cancelled if the
                // rules screen is destroyed.
                activity.lifecycleScope.launch { rulesAdCoroutine(activity) }
            }
            3, 6 -> (target as Activity).finish()
        }
    }
}
