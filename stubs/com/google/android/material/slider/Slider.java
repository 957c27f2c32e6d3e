// Stand-in for com.google.android.material.slider.Slider (Material Components, not served here):
// a horizontal track with a thumb at the value between valueFrom and valueTo. Touching or
// dragging moves the value (fromUser true); set values arrive with fromUser false. A value
// outside the range is drawn at the nearest end instead of failing.
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {
    /**
     * The lower end is always 0 with no setter, and no layout attributes are read, so
     * android:valueFrom, android:valueTo, android:value and android:stepSize do nothing;
     * Material's Slider reads all of them and snaps to stepSize, which has no counterpart here.
     */
    private final float mValueFrom = 0f;
    private float mValueTo = 1f;
    private float mValue = 0f;
    private final List<OnChangeListener> mChangeListeners = new ArrayList<>();
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTrackHeight;
    private final float mThumbRadius;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackHeight = 4 * density;
        mThumbRadius = 10 * density;
        // Track and thumb colours come only from the theme's colorAccent, the inactive track in
        // the same colour with alpha 0x3D; Material's Slider reads trackColorActive,
        // trackColorInactive and thumbColor.
        TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int active = colors.getColor(0, 0xFF00796B);
        colors.recycle();
        mActivePaint.setColor(active);
        mInactivePaint.setColor((active & 0x00FFFFFF) | 0x3D000000);
        mInactivePaint.setStrokeCap(Paint.Cap.ROUND);
        mActivePaint.setStrokeCap(Paint.Cap.ROUND);
        mInactivePaint.setStrokeWidth(mTrackHeight);
        mActivePaint.setStrokeWidth(mTrackHeight);
        setClickable(true);
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        setValueInternal(value, false);
    }

    public float getValueTo() {
        return mValueTo;
    }

    public void setValueTo(float valueTo) {
        mValueTo = valueTo;
        invalidate();
    }

    public void addOnChangeListener(OnChangeListener listener) {
        mChangeListeners.add(listener);
    }

    private void setValueInternal(float value, boolean fromUser) {
        if (value == mValue) {
            return;
        }
        mValue = value;
        for (OnChangeListener listener : new ArrayList<>(mChangeListeners)) {
            listener.onValueChange(this, value, fromUser);
        }
        invalidate();
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float fraction() {
        float range = mValueTo - mValueFrom;
        if (range <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (mValue - mValueFrom) / range));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = Math.round(2 * mThumbRadius + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(minHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = trackStart();
        float end = trackEnd();
        float thumbX = start + (end - start) * fraction();
        canvas.drawLine(start, centerY, end, centerY, mInactivePaint);
        canvas.drawLine(start, centerY, thumbX, centerY, mActivePaint);
        canvas.drawCircle(thumbX, centerY, mThumbRadius, mActivePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                float width = trackEnd() - trackStart();
                float touched = width <= 0f ? 0f : Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / width));
                setValueInternal(mValueFrom + touched * (mValueTo - mValueFrom), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
