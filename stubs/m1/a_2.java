// Stand-in for Lottie's animatable scale/opacity values (R8 name m1.a_2): keyframes whose animation
// holds each keyframe's value.
package m1;

import java.util.List;

public class a_2 implements e {
    public final List<t1.a_2> keyframes;

    public a_2(List<t1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public animation.e e() {
        return new animation.e(keyframes) {
            @Override
            public Object f(t1.a_2 keyframe, float keyframeProgress) {
                return keyframe.startValue;
            }
        };
    }
}
