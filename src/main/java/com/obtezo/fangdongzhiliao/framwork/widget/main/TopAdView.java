/*
 * A custom layout that shows ad entries in a five-column grid. Construction inflates the layout,
 * binds the RecyclerView and attaches an adapter over a list this view owns. updateData refills
 * that list in place and notifies the adapter, and updateAd passes tracking info on to the
 * adapter. Binding is redone on attach and released on detach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.TopAdAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.framwork.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TopAdView extends LinearLayout {
    private TopAdAdapter adapter;
    /**
     * The adapter is given this list, so updates mutate it in place rather than replace it.
     */
    private List<TopAdModel.DataBean> dataList = new ArrayList<>();
    @Bind(R.id.top_ad_recycle)
    RecyclerView mRecyclerView;

    public TopAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.top_ad_view_layout, this));
        setupRecycler();
    }

    private void setupRecycler() {
        adapter = new TopAdAdapter(getContext(), dataList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The first argument matches the grid's span count of 5; 10 is the spacing passed to the
        // decoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5,10,false));
        mRecyclerView.setAdapter(adapter);
    }

    public void updateData(TopAdModel data) {
        // A response that is null, has a nonzero code or is empty leaves the previous items on
        // screen.
        if (data != null && data.getCode() == 0 && data.getData().size() > 0) {
            dataList.clear();
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }
    public void updateAd(String target_id,String title){
        adapter.setTrackInfo(target_id,title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds fields that a detach cleared; the layout is already inflated, so nothing new is
        // added.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After unbinding, mRecyclerView is null until the view is attached and bound again.
        ButterKnife.unbind(this);
    }
}
