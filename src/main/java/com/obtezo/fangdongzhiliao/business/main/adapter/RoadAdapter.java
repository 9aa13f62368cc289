/*
 * Lists the roads of one district by name. It reuses the rows, highlighting and selected position
 * of SelectableListAdapter.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;

import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;

import java.util.List;

/**
 * Roads (sub-areas) of the chosen district.
 */
public class RoadAdapter extends SelectableListAdapter<HouseTagsBean.DataBean.CountryBean.RoadListBean> {

    public RoadAdapter(Context context, List<HouseTagsBean.DataBean.CountryBean.RoadListBean> items) {
        super(context, items);
    }

    @Override
    protected String getTitle(HouseTagsBean.DataBean.CountryBean.RoadListBean item) {
        // A null name shows an empty row; the item itself must not be null.
        return item.getName();
    }
}
