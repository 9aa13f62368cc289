/*
 * Lays out a horizontally scrolling row as a first panel one screen wide followed by a second
 * panel a quarter of the screen wide, then snaps the scroll position when a touch ends. The
 * constructor derives both widths from the screen width. onMeasure writes them into the two
 * children once. onTouchEvent picks the snap target from the current scroll offset.
 */
package com.obtezo.fangdongzhiliao.framwork.view.itemmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;

public class SlidingMenu extends HorizontalScrollView {
    /**
     * 屏幕宽度，即内容区的宽度
     */
    private final int menuWidth;
    /**
     * View第一次被创建时，需要确认onMeasure()方法调用，
     * 需要重新绘制，因为此时的宽高已经改变了.
     */
    private boolean firstMeasure = true;
    private boolean touchHandled;
    /**
     * 菜单区的宽度
     */
    private final int peekWidth;
    /**
     * MENU页所占部分
     */
    private static final float MENU_SCALE = 0.25f;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuWidth = DensityUtils.getScreenWidth(context);
        peekWidth = (int) (menuWidth * MENU_SCALE); // 0.25屏宽度
        // 去掉边框绿色阴影
        setOverScrollMode(OVER_SCROLL_NEVER);
        //隐藏滚动条
        setHorizontalScrollBarEnabled(false);

    }

    /**
     * Expects the single child to be a LinearLayout with at least two children. The widths are
     * written before super.onMeasure so that this same pass already uses them.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (firstMeasure) {
            //得到父布局
            LinearLayout container = (LinearLayout) getChildAt(0);
            container.getChildAt(0).getLayoutParams().width = menuWidth; //整屏
            container.getChildAt(1).getLayoutParams().width = peekWidth;   //0.25
            firstMeasure = false; //宽度的获取只要一次就行.
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Example: on a 1080 px wide screen peekWidth is 270, so a release beyond 135 px
                // scrolls to 270, and anything less returns to 0.
                if (Math.abs(getScrollX()) > peekWidth / 2) {
                    smoothScrollTo(peekWidth, 0);//完全展开菜单.
                } else {
                    smoothScrollTo(0, 0); //渐渐的归位到0坐标
                }
                return false;
        }
        return super.onTouchEvent(ev);
    }


}
