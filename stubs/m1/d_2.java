// Stand-in for Lottie's AnimatableTransform model (R8 name m1.d_2): the parts of a layer transform.
package m1;

public class d_2 {
    public R0.j_2 a;
    public e b;
    public a_2 c;
    public b_2 d;
    public a_2 e;
    public b_2 f;
    public b_2 g;
    public b_2 h;
    public b_2 i;
    public boolean j;
}
