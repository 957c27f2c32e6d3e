package com.google.android.gms.internal.measurement;

/**
 * A pair of views or values under one name: the calendar day cell binding holds its root in y and
 * its day text in z.
 */
public final class I1 {
    public Object y;
    public Object z;

    /**
     * Neither slot is checked, so either may be null, and both can be reassigned later.
     */
    public I1(Object y, Object z) {
        this.y = y;
        this.z = z;
    }
}
