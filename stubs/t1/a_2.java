// Stand-in for Lottie's Keyframe (R8 name t1.a_2): a value held from start to end.
package t1;

public class a_2 {
    public final Object startValue;
    public final Object endValue;

    public a_2(Object value) {
        this.startValue = value;
        this.endValue = value;
    }
}
