// Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat is not served): the framework ImageView, so
// layouts that name this class inflate to a working ImageView.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class AppCompatImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
