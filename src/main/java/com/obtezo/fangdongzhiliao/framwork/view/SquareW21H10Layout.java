/*
 * A relative layout whose height is forced to the offered width divided by 2.1, a 21:10 frame; for
 * example, 1050 pixels wide gives exactly 500 high. If aspectRatio is set to 0, the incoming
 * height spec is used unchanged.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareW21H10Layout  extends RelativeLayout{
    public SquareW21H10Layout(Context context) {
        super(context);
    }

    public SquareW21H10Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareW21H10Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float aspectRatio = 2.1f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, (aspectRatio != 0)
                ? MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

}
