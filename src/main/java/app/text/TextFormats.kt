package app.text

import java.util.Locale

/**
 * Display forms of the app's stored names: prayer keys and enum names ("TURN_OFF" → "Turn off",
 * "fajr" → "Fajr") and sound asset paths ("notifications/most_popular_adhan.mp3" → "Most popular adhan").
 */
object TextFormats {

    fun formatPrayerName(name: String): String {
        // camelCase is split before lowercasing, so "mostPopular" becomes "most popular".
        // Locale.ROOT gives the same result in every device language.
        val words = name.replace(Regex("([a-z])([A-Z])"), "$1 $2").replace('_', ' ').trim().lowercase(Locale.ROOT)
        return words.replaceFirstChar { it.titlecase(Locale.ROOT) }
    }

    fun formatSoundName(path: String): String =
        formatPrayerName(path.substringAfterLast('/').substringBeforeLast('.'))
}
