/*
 * Holds the prayer times for one date and finds a prayer by position, by the previous prayer's
 * name, or by time.
 */
package com.dradaro.qibla.model

import kotlinx.datetime.Instant

data class PrayerCalendar(
    val date: Instant,
    var prayerItems: List<PrayerItem>
) {
    fun getNextPrayerCurrent(currentPrayerItem: PrayerItem): PrayerItem? {
        val maxIndex = 5
        // A name that is not found gives -1 + 1 = 0, so the first prayer is returned.
        val index = prayerItems.indexOfFirst { it.name == currentPrayerItem.name } + 1
        return if (index > maxIndex) null else prayerItems[index]
    }

    fun getPrayerItem(index: Int): PrayerItem? = prayerItems.getOrNull(index)

    fun getPrayerCurrent(dateNow: Instant): PrayerItem? {
        // Returns the first prayer still ahead of dateNow, or null once all have passed.
        return prayerItems.firstOrNull { dateNow < it.date }
    }
}
