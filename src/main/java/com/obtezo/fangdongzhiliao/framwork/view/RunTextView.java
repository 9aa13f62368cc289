/*
 * Draws its text as a horizontal marquee, painting it at a moving x offset in place of the
 * TextView's own drawing. prepare must run after the text is set and before start. It captures the
 * paint, optional colour, text and widths; without it onDraw draws nothing. While running, each
 * onDraw moves the text 4 pixels left and calls invalidate for the next frame, wrapping back once
 * the text has fully left the view. The offset and running flag are kept across instance-state
 * saving through SavedState; the paint and measurements are not.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

@SuppressLint("AppCompatCustomView")
/**
 * 可滚动textview
 * 横向滚动
 */
public class RunTextView extends TextView{

    private float textWidth = 0F;
    private float viewWidth = 0F;
    private float scrollOffset = 0F;

    //绘制文字基线
    private float baseline = 0F;
    //循环开始和结束的坐标（结束坐标用于和滚动偏移比较）
    private float loopStartX = 0F;
    private float loopEndX = 0F;

    public boolean running = false;
    private Paint paint = null;
    private String text = "";

    public RunTextView(Context context) {
        super(context);
    }

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //在start()前调用,初始化一些参数
    public void prepare(String color) {
        paint = this.getPaint();
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string.
        if(!StringUtils.isEmpty(color))
            paint.setColor(Color.parseColor(color));
        text = getText().toString();
        textWidth = paint.measureText(text);
        viewWidth = getWidth();
        // Before layout, getWidth returns 0, so the full screen width is used instead.
        if (viewWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            viewWidth = dm.widthPixels;
        }
        // With viewWidth 400 and textWidth 100, the offset starts at 100, so the first x is 500 -
        // 100 = 400, the right edge. The loop ends once the offset passes 600, when x is below
        // -100 and the text is fully off the left side.
        scrollOffset = textWidth;
        loopStartX = viewWidth + textWidth;
        loopEndX = viewWidth + textWidth * 2;
        // The baseline sits one text size below the top padding.
        baseline = getTextSize() + getPaddingTop();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.step = scrollOffset;
        ss.isStarting = running;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        scrollOffset = ss.step;
        running = ss.isStarting;
    }
    /**
     * The read order in the Parcel constructor must match writeToParcel: a one-element boolean
     * array, then the float offset.
     */
    public static class SavedState extends BaseSavedState {
        public float step = 0.0f;
        public boolean isStarting = false;
        private SavedState(Parcel in) {
            super(in);
            boolean[] values = new boolean[1];
            in.readBooleanArray(values);
            this.isStarting = values[0];
            this.step = in.readFloat();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            boolean[] values = {isStarting};
            dest.writeBooleanArray(values);
            dest.writeFloat(step);
        }

        public static final Creator<com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState> CREATOR
                = new Creator<com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState>() {
            public com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState createFromParcel(Parcel in) {
                return new com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState(in);
            }

            public com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState[] newArray(int size) {
                return new com.obtezo.fangdongzhiliao.framwork.view.RunTextView.SavedState[size];
            }
        };
    }
    public void start() {
        running = true;
        this.invalidate();
    }

    public void stop() {
        this.running = false;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint == null) {
            return;
        }

        // super.onDraw is not called, so only this manually placed text appears.
        canvas.drawText(text, loopStartX - scrollOffset, baseline, paint);

        if (!running)
            return;

        // 4 pixels per frame, so the scroll speed depends on how often frames are drawn.
        this.scrollOffset += 4F;
        if (scrollOffset > loopEndX) {
            scrollOffset = textWidth;
        }
        // Invalidating from inside onDraw schedules another draw, which keeps the animation going
        // until stop clears running.
        invalidate();
    }
}
