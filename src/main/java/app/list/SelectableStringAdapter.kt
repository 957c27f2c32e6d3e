/*
 * Lists strings with a check mark on the one equal to selectedName and an optional delete button.
 * Each tap goes to SelectableClickListener, with type 0 for the row and type 1 for delete.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.qibla.ui.StringCallback
import text.into
import ui.binding.SelectableItemBinding

class SelectableStringAdapter(callback: DiffUtil.ItemCallback<String>) : ListAdapter<String, SelectableStringViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableStringViewHolder {
        return SelectableStringViewHolder(
            adapter = this,
            binding = SelectableItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    var selectedName: String? = null
    /**
     * Binding sets this to the position of the row that matches selectedName; it starts at NONE
     * and keeps its last value when no such row binds.
     */
    var selectedIndex: Int = NONE
    var onDelete: StringCallback? = null
    var onSelect: StringCallback? = null

    override fun onBindViewHolder(holder: SelectableStringViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        binding.label.text = item.into()

        if (item.equals(holder.adapter.selectedName)) {
            holder.adapter.selectedIndex = holder.bindingAdapterPosition
            binding.check.visibility = View.VISIBLE
        } else {
            binding.check.visibility = View.GONE
        }

        binding.root.setOnClickListener(
            SelectableClickListener(adapter = holder.adapter, item = item, type = 0)
        )
        // Visibility is decided at bind time, so setting onDelete later shows the button only on
        // rows bound afterwards.
        binding.delete.visibility = if (holder.adapter.onDelete == null) View.GONE else View.VISIBLE
        binding.delete.setOnClickListener(
            SelectableClickListener(adapter = holder.adapter, item = item, type = 1)
        )
    }

    companion object {
        const val NONE = 0
        /**
         * Type 3 has no branch of its own in ItemDiffCallback and falls through to plain string
         * comparison.
         */
        val diffCallback = ItemDiffCallback<String>(type = 3)
    }
}
