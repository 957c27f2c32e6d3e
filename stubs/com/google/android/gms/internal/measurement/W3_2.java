// Stand-in for Play services measurement sampling flags; each flag reads its default.
package com.google.android.gms.internal.measurement;

public final class W3_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag(0.0d);
    public static final PhenotypeFlag d = new PhenotypeFlag(0L);
    public static final PhenotypeFlag f = new PhenotypeFlag("");

    private W3_2() {
    }
}
