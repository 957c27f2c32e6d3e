/*
 * Binds prayer entries to cards that show the name, the formatted time, and an icon and label for
 * the notification setting. Each card's style depends on its time relative to selectedPrayer. Taps
 * go through ItemClickListener type 2, which passes the row position to onPrayerClick;
 * diffCallback pairs with the same type code.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.my_enum.NotificationType
import app.qibla.ui.PrayerCallback
import text.fromCamelCase
import time.format
import ui.binding.PrayerItemBinding

class PrayerItemAdapter(callback: DiffUtil.ItemCallback<PrayerItem>) : ListAdapter<PrayerItem, PrayerViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerViewHolder {
        return PrayerViewHolder(
            adapter = this,
            binding = PrayerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    /**
     * This is a plain field: assigning it does not rebind rows, so a new selection only shows on
     * rows bound afterwards.
     */
    var selectedPrayer: PrayerItem? = null
    var onPrayerClick: PrayerCallback? = null

    override fun onBindViewHolder(holder: PrayerViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        binding.name.text = item.name.fromCamelCase()
        binding.date.text = item.date.format()

        when(item.notificationItem.notificationType) {
            NotificationType.ADHAN -> {
                binding.icon.setImageResource(R.drawable.ic_notification_adhan)
            }

            NotificationType.DEFAULT -> {
                binding.icon.setImageResource(R.drawable.ic_notification_sound)
            }

            NotificationType.SILENT -> {
                binding.icon.setImageResource(R.drawable.ic_notification_vibrate)
            }

            NotificationType.TURN_OFF -> {
                binding.icon.setImageResource(R.drawable.ic_notification_off)
            }
        }

        if (item.notificationItem.notificationType == NotificationType.TURN_OFF) {
            binding.notification.text = holder.itemView.context.getString(R.string.notification_off)
        } else {
            // The other types show their enum constant name passed through fromCamelCase.
            binding.notification.text = item.notificationItem.notificationType.name.fromCamelCase()
        }

        val selected = holder.adapter.selectedPrayer
        if (selected != null) {
            // Green is the default stroke color; it is replaced below only for the row whose time
            // equals the selection.
            val green = holder.itemView.context.getColor(R.color.prayer_selected_stroke)
            binding.card.strokeColor = green
            // For a selection at 13:00, a 05:00 row is dimmed to 40% opacity with the past stroke,
            // a 13:00 row gets the selected stroke in link color, and a 17:00 row stays opaque
            // with no stroke.
            if (item.date < selected.date) {
                binding.date.setTextColor(holder.itemView.context.getColor(R.color.prayer_past_text))
                binding.card.strokeWidth = holder.itemView.context.resources.getDimension(R.dimen.prayer_card_stroke_past)
                    .toInt()
                binding.card.alpha = 0.4f
            } else {
                binding.date.setTextColor(holder.itemView.context.getColor(R.color.link_color))
                binding.card.alpha = 1f
                // A later prayer gets the card's own width of 0, so a reused view drops an
                // earlier row's stroke.
                binding.card.strokeWidth = 0
                if (item.date == selected.date) {
                    binding.card.strokeColor = holder.itemView.context.getColor(R.color.link_color)
                    binding.card.strokeWidth = holder.itemView.context.resources.getDimension(R.dimen.prayer_card_stroke_selected)
                        .toInt()
                }
            }
        }

        // The holder is passed rather than the item, so the position is looked up when the tap
        // happens.
        binding.root.setOnClickListener(ItemClickListener(adapter = holder.adapter, type = 2, item = holder))
    }

    companion object {
        val diffCallback = ItemDiffCallback<PrayerItem>(type = 2)
    }
}
