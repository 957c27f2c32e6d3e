/*
 * Makes text tappable, running the given action on tap and drawing it underlined in the given
 * color.
 */
package app.calendar2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(
    val action: () -> Unit,
    val color: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = true
    }
}
