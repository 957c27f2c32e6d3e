// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class tl {
    public Map a = new HashMap();

    public void b(Map params, boolean notify) {
        a = params;
    }
}
