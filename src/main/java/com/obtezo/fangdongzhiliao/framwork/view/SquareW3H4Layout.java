/*
 * A relative layout measured taller than it is wide: the height is the offered width divided by a
 * literal 0.75, so 300 pixels wide gives 400 high. The aspectRatio field only decides whether this
 * rule applies; at 0, the incoming height spec is used.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareW3H4Layout  extends RelativeLayout{
    public SquareW3H4Layout(Context context) {
        super(context);
    }

    public SquareW3H4Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareW3H4Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float aspectRatio = 0.75f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, (aspectRatio != 0)
                ? MeasureSpec.makeMeasureSpec((int) (width / 0.75f), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

}
