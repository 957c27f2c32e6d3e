// Stand-in for an ads SDK event handler: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

interface Nd {
    fun c(v: F3_2)
}
