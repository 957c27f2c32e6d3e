// Stand-in for Lottie's BaseAnimatableValue (Lottie is not served), as a transform's scale and
// opacity: keyframes whose animation holds each keyframe's value.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class BaseAnimatableValue implements AnimatableValue {
    public final List<Keyframe> keyframes;

    public BaseAnimatableValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new BaseKeyframeAnimation(keyframes) {
            @Override
            public Object getValue(Keyframe keyframe, float keyframeProgress) {
                // Holds startValue; Lottie's animations interpolate toward endValue.
                return keyframe.startValue;
            }
        };
    }
}
