// Stand-in for Play services' PhenotypeFlag as the measurement flag classes hold them: without the
// service a flag always reads its default.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    private final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
