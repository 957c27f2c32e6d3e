// Stand-in for Lottie's BaseLayer (R8 name o1.b_2): collects the animations added to it.
package o1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<animation.e> animations = new ArrayList<>();

    public void d(animation.e newAnimation) {
        if (newAnimation != null) {
            animations.add(newAnimation);
        }
    }
}
