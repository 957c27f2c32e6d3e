package time

import app.calendar2.IslamicDateFormats
import kotlinx.datetime.Instant

/** "HH:mm" in the app's zone (IslamicDateFormats.formatTime). */
fun Instant.format(): String = IslamicDateFormats.formatTime(this)

/**
 * Same as format(); both call IslamicDateFormats.formatTime.
 */
fun Instant.formatTime(): String = IslamicDateFormats.formatTime(this)
