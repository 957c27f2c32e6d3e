// Stand-in for Play services measurement trigger flags; each flag reads its default.
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);

    private c4_2() {
    }
}
