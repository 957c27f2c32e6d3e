// Stand-in for com.facebook.shimmer.ShimmerDrawable (Facebook shimmer-android, not served here):
// a light band that sweeps across its bounds while its valueAnimator runs.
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
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

    public ShimmerDrawable() {
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setStartDelay(0);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> invalidateSelf());
    }

    public void startShimmer() {
        if (!valueAnimator.isStarted() && getCallback() != null) {
            valueAnimator.start();
        }
    }

    public void stopShimmer() {
        if (valueAnimator.isStarted()) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (!valueAnimator.isStarted() || bounds.isEmpty()) {
            return;
        }
        // The stub always draws a white band half the bounds wide, sweeping left to right over one
        // second; the library takes colours, width, tilt, direction and timing from a Shimmer
        // configuration.
        float band = bounds.width() / 2f;
        float left = bounds.left - band + (bounds.width() + band) * valueAnimator.getAnimatedFraction();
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
