// Stand-in for Lottie's AnimatableValue interface (Lottie is not served), as a transform's position.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();
}
