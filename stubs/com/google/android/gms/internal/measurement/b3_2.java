// Stand-in for Play services measurement feature flags; each flag reads its default.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag d = new PhenotypeFlag(Boolean.FALSE);

    private b3_2() {
    }
}
