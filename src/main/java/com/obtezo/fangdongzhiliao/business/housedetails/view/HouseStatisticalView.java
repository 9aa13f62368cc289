/*
 * Shows a listing's activity statistics in seven text fields, with the seventh value and its label
 * hidden at first. bindStatistics fills the text from a model whose code is 0. showText7 reveals
 * the last pair only for status "5". The two calls are independent, so text7 may hold text while
 * still invisible.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseStatisticalModel;

public class HouseStatisticalView extends LinearLayout {
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.text4)
    TextView text4;
    @Bind(R.id.text5)
    TextView text5;
    @Bind(R.id.text6)
    TextView text6;
    @Bind(R.id.text7)
    TextView text7;
    @Bind(R.id.text7_name)
    TextView text7Name;

    public HouseStatisticalView(Context context) {
        this(context, null);
    }

    public HouseStatisticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseStatisticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.house_statistical_view_layout, this));
        // INVISIBLE rather than GONE keeps the pair's space, so revealing it later does not shift
        // the layout.
        text7.setVisibility(INVISIBLE);
        text7Name.setVisibility(INVISIBLE);
    }

    public void bindStatistics(HouseStatisticalModel statisticalModel) {
        if (statisticalModel != null && statisticalModel.getCode() == 0) {
            // text1 serves as the check for all bound fields: unbind clears every field together,
            // so one null test covers the rest.
            if (text1 != null) {
                text1.setText(statisticalModel.getData().getLast_login_time());
                text2.setText(statisticalModel.getData().getLast_edit_time());
                text3.setText(statisticalModel.getData().getView_nums());
                text4.setText(statisticalModel.getData().getCollect_nums());
                text5.setText(statisticalModel.getData().getDiscuss_nums());
                text6.setText(statisticalModel.getData().getRelease_time());
                // text7 is filled even while hidden, so a later showText7 shows the down time
                // without rebinding.
                text7.setText(statisticalModel.getData().getDown_time());
            }
        }
    }

    public void showText7(String status){
        // Any status other than "5" leaves the pair as it was, and once shown it is never hidden
        // again here.
        if(status.equals("5")){
            text7.setVisibility(VISIBLE);
            text7Name.setVisibility(VISIBLE);
        }
    }
}
