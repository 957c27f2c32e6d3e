package ui.config;

import android.content.Context;

import b1.f_2;
import z2.a_2;

/**
 * Configuration for view styling.
 */
public final class ViewStyleConfig {
    /**
     * Math.round(5.1) rounds to 5.
     */
    public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005);
    public final boolean useCompactLayout;
    public final int primaryColor;
    public final int secondaryColor;
    public final int surfaceColor;
    public final float screenDensity;

    /**
     * Reads theme attributes and falls back to false or 0 when an attribute is unset; the density
     * comes from the display metrics.
     */
    public ViewStyleConfig(Context context) {
        useCompactLayout = f_2.N(context, 2130969025, false);
        primaryColor = a_2.w(context, 2130969024, 0);
        secondaryColor = a_2.w(context, 2130969023, 0);
        surfaceColor = a_2.w(context, 2130968880, 0);
        screenDensity = context.getResources().getDisplayMetrics().density;
    }
}
