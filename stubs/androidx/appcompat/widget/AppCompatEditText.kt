// Stand-in for androidx.appcompat.widget.AppCompatEditText (appcompat is not served): the framework EditText, so
// layouts that name this class inflate to a working EditText.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class AppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : EditText(context, attrs, defStyleAttr)
