// Stand-in for a Play services measurement flag set holder: z gives the (empty) flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2_2 {
    public static final Supplier<Object> z = Object::new;

    private T2_2() {
    }
}
