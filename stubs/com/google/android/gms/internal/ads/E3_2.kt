// Stand-in for an ads SDK event listener: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

interface E3_2 {
    fun o(v: F3_2)
}
