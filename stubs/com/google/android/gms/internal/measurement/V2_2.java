// Stand-in for Play services measurement config flags (zzbf); each flag reads its default.
package com.google.android.gms.internal.measurement;

/**
 * These flags always give the values written here, whereas in the library a PhenotypeFlag can take
 * a server-set value in place of its default.
 */
public final class V2_2 {
    public static final PhenotypeFlag C = new PhenotypeFlag(0L);
    public static final PhenotypeFlag D = new PhenotypeFlag(0L);
    public static final PhenotypeFlag H = new PhenotypeFlag(0L);
    public static final PhenotypeFlag M = new PhenotypeFlag(0L);
    public static final PhenotypeFlag N = new PhenotypeFlag(0L);
    public static final PhenotypeFlag P = new PhenotypeFlag(0L);
    public static final PhenotypeFlag W = new PhenotypeFlag(0L);
    public static final PhenotypeFlag X = new PhenotypeFlag(0L);
    public static final PhenotypeFlag Y = new PhenotypeFlag(0L);
    public static final PhenotypeFlag a0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag b0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag d = new PhenotypeFlag(0L);
    public static final PhenotypeFlag h = new PhenotypeFlag(0L);
    public static final PhenotypeFlag i = new PhenotypeFlag(0L);
    public static final PhenotypeFlag m = new PhenotypeFlag(0L);
    public static final PhenotypeFlag s = new PhenotypeFlag(0L);
    public static final PhenotypeFlag t = new PhenotypeFlag(0L);
    public static final PhenotypeFlag v = new PhenotypeFlag(0L);
    public static final PhenotypeFlag w = new PhenotypeFlag(0L);
    public static final PhenotypeFlag G = new PhenotypeFlag("");
    public static final PhenotypeFlag K = new PhenotypeFlag("");
    public static final PhenotypeFlag c0 = new PhenotypeFlag("");
    public static final PhenotypeFlag e0 = new PhenotypeFlag("");
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);

    private V2_2() {
    }
}
