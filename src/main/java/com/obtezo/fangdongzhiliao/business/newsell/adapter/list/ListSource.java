/*
 * Wraps a list, kept by reference rather than copied, as indexed items, so later changes to that
 * list show in getCount and getItem.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.list;

import com.obtezo.fangdongzhiliao.business.newsell.adapter.IndexedSource;

import java.util.List;

public class ListSource<T> implements IndexedSource {

    public static final int DEFAULT_COLUMNS = 4;
    private List<T> items;
    private String label;
    private int columns;

    public ListSource(List<T> items, int columns) {
        this.items = items;
        this.columns = columns;
    }

    public ListSource(List<T> items) {
        this(items, DEFAULT_COLUMNS);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An out-of-range index yields an empty string instead of throwing.
        return "";

    }

    @Override
    public int indexOf(Object obj) {
        // Uses equals, returns the first match, and gives -1 when absent.
        return items.indexOf(obj);
    }

}
