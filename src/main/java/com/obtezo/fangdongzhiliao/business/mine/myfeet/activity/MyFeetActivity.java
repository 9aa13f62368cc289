/*
 * Shows the user's viewed-listings history as three grids, fed by FeetPresenter and its view
 * model. The activity owns three lists and hands each one by reference to its own FeetGridAdapter.
 * When showFeet receives a model, it appends to those lists, fills the date and count labels, and
 * tells each adapter to redraw. Loading starts in initViews through presenter.observeFeet, and the
 * views are bound in initData by setupGrids.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.activity;

import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.adapter.FeetGridAdapter;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.contract.FeetContract;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.presenter.FeetPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class MyFeetActivity extends MvpBaseActivity<FeetPresenter> implements FeetContract.FeetView {
    private TextView dataText, titleText;
    /**
     * Each list is shared with one adapter, which reads it directly, so rows appear only after
     * items are added here and that adapter is notified.
     */
    private List<NewFeetModel.DataBean.NewNowBean> nowList = new ArrayList<>();
    private List<NewFeetModel.DataBean.NewNowBean> prevList = new ArrayList<>();
    private List<NewFeetModel.DataBean.NewNowBean> befList = new ArrayList<>();

    private FeetGridAdapter nowAdapter;
    private FeetGridAdapter prevAdapter;
    private FeetGridAdapter befAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feet;
    }


    @Override
    protected void initViews() {
        presenter.observeFeet();

    }

    @Override
    protected void initData() {
        setupGrids();

    }

    /**
     * showFeet dereferences the two labels and the three adapters assigned here, so this must have
     * run before the first model is delivered.
     */
    private void setupGrids() {
        TitleBarHelper.setupTitleBar(MyFeetActivity.this, "我的足迹");
        dataText = findViewById(R.id.data_text);
        titleText = findViewById(R.id.text_title_top2);
        MyGridView grid1 = findViewById(R.id.grid1);
        MyGridView grid2 = findViewById(R.id.grid2);
        MyGridView grid3 = findViewById(R.id.grid3);
        this.nowAdapter = new FeetGridAdapter(activity, nowList);
        this.prevAdapter = new FeetGridAdapter(activity, prevList);
        this.befAdapter = new FeetGridAdapter(activity, befList);
        grid1.setAdapter(nowAdapter);
        grid2.setAdapter(prevAdapter);
        grid3.setAdapter(befAdapter);

    }

    /**
     * //设置数据
     */
    @Override
    public void showFeet(NewFeetModel data) {
        dataText.setText(data.getData().getBef_time());
        // Example: total_num 12 gives the heading 看了12套房源.
        titleText.setText("看了" + data.getData().getTotal_num() + "套房源");
        // Items are appended rather than swapped in, so a later delivery adds to what the grids
        // already hold; now, prev and bef feed grids 1, 2 and 3 in that order.
        nowList.addAll(data.getData().getNow());
        prevList.addAll(data.getData().getPrev());
        befList.addAll(data.getData().getBef());
        nowAdapter.notifyDataSetChanged();
        prevAdapter.notifyDataSetChanged();
        befAdapter.notifyDataSetChanged();
    }
}
