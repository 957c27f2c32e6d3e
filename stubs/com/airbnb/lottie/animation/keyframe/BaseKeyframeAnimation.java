// Stand-in for Lottie's BaseKeyframeAnimation (Lottie is not served): keyframes, a progress, an
// optional value callback and listeners told when the progress changes.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {

    /** Told when the animation's value changes. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe> keyframes;
    /** Progress, 0 to 1. */
    public float progress = 0.0f;
    /** Value callback, or null. */
    public LottieValueCallback valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public float getEndProgress() {
        return 1.0f;
    }

    /** The value at the current progress. */
    public Object getValue() {
        if (keyframes.isEmpty()) {
            return null;
        }
        // Lottie passes the keyframe's local eased progress; here keyframes split progress evenly
        // and it is passed raw.
        int index = Math.min(keyframes.size() - 1, (int) (progress * keyframes.size()));
        return getValue(keyframes.get(Math.max(0, index)), progress);
    }

    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    public void notifyListeners() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        notifyListeners();
    }

    public void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
