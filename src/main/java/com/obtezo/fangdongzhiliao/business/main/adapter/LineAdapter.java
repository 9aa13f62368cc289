/*
 * Lists metro lines in the metro filter by name. It reuses the one-line rows, highlighting and
 * selection of SelectableListAdapter.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.content.Context;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;

import java.util.List;

/**
 * Metro lines of the metro filter.
 */
public class LineAdapter extends SelectableListAdapter<LineStaModel.DataBean> {

    public LineAdapter(Context context, List<LineStaModel.DataBean> items) {
        super(context, items);
    }

    @Override
    protected String getTitle(LineStaModel.DataBean item) {
        // A null name shows an empty row.
        return item.getName();
    }
}
