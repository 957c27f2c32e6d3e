/*
 * Supplies DiffUtil with item identity and content checks for several list element types, chosen
 * by the type code given at construction; code 0, code 3 and any other unlisted value compare as
 * strings.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import com.dradaro.qibla.model.CityInfo
import com.dradaro.qibla.model.PrayerItem

class ItemDiffCallback<T : Any>(
    val type: Int
) : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when(type) {
            0 -> {
                // StringChoice
                (oldItem as String) == (newItem as String)
            }

            1 -> {
                // City
                (oldItem as CityInfo) == (newItem as CityInfo)
            }

            2 -> {
                // PrayerItem
                (oldItem as PrayerItem) == (newItem as PrayerItem)
            }

            else -> {
                (oldItem as String) == (newItem as String)
            }
        }
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when(type) {
            /**
             * StringChoice
             */
            0 -> (oldItem as String) == (newItem as String)

            /**
             * City
             */
            1 -> {
                val o = oldItem as CityInfo
                val n = newItem as CityInfo
                // Identity rests on the city name alone, so two entries that share a name but
                // differ otherwise count as one item whose contents changed.
                o.city == n.city
            }

            /**
             * PrayerItem
             */
            2 -> {
                val o = oldItem as PrayerItem
                val n = newItem as PrayerItem
                (o.date.toEpochMilliseconds() ==  n.date.toEpochMilliseconds()) && (o.notificationItem == n.notificationItem)
            }

            else -> (oldItem as String) == (newItem as String)
        }
    }
}
