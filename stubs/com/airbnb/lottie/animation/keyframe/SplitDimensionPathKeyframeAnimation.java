// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (Lottie is not served): a position from
// separate x and y animations, each with its own value callback.
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

/**
 * Unlike Lottie's, setProgress here does not pass the progress on to the x and y animations.
 */
public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {
    public final BaseKeyframeAnimation xAnimation;
    public final BaseKeyframeAnimation yAnimation;
    public LottieValueCallback xValueCallback;
    public LottieValueCallback yValueCallback;

    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation xAnimation, BaseKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public Object getValue() {
        return getValue(null, this.progress);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        Object xValue = xValueCallback != null
                ? xValueCallback.getValueInternal(0.0f, 0.0f, null, null, keyframeProgress, keyframeProgress, this.progress)
                : xAnimation.getValue();
        Object yValue = yValueCallback != null
                ? yValueCallback.getValueInternal(0.0f, 0.0f, null, null, keyframeProgress, keyframeProgress, this.progress)
                : yAnimation.getValue();
        return new PointF((Float) xValue, (Float) yValue);
    }
}
