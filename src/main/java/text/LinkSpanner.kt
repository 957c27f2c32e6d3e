package text

import android.text.Spannable
import android.text.Spanned
import app.calendar2.ActionSpan

/**
 * Turns a phrase inside a text into a coloured, tappable link.
 */
object LinkSpanner {

    /**
     * Marks the first occurrence of phrase in spannable; nothing happens when it is absent.
     */
    @JvmStatic
    fun applySpan(spannable: Spannable, phrase: String, color: Int, action: () -> Any?) {
        // Only the first match is marked; later occurrences stay plain.
        val start = spannable.toString().indexOf(phrase)
        if (start >= 0) {
            // The end is exclusive: the phrase "here" found at 6 spans 6 to 10.
            spannable.setSpan(ActionSpan({ action() }, color), start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
