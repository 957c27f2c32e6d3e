// Stand-in for Lottie's LottieValueCallback (R8 name b1.e): gives its value for any frame.
package b1;

public class e {
    public Object value;

    public e() {
    }

    public e(Object value) {
        this.value = value;
    }

    public Object f(float startFrame, float endFrame, Object startValue, Object endValue,
                    float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
