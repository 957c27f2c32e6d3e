// Stand-in for the ads SDK flag registry: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

import android.content.Context

object G7 {
    @JvmField
    val La = B7_2()

    fun a(context: Context?) {}
}
