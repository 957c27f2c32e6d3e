// Stand-in for Lottie's BaseKeyframeAnimation (R8 name animation.e): keyframes, a progress, an optional
// value callback and listeners told when the progress changes.
package animation;

import java.util.ArrayList;
import java.util.List;

public abstract class e {
    public final List<j1.a_2> listeners = new ArrayList<>(1);
    public final List<? extends t1.a_2> keyframes;
    /** Progress, 0 to 1. */
    public float d = 0.0f;
    /** Value callback, or null. */
    public b1.e e;

    public e(List<? extends t1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public void a(j1.a_2 listener) {
        listeners.add(listener);
    }

    /** End progress. */
    public float b() {
        return 1.0f;
    }

    /** The value at the current progress. */
    public Object e() {
        if (keyframes.isEmpty()) {
            return null;
        }
        int index = Math.min(keyframes.size() - 1, (int) (d * keyframes.size()));
        return f(keyframes.get(Math.max(0, index)), d);
    }

    public abstract Object f(t1.a_2 keyframe, float keyframeProgress);

    public void h() {
        for (j1.a_2 listener : listeners) {
            listener.a();
        }
    }

    public void i(float progress) {
        this.d = progress;
        h();
    }

    public void j(b1.e valueCallback) {
        this.e = valueCallback;
    }
}
