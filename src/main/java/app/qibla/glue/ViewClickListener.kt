package app.qibla.glue

import android.content.Intent
import android.view.View
import com.dradaro.qibla.ui.activity.Calendar2Activity

/**
 * Kind 0: the main screen's second header button opens the month calendar.
 */
internal class ViewClickListener(
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Starts the activity from the clicked view's own context. Other kinds do nothing.
            0 -> view.context.startActivity(Intent(view.context, Calendar2Activity::class.java))
        }
    }
}
