package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid that shows all its rows (for use inside scrolling parents) and reports touches that fall
 * between or after the cells.
 */
public class TagsGridView extends GridView {

    /** Told about a touch on no cell; returns true when it handled the touch. */
    public interface TouchInvalidPositionListener {
        /**
         * Despite its name, the argument is the masked action of the touch, such as ACTION_DOWN.
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }

    private TouchInvalidPositionListener touchInvalidPositionListener;

    public TagsGridView(Context context) {
        super(context);
    }

    public TagsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(TouchInvalidPositionListener listener) {
        touchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes the grid measure every row instead of scrolling.
        // The value is shifted so it still fits in a MeasureSpec's size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchInvalidPositionListener != null && isEnabled()
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            // If the listener returns false, the grid handles the touch as usual.
            if (touchInvalidPositionListener.onTouchInvalidPosition(event.getActionMasked())) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
