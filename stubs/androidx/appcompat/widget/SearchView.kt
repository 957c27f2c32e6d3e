// Stand-in for androidx.appcompat.widget.SearchView (appcompat is not served): the framework
// SearchView (its own query EditText), also taking appcompat's OnQueryTextListener.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Appcompat's SearchView extends LinearLayoutCompat, but this stub is the framework SearchView, so
 * framework methods and styles apply.
 */
open class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.searchViewStyle,
) : android.widget.SearchView(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String?): Boolean
        fun onQueryTextChange(newText: String?): Boolean
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        setOnQueryTextListener(listener?.let {
            object : android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = it.onQueryTextSubmit(query)
                override fun onQueryTextChange(newText: String?): Boolean = it.onQueryTextChange(newText)
            }
        })
    }
}
