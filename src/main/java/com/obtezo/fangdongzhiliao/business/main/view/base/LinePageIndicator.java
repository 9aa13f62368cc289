/*
 * Draws one horizontal line per pager page, centered in the view, with the current page in solid
 * white and the others in translucent white. setViewPager has to come first, with a pager that
 * already has an adapter; it registers the indicator as the pager's page change listener. A page
 * selection updates currentPage and redraws, and each pager callback is then passed to the
 * optional listener from setOnPageChangeListener. Line length and gap are kept in pixels,
 * converted from dp at the screen density.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.obtezo.fangdongzhiliao.business.main.view.PagerView;

/**
 * A row of short lines under a pager, one per page, the current one drawn bright.
 */
public class LinePageIndicator extends View implements PagerView {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Receives each pager callback after the indicator has handled it; may be null.
     */
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index of the bright line, set by setCurrentItem and onPageSelected; it is not checked
     * against the page count, so an index out of range leaves every line dim.
     */
    private int currentPage;
    private float lineWidth;
    private float gapWidth;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are 12 dp lines, 4 dp gaps and a 2 dp stroke; at density 3 that is 36, 12 and 6
        // pixels.
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 12 * density;
        gapWidth = 4 * density;
        unselectedPaint.setColor(Color.parseColor("#88FFFFFF"));
        unselectedPaint.setStrokeWidth(2 * density);
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStrokeWidth(2 * density);
    }

    /** Line width in dp. */
    public void setLineWidth(int lineWidthDp) {
        // Only the line length changes; the gap stays at 4 dp.
        lineWidth = lineWidthDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Binding the same pager again returns here, so the indicator is not added to it as a
        // listener twice.
        if (this.viewPager == viewPager) {
            return;
        }
        // Stops the previous pager from driving this indicator once another is bound.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        setViewPager(viewPager);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // Sets currentPage directly as well; when the page actually changes, the pager also calls
        // onPageSelected, which stores the same value again.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager with an adapter is bound, or when the adapter has no
        // pages.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Lines plus the gaps between them; 3 pages with 36 px lines and 12 px gaps give 3*36 +
        // 2*12 = 132 px, so in a 300 px view the first line starts at (300 - 132) / 2 = 84.
        float totalWidth = count * lineWidth + (count - 1) * gapWidth;
        float left = (getWidth() - totalWidth) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float start = left + i * (lineWidth + gapWidth);
            // Every line sits on the vertical middle; the paint's stroke width gives its
            // thickness.
            canvas.drawLine(start, y, start + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    /**
     * Scrolling does not move the bright line; only onPageSelected does.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored and a redraw requested before the outside listener hears of the
        // page.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
