/*
 * Runs one of several actions chosen by kind. Kinds 0 and 1 each open the privacy policy page
 * through ACTION_VIEW on the given activity, and any other kind reads a MonthAdapter's month list
 * into BindingParams.
 */
package app.qibla.glue

import android.content.Intent
import android.net.Uri
import app.calendar.month.BindingParams
import app.calendar.month.MonthAdapter
import com.dradaro.qibla.ui.activity.RulesActivity
import com.thebluekernel.calendar.library.data.ui.CalendarDayBinder
import com.thebluekernel.calendar.library.data.ui.CalendarMonthBinder
import com.thebluekernel.calendar.library.data.ui.CalendarViewHolder

internal class RulesAction(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    /**
     * Only the BindingParams branch returns a real value. The browser branches fall through to
     * Unit, so callers that expect the parameters must use a kind above 1.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val url = "https://policy.example/privacy_policy.html"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (target as RulesActivity).startActivity(intent)
            }
            1 -> {
                val url = "https://policy.example/privacy_policy.html"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (target as RulesActivity).startActivity(intent)
            }
            else -> {
                // Collects the calendar view's day and month settings for binding
                val monthList = (target as MonthAdapter).monthList
                // The five values are taken straight from the month list, in the order the
                // BindingParams constructor receives them.
                return BindingParams(
                    monthList.dayItemSize,
                    monthList.dayViewRes,
                    monthList.dayBinder as CalendarDayBinder<CalendarViewHolder>,
                    monthList.monthViewRes,
                    monthList.monthBinder as CalendarMonthBinder<CalendarViewHolder>,
                )
            }
        }
        return Unit
    }
}
