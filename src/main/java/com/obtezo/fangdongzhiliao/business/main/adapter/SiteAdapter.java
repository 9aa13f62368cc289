/*
 * Lists the station names of one metro line. Each item is already the text to show, so getTitle
 * returns it unchanged.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;

import java.util.List;

/**
 * Stations of the chosen metro line.
 */
public class SiteAdapter extends SelectableListAdapter<String> {

    public SiteAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected String getTitle(String item) {
        return item;
    }
}
