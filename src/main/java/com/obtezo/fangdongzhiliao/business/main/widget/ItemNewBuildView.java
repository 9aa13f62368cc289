/*
 * Shows up to three new-build houses from a news item as stacked NewBuildItemView rows inside a
 * LinearLayout bound by ButterKnife.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;

import java.util.List;

/**
 * 新闻列表中的新房
 */

public class ItemNewBuildView extends LinearLayout {


    @Bind(R.id.linear_layout)
    LinearLayout layout;

    public ItemNewBuildView(Context context) {
        this(context, null);
    }

    public ItemNewBuildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ItemNewBuildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this view and binds the fields, so layout is set before setHouses can run.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.simple_linear_layout_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call clears the earlier rows first, so repeated calls replace the list rather than
     * append to it. Only the first three houses are shown: a list of 5 gives 3 rows, and an empty
     * list gives none.
     */
    public void setHouses(List<NewsListModel.DataBeanX.DataBean.HouseBean> houses) {
        layout.removeAllViews();
        int size = houses.size() > 3 ? 3 : houses.size();
        for (int i = 0; i < size; i++) {
            NewBuildItemView newBuildItemView = new NewBuildItemView(getContext());
            newBuildItemView.bindData(houses.get(i));
            layout.addView(newBuildItemView);
        }

    }
}
