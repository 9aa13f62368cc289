/*
 * A relative layout whose height is forced to the offered width divided by 3.75, a 15:4 frame; for
 * example, 750 pixels wide gives exactly 200 high. If aspectRatio is set to 0, the incoming height
 * spec is used unchanged.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareW15H4Layout  extends RelativeLayout{
    public SquareW15H4Layout(Context context) {
        super(context);
    }

    public SquareW15H4Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareW15H4Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float aspectRatio = 3.75f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, (aspectRatio != 0)
                ? MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

}
