// Stand-in for Lottie's ScaleXY (R8 name t1.c_2).
package t1;

public class c_2 {
    public float a;
    public float b;

    public c_2() {
        this.a = 1.0f;
        this.b = 1.0f;
    }
}
