/*
 * Shows a single-choice list of strings with a check on the row at selectedPosition and dividers
 * between rows. ItemClickListener type 0 moves the selection on tap and reports the new position
 * through onItemSelected.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ui.binding.ItemStringBinding

class StringChoiceAdapter(callback: DiffUtil.ItemCallback<String>) : ListAdapter<String, StringViewHolder>(callback) {

    /**
     * This starts at NONE, which is 0, so the first row shows the check until a tap picks another.
     */
    var selectedPosition = NONE
    var onItemSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        return StringViewHolder(
            adapter = this,
            binding = ItemStringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        binding.title.text = item
        holder.bindingAdapterPosition.let {
            if (it == holder.adapter.selectedPosition) {
                binding.check.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space of the check, so the row layout stays
                // the same as the selection moves.
                binding.check.visibility = View.INVISIBLE
            }
        }

        // The last row hides its divider; when the list grows or shrinks, onCurrentListChanged
        // rebinds the row whose place changed.
        binding.divider.visibility = if (holder.bindingAdapterPosition == holder.adapter.currentList.size - 1)
            View.INVISIBLE
        else View.VISIBLE

        binding.root.setOnClickListener(ItemClickListener(adapter = holder.adapter, type = 0, item = holder))
    }

    override fun onCurrentListChanged(previousList: List<String>, currentList: List<String>) {
        // The row that was or becomes the last one is rebound, so only the last row hides its divider.
        val lastKept = minOf(previousList.size, currentList.size) - 1
        if (previousList.size != currentList.size && lastKept >= 0) notifyItemChanged(lastKept, null)
    }

    companion object {
        const val NONE = 0
        val diffCallback = ItemDiffCallback<String>(type = 0)
    }
}
