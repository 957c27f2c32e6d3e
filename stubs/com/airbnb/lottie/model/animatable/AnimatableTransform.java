// Stand-in for Lottie's AnimatableTransform model (Lottie is not served): the parts of a layer
// transform.
package com.airbnb.lottie.model.animatable;

public class AnimatableTransform {
    public AnimatablePointValue anchorPoint;
    public AnimatableValue position;
    public BaseAnimatableValue scale;
    public AnimatableFloatValue rotation;
    public BaseAnimatableValue opacity;
    public AnimatableFloatValue skew;
    public AnimatableFloatValue skewAngle;
    public AnimatableFloatValue startOpacity;
    public AnimatableFloatValue endOpacity;
    public boolean autoOrient;
}
