// Stand-in for Banner 1.4.10 (com.youth.banner), which no registry serves: only what this app calls.
package com.youth.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/** The banner's pager; swiping can be switched off. */
public class BannerViewPager extends ViewPager {
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollable && super.onInterceptTouchEvent(event);
    }
}
