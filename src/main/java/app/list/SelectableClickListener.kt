package app.list

import android.view.View

/**
 * Click on a SelectableStringAdapter row: type 0 selects the item, any other type deletes it.
 */
class SelectableClickListener(
    val adapter: SelectableStringAdapter,
    val item: String,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Both callbacks are optional. If the matching one is unset, the click does nothing.
            0 -> adapter.onSelect?.invoke(item)
            else -> adapter.onDelete?.invoke(item)
        }
    }
}
