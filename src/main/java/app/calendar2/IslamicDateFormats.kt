/*
 * Formats Hijri dates as day, English month name and year, and formats instants as local hours and
 * minutes.
 */
package app.calendar2

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object IslamicDateFormats {
    /**
     * Read once when the object first loads, so a later change of the system time zone is not
     * picked up.
     */
    val zone = TimeZone.currentSystemDefault()

    /**
     * Month names are looked up by the MONTH_OF_YEAR of the value being formatted, so it needs a
     * Hijrah-chronology date; day 5 of month 9 prints as "5 Ramadan" followed by the year.
     */
    val hijriFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendValue(ChronoField.DAY_OF_MONTH)
        .appendLiteral(" ")
        .appendText(
            ChronoField.MONTH_OF_YEAR,
            mapOf(
                1L to "Muharram",
                2L to "Safar",
                3L to "Rabi\u02bb I",
                4L to "Rabi\u02bb II",
                5L to "Jumada I",
                6L to "Jumada II",
                7L to "Rajab",
                8L to "Sha\u02bbban",
                9L to "Ramadan",
                10L to "Shawwal",
                11L to "Dhu\u02bbl-Qi\u02bbdah",
                12L to "Dhu\u02bbl-Hijjah",
            )
        )
        .appendLiteral(" ")
        .appendValue(ChronoField.YEAR)
        .toFormatter(Locale.US)

    fun formatTime(instant: Instant): String {
        val d: LocalDateTime = instant.toLocalDateTime(zone)
        return "%02d:%02d".format(d.hour, d.minute)
    }
}
