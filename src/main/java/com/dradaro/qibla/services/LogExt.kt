package com.dradaro.qibla.services

import android.util.Log

// Logs the text as a warning under the tag
internal fun String.w(tag: String) {
    // The receiver is the message and the argument is the tag, as in "text".w(TAG).
    Log.w(tag, this)
}
