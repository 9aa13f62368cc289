// Stand-in for RangeSeekBar v1.1.0 (com.jaygoo.widget), which no registry serves: only what this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track with two thumbs (one with rsb_mode="single") between a minimum and a maximum. Dragging
 * reports the values to the listener with isFromUser true; setValue reports them with false.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }

    private static final int MODE_SINGLE = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final boolean single;
    /**
     * The range always starts as 0 to 100 and rsb_mode is the only attribute read; the library's
     * RangeSeekBar also takes its range and its colours from rsb_ attributes such as rsb_min and
     * rsb_max.
     */
    private float minValue = 0;
    private float maxValue = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private String leftDescription;
    private String rightDescription;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        int modeAttr = context.getResources().getIdentifier("rsb_mode", "attr", context.getPackageName());
        int mode = 2;
        if (modeAttr != 0 && attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{modeAttr});
            mode = array.getInt(0, 2);
            array.recycle();
        }
        single = mode == MODE_SINGLE;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
        setValue(leftValue, rightValue);
    }

    public void setValue(float value) {
        setValue(value, maxValue);
    }

    public void setValue(float left, float right) {
        rightValue = clamp(right);
        leftValue = Math.min(clamp(left), rightValue);
        changed(false);
    }

    public void setLeftProgressDescription(String description) {
        leftDescription = description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        rightDescription = description;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2 / 3f;
        float radius = 8 * density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(Color.parseColor("#3872F6"));
        canvas.drawLine(xOf(single ? minValue : leftValue), y, xOf(single ? leftValue : rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, radius, paint);
        if (!single) {
            canvas.drawCircle(xOf(rightValue), y, radius, paint);
        }
        paint.setColor(Color.DKGRAY);
        if (leftDescription != null) {
            canvas.drawText(leftDescription, xOf(leftValue), y - 2 * radius, paint);
        }
        if (rightDescription != null && !single) {
            canvas.drawText(rightDescription, xOf(rightValue), y - 2 * radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || right() <= left()) {
            return false;
        }
        float value = clamp(minValue + (event.getX() - left()) / (right() - left()) * (maxValue - minValue));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = single || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    leftValue = Math.min(value, rightValue);
                } else {
                    rightValue = Math.max(value, leftValue);
                }
                changed(true);
                return true;
            default:
                return true;
        }
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float left() {
        return getPaddingLeft() + 12 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    private float xOf(float value) {
        return maxValue == minValue ? left() : left() + (value - minValue) / (maxValue - minValue) * (right() - left());
    }
}
