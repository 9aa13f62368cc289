/*
 * Draws a vertical wheel of text rows whose position is one float, scrollPosition, shared by
 * dragging, a Scroller and drawing. Touch moves change the position directly; a fling, a tap or a
 * release hands it to the Scroller, and computeScroll copies the Scroller's value back each frame.
 * When the Scroller has finished, computeScroll snaps to the nearest item, starting a short scroll
 * if needed. Only then does it update currentItem and call the listener. onDraw derives every
 * row's y from scrollPosition, and in cyclic mode row indices wrap modulo the item count.
 */
package com.obtezo.fangdongzhiliao.business.newsell.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.obtezo.fangdongzhiliao.business.newsell.adapter.IndexedSource;
import com.obtezo.fangdongzhiliao.business.newsell.view.PickerItem;

/**
 * A vertical wheel of items from an IndexedSource. The item in the middle band is the current one;
 * dragging and flinging scroll the wheel, which always comes to rest on an item. Items that are
 * PickerItems show their picker text, others their string value.
 */
public class WheelView extends View {

    /**
     * FILL draws the divider lines across the whole width, WRAP only under the centre text.
     */
    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private IndexedSource adapter;
    private OnItemSelectedListener listener;
    /**
     * Side rows use outerPaint and the centred row uses centerPaint. Item height is measured from
     * centerPaint only, so setTextSize keeps both paints at the same size.
     */
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private boolean cyclic = true;
    private boolean centerLabel = true;
    private String label;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    /**
     * Scroll position in pixels: item n is centred when it equals n * itemHeight.
     */
    private float scrollPosition;
    /**
     * The index of the item the wheel last came to rest on; during a drag or scroll it lags behind
     * scrollPosition.
     */
    private int currentItem;
    private float lastTouchY;
    private float downY;
    /**
     * Set from ACTION_DOWN until UP or CANCEL; while it is set, computeScroll does not snap, so a
     * finger held still between items is left in place.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // This runs before scroller and gestureDetector are assigned, so setTextSize must not
        // touch either of them.
        setTextSize(18);
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        // The divider stroke is one density-independent pixel wide.
        dividerPaint.setStrokeWidth(density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // In cyclic mode the fling range is nearly unbounded, using half of the int limits
                // to keep the Scroller's arithmetic from overflowing. Otherwise it stops at the
                // first and last item; for example, 10 items of 40 px give a range of 0 to 360.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((getCount() - 1) * itemHeight());
                // Velocity is negated because an upward fling (negative velocityY) must raise
                // scrollPosition, just as the ACTION_MOVE step does.
                scroller.fling(0, Math.round(scrollPosition), 0, (int) -velocityY, 0, 0, min, max);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(IndexedSource adapter) {
        this.adapter = adapter;
        // Jumps to item 0 without calling the listener.
        setCurrentItem(0);
        requestLayout();
    }

    public IndexedSource getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        int count = getCount();
        // Clamps the index into the list; for example, index 12 with 5 items gives 4, and with no
        // items the index is 0. The listener is not called here; it fires only when computeScroll
        // lands on a different item.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        scrollPosition = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return getCount();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * The size is in sp.
     */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        // Converts sp to pixels with scaledDensity, so the wheel follows the font scale.
        // scrollPosition is recomputed because item height follows text size, and this keeps the
        // same item centred.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        scrollPosition = currentItem * itemHeight();
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Values below 1 are ignored, so a row is never shorter than its text.
        if (lineSpacingMultiplier >= 1.0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            scrollPosition = currentItem * itemHeight();
            requestLayout();
        }
    }

    /**
     * An even count is raised to the next odd one so that one item sits in the middle.
     */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // For example, 4 becomes 5: two rows on each side of the centre.
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setDividerType(DividerType dividerType) {
        if (dividerType != null) {
            this.dividerType = dividerType;
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        // Zero is treated as "no colour given" and ignored.
        if (color != 0) {
            dividerPaint.setColor(color);
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        // Takes effect only at the next redraw, since nothing calls invalidate here.
        centerPaint.setColor(color);
    }

    public void setTextColorOut(int color) {
        // Like the centre colour, this waits for the next redraw.
        outerPaint.setColor(color);
    }

    /**
     * The label (for example "年") follows the centre item only, or every item when centerLabel
     * is off.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // Row height is the font's ascent-to-descent span times the spacing multiplier; for
        // example, a 40 px span at 1.6 gives 64 px.
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof PickerItem) {
            return ((PickerItem) item).getPickerViewText();
        }
        // A null item draws as an empty string rather than "null".
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly itemsVisibleCount rows; for example, 7 rows of 64 px give 448 px,
        // unless the parent's height spec limits it.
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float lineStart = 0;
        float lineEnd = getWidth();
        // WRAP lines span the centre item's text width plus half an item height on each side.
        if (count > 0 && dividerType == DividerType.WRAP) {
            float width = centerPaint.measureText(textOf(currentItem));
            lineStart = (getWidth() - width) / 2 - itemHeight / 2;
            lineEnd = (getWidth() + width) / 2 + itemHeight / 2;
        }
        canvas.drawLine(lineStart, top, lineEnd, top, dividerPaint);
        canvas.drawLine(lineStart, bottom, lineEnd, bottom, dividerPaint);
        if (count == 0) {
            return;
        }
        // first is the row at or just above the centre. half is one more than the full rows on
        // each side, so partly visible edge rows are drawn while scrolling; with 7 visible rows,
        // half is 4 and the loop covers 9 slots.
        int first = (int) Math.floor(scrollPosition / itemHeight);
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // Moves the baseline so the text is centred vertically on y.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2;
        for (int slot = first - half; slot <= first + half; slot++) {
            int index = slot;
            if (cyclic) {
                // The double modulo keeps negative slots in range; for example, slot -1 with 5
                // items gives index 4.
                index = ((slot % count) + count) % count;
            } else if (slot < 0 || slot >= count) {
                continue;
            }
            // A row's offset from the centre is its slot distance from scrollPosition in pixels,
            // and a row counts as the centre row within half an item height.
            float y = centerY + slot * itemHeight - scrollPosition;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2;
            String text = textOf(index);
            if (label != null && (!centerLabel || centre)) {
                text = text + label;
            }
            Paint paint = centre ? centerPaint : outerPaint;
            float textWidth = paint.measureText(text);
            float x;
            // Only left and right are told apart; any other horizontal gravity centres the text.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = 0;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            canvas.drawText(text, x + textXOffset, y + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel declines touches, leaving them to the parent.
        if (getCount() == 0) {
            return false;
        }
        // The detector sees every event first, so a fling on ACTION_UP is already known before the
        // release handling below.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                downY = event.getY();
                lastTouchY = downY;
                // Stops a scrolling parent from taking over the gesture during the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y and raises scrollPosition, which brings later items
                // to the centre.
                scrollPosition += lastTouchY - event.getY();
                lastTouchY = event.getY();
                clampPosition();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A fling has already started the Scroller, and settling here would replace that
                // scroll.
                if (flung) {
                    break;
                }
                // A release less than a quarter item height from the touch-down point counts as a
                // tap.
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < itemHeight() / 4) {
                    // A tap on an item above or below the centre turns the wheel to it.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    // For example, a tap 100 px below the centre with 64 px items gives
                    // round(1.56) = 2 steps, so the wheel turns two items on.
                    turnTo(Math.round(scrollPosition / itemHeight()) + steps);
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    private void clampPosition() {
        if (!cyclic) {
            // Non-cyclic wheels stop at item 0 and at the last item; cyclic positions stay
            // unbounded and wrap only when mapped to an index.
            scrollPosition = Math.max(0, Math.min(scrollPosition, (getCount() - 1) * itemHeight()));
        }
    }

    /**
     * Scrolls to the nearest item; the selection is taken when the wheel comes to rest.
     */
    private void settle() {
        turnTo(Math.round(scrollPosition / itemHeight()));
    }

    private void turnTo(int slot) {
        if (!cyclic) {
            // Non-cyclic targets are clamped into the list, so a tap beyond either end stops at
            // the end item.
            slot = Math.max(0, Math.min(slot, getCount() - 1));
        }
        // A 200 ms animation. Its distance is rounded to whole pixels, which the 1 px check in
        // computeScroll tolerates.
        scroller.startScroll(0, Math.round(scrollPosition), 0, Math.round(slot * itemHeight() - scrollPosition), 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Scroller positions are whole pixels; clamping also cuts off a non-cyclic fling at
            // the ends.
            scrollPosition = scroller.getCurrY();
            clampPosition();
            invalidate();
            return;
        }
        int count = getCount();
        if (dragging || count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        int slot = Math.round(scrollPosition / itemHeight);
        // The 1 px tolerance absorbs the rounding of Scroller's int positions.
        if (Math.abs(scrollPosition - slot * itemHeight) > 1f) {
            // A fling or a release stopped between two items.
            settle();
            return;
        }
        // Maps the resting slot to an index and resets scrollPosition to it. For example, a cyclic
        // wheel resting on slot 12 of 5 items returns to index 2 at 128 px with 64 px rows, which
        // keeps the position from growing.
        int index = cyclic ? ((slot % count) + count) % count : Math.max(0, Math.min(slot, count - 1));
        scrollPosition = index * itemHeight;
        // The listener fires only on a change, so coming back to the same item after a drag
        // reports nothing.
        if (index != currentItem) {
            currentItem = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
            invalidate();
        }
    }
}
