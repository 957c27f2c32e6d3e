/*
 * Reads the theme's elevation overlay switch, its two overlay colors, the surface color and the
 * screen density, all in the constructor. The values sit in public final fields, so a later theme
 * or display change is only seen by a new instance.
 */
package ui.config;

import android.content.Context;

import com.dradaro.qibla.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Material's elevation overlay settings, read from the theme.
 */
public final class ElevationOverlayProvider {
    /**
     * The accent overlay's alpha: 2% of 255, which Math.round(5.1) rounds to 5.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        // Falls back to false when the theme does not resolve the attribute; each color below
        // falls back to 0 the same way.
        elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // The scale from dp to pixels, for example 2.0 on a screen with twice the baseline pixel
        // density.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
