// Stand-in for Lottie's LottieValueCallback (Lottie is not served): gives its value for any frame.
package com.airbnb.lottie.value;

public class LottieValueCallback {
    public Object value;

    public LottieValueCallback() {
    }

    public LottieValueCallback(Object value) {
        this.value = value;
    }

    public Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue,
                                   float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
