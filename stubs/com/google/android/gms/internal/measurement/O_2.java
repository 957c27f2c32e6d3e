// Stand-in for Google Play services measurement (EES) internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.measurement;

public class O_2 {
}
