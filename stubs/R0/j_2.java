// Stand-in for Lottie's AnimatablePointValue (R8 name R0.j_2), as a transform's anchor point.
package R0;

import java.util.List;

public class j_2 extends m1.a_2 {
    public j_2(List<t1.a_2> keyframes) {
        super(keyframes);
    }
}
