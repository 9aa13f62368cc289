/*
 * Index-based read access to a sequence of items, with reverse lookup.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter;

public interface IndexedSource<T> {
    int getCount();

    T getItem(int index);

    int indexOf(T t);
}
