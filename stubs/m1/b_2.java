// Stand-in for Lottie's AnimatableFloatValue (R8 name m1.b_2): float keyframes that make a float animation.
package m1;

import java.util.List;

public class b_2 {
    public final List<t1.a_2> keyframes;

    public b_2(List<t1.a_2> keyframes) {
        this.keyframes = keyframes;
    }

    public animation.i_2 e() {
        return new animation.i_2(keyframes);
    }
}
