/*
 * Lists the Guijiao entries of the location search, showing each by its name. Rows, highlighting
 * and the selected position come from SelectableListAdapter.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;

import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;

import java.util.List;

/**
 * Suburban rail lines of the location search.
 */
public class GuijiaoAdapter extends SelectableListAdapter<HouseTagsBean.DataBean.GuijiaoBean> {

    public GuijiaoAdapter(Context context, List<HouseTagsBean.DataBean.GuijiaoBean> items) {
        super(context, items);
    }

    @Override
    protected String getTitle(HouseTagsBean.DataBean.GuijiaoBean item) {
        // A null name shows an empty row.
        return item.getName();
    }
}
