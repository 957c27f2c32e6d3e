// Stand-in for a Play services measurement flag set holder: z gives the (empty) flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z2_2 {
    public static final Supplier<Object> z = Object::new;

    private Z2_2() {
    }
}
