// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (R8 name animation.o_2): a position from
// separate x and y animations, each with its own value callback.
package animation;

import android.graphics.PointF;

import java.util.Collections;

public class o_2 extends e {
    public final e x;
    public final e y;
    public b1.e m;
    public b1.e n;

    public o_2(e x, e y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public Object e() {
        return f(null, this.d);
    }

    @Override
    public Object f(t1.a_2 keyframe, float keyframeProgress) {
        Object xValue = m != null ? m.f(0.0f, 0.0f, null, null, keyframeProgress, keyframeProgress, this.d) : x.e();
        Object yValue = n != null ? n.f(0.0f, 0.0f, null, null, keyframeProgress, keyframeProgress, this.d) : y.e();
        return new PointF((Float) xValue, (Float) yValue);
    }
}
