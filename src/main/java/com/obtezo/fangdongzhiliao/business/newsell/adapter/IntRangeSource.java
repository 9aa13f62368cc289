/*
 * Presents the inclusive integer range start..end as indexed items; getCount gives end - start +
 * 1, so the default 0..9 yields 10 items.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter;

public class IntRangeSource implements IndexedSource {
    public static final int DEFAULT_END = 9;
    private static final int DEFAULT_START = 0;
    private int start;
    private int end;

    public IntRangeSource() {
        this(DEFAULT_START, DEFAULT_END);
    }

    public IntRangeSource(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return position + start;
        }
        // An out-of-range position yields 0, the same as the item at position 0 by default.
        return 0;
    }

    @Override
    public int indexOf(Object obj) {
        try {
            // A non-Integer throws ClassCastException and null throws on unboxing, and both give
            // -1; no range check is done, so with start 0, indexOf(15) returns 15.
            int n = (int) obj;
            return n - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
