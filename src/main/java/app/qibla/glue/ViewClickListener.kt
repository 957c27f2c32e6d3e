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
    override fun onClick(p0: View) {
        when (kind) {
            0 -> p0.context.startActivity(Intent(p0.context, Calendar2Activity::class.java))
        }
    }
}
