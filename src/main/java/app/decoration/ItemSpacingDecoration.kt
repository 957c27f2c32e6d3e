package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [spacingHorizontal] on both sides of every row and [spacingBetweenItem] below each row
 * but the last.
 */
class ItemSpacingDecoration(
    val spacingHorizontal: Int,
    val spacingBetweenItem: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = spacingHorizontal
        outRect.right = spacingHorizontal
        // With 5 items, rows 0 to 3 get the gap and row 4 none. NO_POSITION (-1) and an empty list
        // get none.
        outRect.bottom = if (position in 0 until count - 1) spacingBetweenItem else 0
    }
}
