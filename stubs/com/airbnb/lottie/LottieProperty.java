// Stand-in for Lottie's LottieProperty keys (Lottie is not served) that a transform answers to; each
// key is a distinct object compared by identity.
package com.airbnb.lottie;

import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

public final class LottieProperty {
    public static final Object TRANSFORM_ANCHOR_POINT = new PointF();
    public static final Object TRANSFORM_POSITION = new PointF();
    /**
     * Lottie types these keys (Float, for example); here they are bare Objects.
     */
    public static final Object TRANSFORM_POSITION_X = new Object();
    public static final Object TRANSFORM_POSITION_Y = new Object();
    public static final Object TRANSFORM_SCALE = new ScaleXY();
    public static final Object TRANSFORM_ROTATION = new Object();
    public static final Object TRANSFORM_SKEW = new Object();
    public static final Object TRANSFORM_SKEW_ANGLE = new Object();
    public static final Object TRANSFORM_START_OPACITY = new Object();
    public static final Object TRANSFORM_END_OPACITY = new Object();

    private LottieProperty() {
    }
}
