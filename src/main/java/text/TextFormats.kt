package text

import app.text.TextFormats

/** Same as TextFormats.formatPrayerName, for the adapters' extension calls. */
fun String.fromCamelCase(): String = TextFormats.formatPrayerName(this)

/**
 * Same delegate as fromCamelCase, so both give identical text.
 */
fun String.formatPrayerName(): String = TextFormats.formatPrayerName(this)

/** A sound asset path as its display name. */
fun String.into(): CharSequence = TextFormats.formatSoundName(this)
