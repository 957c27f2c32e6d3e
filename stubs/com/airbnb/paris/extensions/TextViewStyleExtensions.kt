// Stand-in for com.airbnb.paris.extensions (Paris, not served here): style(@StyleRes) on a
// TextView, which here applies the text attributes of the style.
package com.airbnb.paris.extensions

import android.widget.TextView

fun TextView.style(styleRes: Int) {
    // Paris applies the whole style; this applies only its text appearance attributes.
    setTextAppearance(styleRes)
}
