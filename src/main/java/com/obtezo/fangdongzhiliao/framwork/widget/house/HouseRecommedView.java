/*
 * Horizontal strip of similar house listings. The constructor inflates the layout, binds
 * mRecyclerView, and attaches a RecommendHouseAdapter built over similarList with a horizontal
 * LinearLayoutManager. setData refills that same list in place, sets the adapter's selected flag,
 * refreshes it, and shows or hides the strip. Fields are rebound on attach and cleared on detach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.RecommendHouseAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;

import java.util.ArrayList;
import java.util.List;

public class HouseRecommedView extends LinearLayout {

    @Bind(R.id.recommed_recyclerview)
    RecyclerView mRecyclerView;

    private RecommendHouseAdapter adapter;

    /**
     * Shared with the adapter and only changed in place, so the adapter sees each refill after
     * notifyDataSetChanged.
     */
    private List<NewHouseListSimilarModel.DataBeanX.DataBean> similarList = new ArrayList<>();

    public HouseRecommedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }



    public HouseRecommedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_house_recommed_main_layout, this));
        // Must follow the bind, because initRecycler uses mRecyclerView.
        initRecycler();
    }


    private void initRecycler() {
        adapter = new RecommendHouseAdapter(similarList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Null data changes nothing. A missing or empty inner list hides the strip but leaves the
     * previous items in similarList.
     */
    public void setData(boolean isSale, NewHouseListSimilarModel data, String isSecond) {
        if (data != null) {
            NewHouseListSimilarModel.DataBeanX dataBeanX = data.getData();
            if (dataBeanX != null && dataBeanX.getData() != null && dataBeanX.getData().size() > 0) {
                similarList.clear();
                similarList.addAll(dataBeanX.getData());
                adapter.selected = isSale;
                adapter.notifyDataSetChanged();
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds mRecyclerView from this view after a detach had nulled it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }
}
