// Stand-in for the thebluekernel calendar library's R: its resources are merged into the app's.
package com.thebluekernel.calendar.library;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int container_day_of_week = com.dradaro.qibla.R.layout.container_day_of_week;
    }

    public static final class id {
        public static final int legendLayout = com.dradaro.qibla.R.id.legendLayout;
    }
}
