// Stand-in for Lottie's FloatKeyframeAnimation (R8 name animation.i_2).
package animation;

import java.util.List;

public class i_2 extends e {
    public i_2(List<? extends t1.a_2> keyframes) {
        super(keyframes);
    }

    public float k() {
        return ((Float) e()).floatValue();
    }

    @Override
    public Object f(t1.a_2 keyframe, float keyframeProgress) {
        if (this.e != null) {
            return this.e.f(0.0f, 0.0f, keyframe.startValue, keyframe.endValue, keyframeProgress, keyframeProgress, this.d);
        }
        float start = (Float) keyframe.startValue;
        float end = (Float) keyframe.endValue;
        return start + (end - start) * keyframeProgress;
    }
}
