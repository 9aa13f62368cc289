/*
 * Shows a house's browsing history in a RecyclerView and opens the full history screen from a
 * "more" view. setHouseUserId stores the record and passes its user and listing fields to
 * HouseHistoryAdapter. setHistory copies a list into historyList, which the adapter was given at
 * construction, and refreshes it. The more click uses the stored userId and houseBean, so
 * setHouseUserId needs to run before a click.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.app.Activity;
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
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.HouseHistoryAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class HouseHistoryView extends LinearLayout {

    @Bind(R.id.history_recyclerview)
    RecyclerView mRecyclerView;
    private HouseHistoryAdapter adapter;
    /**
     * This is the same list object handed to HouseHistoryAdapter in initRecyclerView; setHistory
     * refills it in place instead of replacing it, so the adapter keeps seeing the data.
     */
    List<HouseHistoryMsgModel.DataBean> historyList = new ArrayList<>();
    NewHouseDetailModel.DataBean houseBean = null;

    /**
     * Stays empty until setHouseUserId runs; the more click passes it on as it is.
     */
    private String userId = "";
    public HouseHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }



    public HouseHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_history_main_layout, this);
        ButterKnife.bind(this, view);
        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter = new HouseHistoryAdapter(historyList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * dataBean must be non-null, since its fields are read without a check.
     */
    public void setHouseUserId(NewHouseDetailModel.DataBean dataBean){
        houseBean = dataBean;
        userId = dataBean.getUid();
        adapter.setUserInfo(userId, dataBean.getSale_or_rent(),dataBean.getThird_house_id(),dataBean.getIs_agent());
    }

    public void setHistory(final List<HouseHistoryMsgModel.DataBean> list) {
        if (list != null) {
            historyList.clear();
            historyList.addAll(list);
            adapter.notifyDataSetChanged();
            // Each non-null call installs a new listener on the more view in place of the previous
            // one, so a click uses the latest list. The view's Context must be an Activity for the
            // cast inside the click.
            findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到浏览历史界面
                    if(historyList.size() > 0){
                        // The id passed is the first entry's bid turned into a string, so a bid of
                        // 42 becomes "42".
                        ActivityNavigator.openBrowseHistory((Activity) getContext(),list.get(0).getBid() + "",userId,houseBean);
                    }

                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

}
