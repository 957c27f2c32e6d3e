package app.prayer

import com.dradaro.qibla.model.PrayerCalendar

/**
 * Stores the prayer calendar in the settings repository
 */
suspend fun PrayerCalendarSaver(viewModel: PrayerViewModel, calendar: PrayerCalendar) {
    // The repository's savePrayerCalendar decides how the calendar is persisted.
    viewModel.settings.savePrayerCalendar(calendar)
}
