// Stand-in for an ads SDK flag: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

/** A flag; every flag reads as off. */
class B7_2 {
    fun p(): Any = false
}
