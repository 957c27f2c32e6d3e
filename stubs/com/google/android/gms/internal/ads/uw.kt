// Stand-in for an ads SDK future supplier: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

import futures.ResultFuture

interface uw {
    fun a(): ResultFuture
}
