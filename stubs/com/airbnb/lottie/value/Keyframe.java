// Stand-in for Lottie's Keyframe (Lottie is not served): a value held from start to end.
package com.airbnb.lottie.value;

public class Keyframe {
    public final Object startValue;
    public final Object endValue;

    public Keyframe(Object value) {
        this.startValue = value;
        this.endValue = value;
    }
}
