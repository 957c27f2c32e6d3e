// Stand-in for an ads SDK request metrics listener: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

interface ht {
    fun logEvent(code: Int, startTimeMillis: Long, checkSum: String?)
}
