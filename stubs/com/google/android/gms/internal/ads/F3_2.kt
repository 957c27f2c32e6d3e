// Stand-in for an ads SDK event: compile-level only, used by a path nothing starts.
package com.google.android.gms.internal.ads

class F3_2
