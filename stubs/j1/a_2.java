// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (R8 name j1.a_2).
package j1;

public interface a_2 {
    void a();
}
