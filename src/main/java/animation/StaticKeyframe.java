/*
 * A keyframe animation with no keyframes that takes every value from its LottieValueCallback, with
 * a fixed fallback object as the default. AnimatableTransform uses it when a callback targets a
 * property the data lacked.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public final class StaticKeyframe extends BaseKeyframeAnimation {
	public final Object staticValue;

	public StaticKeyframe(LottieValueCallback valueCallback, Object obj) {
		// The empty list means progress never selects a keyframe, so every value comes from getValue().
		super(Collections.emptyList());
		setValueCallback(valueCallback);
		this.staticValue = obj;
	}

	@Override
	public final float getEndProgress() {
		return 1.0f;
	}

	@Override
	public final Object getValue() {
		// The callback receives staticValue as both the start and the end value, the current
		// progress in all three progress slots, and 0 for both frame times.
		return this.valueCallback.getValueInternal(0.0f, 0.0f, this.staticValue, this.staticValue,
				this.progress, this.progress, this.progress);
	}

	@Override
	public final Object getValue(Keyframe keyframe, float f) {
		return getValue();
	}

	@Override
	public final void notifyListeners() {
		if (this.valueCallback != null) {
			super.notifyListeners();
		}
	}

	@Override
	public final void setProgress(float f) {
		this.progress = f;
	}
}
