/*
 * Holds one prayer notification's type, sound file path and minutes-before offset, and turns the
 * path into a readable sound title.
 */
package com.dradaro.qibla.model

import com.dradaro.qibla.my_enum.NotificationType

data class NotificationItem(
    var notificationType: NotificationType,
    var soundPath: String = "",
    var prePrayerMinutes: Int = 0
) {
    private fun capitalizeFirst(s: String): CharSequence {
        return s.takeIf { it.isNotEmpty() }?.run {
            substring(0, 1).uppercase() + substring(1)
        } ?: s
    }

    /**
     * Takes the file name without folder or extension and capitalises each underscore-separated
     * word, so "raw/call_to_prayer.mp3" gives "Call To Prayer" and an empty path gives "".
     */
    fun getNameSound(): String {
        return soundPath
            .substringAfterLast("/")
            .substringBeforeLast(".")
            .replace("_", " ")
            .split(" ")
            .joinToString(" ") { capitalizeFirst(it) }
    }
}
