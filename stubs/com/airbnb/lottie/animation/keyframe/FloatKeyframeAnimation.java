// Stand-in for Lottie's FloatKeyframeAnimation (Lottie is not served).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Callbacks get frame 0 here; Lottie passes the keyframe's start and end frames.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation {

    public FloatKeyframeAnimation(List<? extends Keyframe> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return ((Float) getValue()).floatValue();
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        if (this.valueCallback != null) {
            return this.valueCallback.getValueInternal(0.0f, 0.0f, keyframe.startValue, keyframe.endValue,
                    keyframeProgress, keyframeProgress, this.progress);
        }
        float start = (Float) keyframe.startValue;
        float end = (Float) keyframe.endValue;
        return start + (end - start) * keyframeProgress;
    }
}
