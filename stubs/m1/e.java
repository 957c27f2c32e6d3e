// Stand-in for Lottie's AnimatableValue interface (R8 name m1.e), as a transform's position.
package m1;

public interface e {
    animation.e e();
}
