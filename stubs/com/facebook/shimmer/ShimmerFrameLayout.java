// Stand-in for com.facebook.shimmer.ShimmerFrameLayout (Facebook shimmer-android, not served here):
// a FrameLayout that draws its ShimmerDrawable over its children; the shimmer starts when the
// layout is attached to a window and stops on stopShimmer or when it is detached.
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    /** The shimmer drawn over the children (mShimmerDrawable). */
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        shimmerDrawable.setCallback(this);
    }

    public void startShimmer() {
        shimmerDrawable.startShimmer();
    }

    public void stopShimmer() {
        shimmerDrawable.stopShimmer();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This starts the shimmer on every attach; the library does so only when its Shimmer has
        // auto-start on, which is the default.
        shimmerDrawable.startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        shimmerDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }
}
