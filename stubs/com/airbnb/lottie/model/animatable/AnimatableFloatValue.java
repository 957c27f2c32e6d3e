// Stand-in for Lottie's AnimatableFloatValue (Lottie is not served): float keyframes that make a
// float animation.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableFloatValue {
    public final List<Keyframe> keyframes;

    public AnimatableFloatValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
