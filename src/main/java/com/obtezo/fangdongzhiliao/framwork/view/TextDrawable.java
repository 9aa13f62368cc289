/*
 * Sizes and applies compound drawables for a TextView. Attribute values are read once at
 * construction, and onMeasure sets each present drawable's bounds to its stored width and height.
 * onDraw then hands the left, top and right drawables to setCompoundDrawables, which uses the
 * bounds already set rather than the intrinsic sizes. The setters only replace a drawable and
 * invalidate, so a new drawable shows on the next draw with whatever bounds it has until the next
 * measure pass.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

/**
 * TextView whose left, top and right compound drawables are drawn at fixed sizes taken from
 * attributes; only the two- and three-argument constructors read those attributes.
 */
public class TextDrawable extends TextView{
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private Drawable topDrawable;
    private int leftWidth;
    private int rightWidth;
    private int topWidth;
    private int leftHeight;
    private int rightHeight;
    private int topHeight;
    private Context context;

    public TextDrawable(Context context, AttributeSet attr) {
        super(context, attr);
        this.context =  context;
        initAttributes(context,attr);
    }

    public TextDrawable(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context =  context;
        initAttributes(context,attr);
    }

    /**
     * 初始化属性值
     * @param context
     * @param attr
     */
    private void initAttributes(Context context, AttributeSet attr) {
        // Each size is read only when its drawable attribute is present, so otherwise that width
        // and height stay 0; missing size attributes default to 20dp.
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.TextDrawable);
        // 以下数字为 R.styleable.TextDrawable 中的属性下标
        leftDrawable = a.getDrawable(0);
        rightDrawable = a.getDrawable(3);
        topDrawable = a.getDrawable(6);

        if(leftDrawable!=null){
            // Index 2 gives the width and 1 the height for the left drawable; right uses 5 and 4,
            // and top uses 8 and 7.
            leftWidth = a.getDimensionPixelOffset(2,dp2px(context,20));
            leftHeight = a.getDimensionPixelOffset(1,dp2px(context,20));

        }
        if(rightDrawable!=null){
            rightWidth = a.getDimensionPixelOffset(5,dp2px(context,20));
            rightHeight = a.getDimensionPixelOffset(4,dp2px(context,20));
        }
        if(topDrawable!=null){
            topWidth = a.getDimensionPixelOffset(8,dp2px(context,20));
            topHeight = a.getDimensionPixelOffset(7,dp2px(context,20));
        }
    }

    /**
     * Rounds to the nearest pixel: at density 3, 20dp gives 20*3 + 0.5 = 60.5, truncated to 60; at
     * density 1.5 it gives 30.
     */
    public int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 这一步必须要做,否则不会显示.
         */
        if(leftDrawable!=null){
            leftDrawable.setBounds(0, 0, leftWidth, leftHeight);
        }
        if(rightDrawable!=null){
            rightDrawable.setBounds(0, 0, rightWidth, rightHeight);
        }
        if(topDrawable!=null){
            topDrawable.setBounds(0, 0, topWidth, topHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bottom slot is always passed null, so any bottom compound drawable is cleared on
        // each draw.
        this.setCompoundDrawables(leftDrawable,topDrawable,rightDrawable,null);
    }


    /**
     * 左边图片
     * @param leftDrawable
     */
    public void setDrawableLeft(Drawable leftDrawable){
        // No bounds are set here; the drawable keeps its own bounds until the next onMeasure
        // applies the stored size.
        this.leftDrawable = leftDrawable;
        invalidate();
    }
    /**
     * 左边图片资源
     * @param id
     */
    public void setDrawableLeft(int id){
        // The id setters use the Context captured in the two- and three-argument constructors, so on an
        // instance built any other way it is null.
        this.leftDrawable = context.getResources().getDrawable(id);
        invalidate();
    }

    /**
     * 右边图片
     * @param rightDrawable
     */
    public void setDrawableRight(Drawable rightDrawable){
        this.rightDrawable = rightDrawable;
        invalidate();
    }
    /**
     * 右边图片资源
     * @param id
     */
    public void setDrawableRight(int id){
        rightDrawable = context.getResources().getDrawable(id);
        invalidate();
    }
    /**
     * Replaces the top drawable, the same slot that setDrawableTop fills.
     */
    public void setDrawable(Drawable drawable){
        this.topDrawable = drawable;
        invalidate();
    }
    public void setDrawableTop(int id){
        this.topDrawable = context.getResources().getDrawable(id);
        invalidate();
    }

}
