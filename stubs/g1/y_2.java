// Stand-in for Lottie's LottieProperty keys (R8 name g1.y_2) that a transform answers to; each key is a
// distinct object compared by identity.
package g1;

import android.graphics.PointF;

public final class y_2 {
    /** TRANSFORM_ANCHOR_POINT */
    public static final Object a = new PointF();
    /** TRANSFORM_POSITION */
    public static final Object b = new PointF();
    /** TRANSFORM_POSITION_X */
    public static final Object c = new Object();
    /** TRANSFORM_POSITION_Y */
    public static final Object d = new Object();
    /** TRANSFORM_SCALE */
    public static final Object j = new t1.c_2();
    /** TRANSFORM_ROTATION */
    public static final Object k = new Object();
    /** TRANSFORM_SKEW */
    public static final Object l = new Object();
    /** TRANSFORM_SKEW_ANGLE */
    public static final Object m = new Object();
    /** TRANSFORM_START_OPACITY */
    public static final Object x = new Object();
    /** TRANSFORM_END_OPACITY */
    public static final Object y = new Object();

    private y_2() {
    }
}
