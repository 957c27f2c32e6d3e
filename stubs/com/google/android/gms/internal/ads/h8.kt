// Stand-in for an ads SDK flag holder: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

object h8 {
    @JvmField
    val j = B7_2()
}
