// Stand-in for com.google.android.material.card.MaterialCardView (Material Components, not served
// here): a FrameLayout card that draws a rounded stroke of strokeColor and strokeWidth over its
// background and content.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mStrokeRect = new RectF();
    private int mStrokeColor = 0;
    private int mStrokeWidth = 0;
    private float mRadius;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No XML attributes are read, so a layout's strokeColor, strokeWidth and cardCornerRadius
        // do nothing and the radius stays 12dp; Material's card takes all three from the layout.
        mRadius = 12 * getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mStrokeWidth > 0) {
            float inset = mStrokeWidth / 2f;
            mStrokeRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            mStrokePaint.setColor(mStrokeColor);
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            canvas.drawRoundRect(mStrokeRect, mRadius, mRadius, mStrokePaint);
        }
    }
}
