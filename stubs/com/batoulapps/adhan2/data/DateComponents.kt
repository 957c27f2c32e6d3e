// Stand-in for adhan2's com.batoulapps.adhan2.data.DateComponents; the day is read as in the
// served adhan 1.2.1 (the device's time zone).
package com.batoulapps.adhan2.data

import kotlinx.datetime.Instant
import java.util.Date

data class DateComponents(val year: Int, val month: Int, val day: Int) {
    companion object {
        fun from(date: Instant): DateComponents =
            com.batoulapps.adhan.data.DateComponents.from(Date(date.toEpochMilliseconds())).let {
                DateComponents(it.year, it.month, it.day)
            }
    }
}
