/*
 * A relative layout whose height is forced to the offered width divided by 1.33, close to 4:3. The
 * int cast truncates, so 400 pixels wide gives 300 high. If aspectRatio is set to 0, the incoming
 * height spec is used unchanged.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareW4H3Layout extends RelativeLayout {
    public SquareW4H3Layout(Context context) {
        super(context);
    }

    public SquareW4H3Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareW4H3Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float aspectRatio = 1.33f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, (aspectRatio != 0)
                ? MeasureSpec.makeMeasureSpec((int) (width /  aspectRatio), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

}
