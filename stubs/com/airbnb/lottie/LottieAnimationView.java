// Stand-in for com.airbnb.lottie.LottieAnimationView (Lottie, not served here): the app only looks
// it up in its layouts, so it is a plain ImageView that shows its android:src.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Lottie's own attributes, such as lottie_rawRes, are ignored here.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
