// Stand-in for com.facebook.shimmer.ShimmerDrawable (Facebook shimmer-android, not served here):
// a light band that sweeps across its bounds while its animator e runs.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class ShimmerDrawable extends Drawable {
    private final Paint mShimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The sweep animator (mValueAnimator); its fraction is where the band is. */
    public final ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);

    public ShimmerDrawable() {
        e.setDuration(1000);
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.setRepeatMode(ValueAnimator.RESTART);
        e.setStartDelay(0);
        e.setInterpolator(new LinearInterpolator());
        e.addUpdateListener(animation -> invalidateSelf());
    }

    public void startShimmer() {
        if (!e.isStarted() && getCallback() != null) {
            e.start();
        }
    }

    public void stopShimmer() {
        if (e.isStarted()) {
            e.cancel();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (!e.isStarted() || bounds.isEmpty()) {
            return;
        }
        float band = bounds.width() / 2f;
        float left = bounds.left - band + (bounds.width() + band) * e.getAnimatedFraction();
        mShimmerPaint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[] {0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, new float[] {0f, 0.5f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, mShimmerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
