/*
 * Lists districts in the area filter, showing each by its region name. Rows, highlighting and the
 * selected position come from SelectableListAdapter.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;

import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;

import java.util.List;

/**
 * Districts of the area filter.
 */
public class CountryAdapter extends SelectableListAdapter<HouseTagsBean.DataBean.CountryBean> {

    public CountryAdapter(Context context, List<HouseTagsBean.DataBean.CountryBean> items) {
        super(context, items);
    }

    @Override
    protected String getTitle(HouseTagsBean.DataBean.CountryBean item) {
        // Uses region_name; a null value shows an empty row.
        return item.getRegion_name();
    }
}
