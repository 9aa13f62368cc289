/*
 * A relative layout whose height is forced to the offered width divided by 1.777, close to 16:9.
 * The int cast truncates, so 1080 pixels wide gives 607 high. If aspectRatio is set to 0, the
 * incoming height spec is used unchanged.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareW16H9Layout  extends RelativeLayout{
    public SquareW16H9Layout(Context context) {
        super(context);
    }

    public SquareW16H9Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareW16H9Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float aspectRatio = 1.777f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, (aspectRatio != 0)
                ? MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

}
