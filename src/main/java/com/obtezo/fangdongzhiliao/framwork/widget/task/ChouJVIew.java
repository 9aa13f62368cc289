/*
 * Shows the first entry of a list response as a card: its title, its join count and its image.
 * Every constructor funnels into the three-argument one, which inflates the layout into this view
 * and binds the fields. Because of that, bindModel can be called at any time after construction.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;

public class ChouJVIew extends LinearLayout {
    @Bind(R.id.week_img)
    ImageView weekImg;
    @Bind(R.id.week_title)
    TextView weekTitle;
    @Bind(R.id.week_num_joins)
    TextView weekNumJoins;
    @Bind(R.id.week_card)
    CardView weekCard;


    public ChouJVIew(Context context) {
        this(context, null);
    }

    public ChouJVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChouJVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout and returns this view itself, so
        // ButterKnife searches the whole card for the bound ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_chouj_view, this);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("DefaultLocale")
    public void bindModel(LuckyDrawListModel listModel) {

        // Null input, a response whose code is not 0, and an empty list all leave the views as
        // they were. Of a non-empty list only element 0 is shown. Example: join_times 12 yields
        // 已经有12人参与, formatted with the default locale.
        if (listModel == null) return;
        if (listModel.getCode() == 0) {
            if (listModel.getData().getData().size() > 0) {
                weekTitle.setText(listModel.getData().getData().get(0).getTitle());
                weekNumJoins.setText(String.format("已经有%d人参与", listModel.getData().getData().get(0).getJoin_times()));
                Glide.with(getContext()).load(listModel.getData().getData().get(0).getOss_path()).into(weekImg);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
