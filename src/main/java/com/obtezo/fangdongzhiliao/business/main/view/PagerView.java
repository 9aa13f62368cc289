/*
 * Contract for a view that binds to a ViewPager, optionally at a start position, follows its page
 * changes and can be redrawn.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import android.support.v4.view.ViewPager;

public interface PagerView extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager viewPager);

    void setViewPager(ViewPager viewPager, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void refresh();
}
