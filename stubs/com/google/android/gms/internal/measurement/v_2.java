// Stand-in for Google Play services measurement (EES) internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.measurement;

import records.Triple;

public class v_2 {
    public Triple c = new Triple();

    public boolean b(c_2 event) throws J_2 {
        return false;
    }
}
