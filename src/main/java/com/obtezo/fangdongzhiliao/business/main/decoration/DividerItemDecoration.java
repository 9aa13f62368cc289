/*
 * Adds a fixed-size gap after each RecyclerView item and paints it with one colour. getItemOffsets
 * reserves the space and onDraw fills exactly that space, so both read the same orientation and
 * dividerSize. The constructor fixes both and rejects any other orientation value.
 */
package com.obtezo.fangdongzhiliao.business.main.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A plain coloured gap between list items. HORIZONTAL (0) draws horizontal lines, so it suits
 * vertical lists: the gap goes under each item. VERTICAL (1) draws vertical lines to the right of
 * each item. The two-argument form draws a 1 px light grey line.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private final int orientation;
    private final int dividerSize;
    /**
     * One Paint, set up in the constructor and reused for every rectangle, so drawing allocates
     * nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, Color.parseColor("#EEEEEE"));
    }

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        // Any value other than 0 or 1 throws here, so a bad orientation fails at construction
        // instead of later.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            // Every item, including the last, gets dividerSize pixels below it. With the default
            // size of 1, ten items add 10 px to the list's content height.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            // Here the gap goes to the right of each item, dividerSize pixels wide.
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are painted.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // The line starts below the bottom margin. A child with bottom 200, a bottom
                // margin of 8 and size 1 gets a line from y 208 to 209, spanning the list's width
                // minus its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerSize, paint);
            } else {
                // Same rule sideways: the line starts past the right margin and runs the list's
                // height minus its top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop(), left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
