// Stand-in for a Play services measurement flag set holder: z gives the (empty) flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a4_2 {
    public static final Supplier<Object> z = Object::new;

    private a4_2() {
    }

    /** Makes sure the flag set is loaded; the result is not needed. */
    public static Object a() {
        return z.get();
    }
}
