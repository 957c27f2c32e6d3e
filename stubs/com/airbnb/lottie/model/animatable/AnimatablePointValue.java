// Stand-in for Lottie's AnimatablePointValue (Lottie is not served), as a transform's anchor point.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatablePointValue extends BaseAnimatableValue {
    public AnimatablePointValue(List<Keyframe> keyframes) {
        super(keyframes);
    }
}
