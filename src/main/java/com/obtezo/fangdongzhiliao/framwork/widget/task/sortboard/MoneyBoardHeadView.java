/*
 * Shows the first three entries of a money ranking, each as an avatar, a user name and a reward,
 * in a header inflated from money_board_head_layout. Fields are bound in the constructor, bound
 * again on attach and set to null on detach. setMoneyRank copies list indexes 0 to 2 into slots
 * one to three and hides the none view of each slot it fills.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.MoneySortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

/**
 * Description:  排行榜头
 */
public class MoneyBoardHeadView extends LinearLayout {

    @Bind(R.id.img2)
    CircleImageView img2;

    @Bind(R.id.name_two)
    TextView nameTwo;

    @Bind(R.id.money_two)
    TextView moneyTwo;

    @Bind(R.id.img1)
    CircleImageView img1;

    @Bind(R.id.name_one)
    TextView nameOne;

    @Bind(R.id.money_one)
    TextView moneyOne;

    @Bind(R.id.img3)
    CircleImageView img3;

    @Bind(R.id.name_three)
    TextView nameThree;

    @Bind(R.id.money_three)
    TextView moneyThree;

    /**
     * Placeholder text per slot. setMoneyRank hides the ones whose slot gets an entry and never
     * shows them again.
     */
    @Bind(R.id.none_two)
    TextView noneTwo;

    @Bind(R.id.none_one)
    TextView noneOne;

    @Bind(R.id.none_three)
    TextView noneThree;

    /**
     * Only the AttributeSet constructors are declared, which is what inflation from XML calls.
     */
    public MoneyBoardHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyBoardHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // inflate attaches the layout to this view and returns this, so ButterKnife binds the
        // fields against this view's children right away.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.money_board_head_layout, this));
    }

    /**
     * 金额排行
     */
    public void setMoneyRank(List<MoneySortModel.DataBeanX.DataBean> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        noneOne.setVisibility(GONE);
        nameOne.setText(list.get(0).getUsername());
        moneyOne.setText(list.get(0).getReward());
        // Glide shows head_portrait while the avatar loads, and dontAnimate skips the transition
        // when the image arrives.
        Glide.with(getContext())
                .load(list.get(0).getWx_head_pic())
                .placeholder(R.mipmap.head_portrait)
                .dontAnimate()
                .into(img1);
        if (list.size() > 1) {
            noneTwo.setVisibility(GONE);
            nameTwo.setText(list.get(1).getUsername());
            moneyTwo.setText(list.get(1).getReward());
            Glide.with(getContext())
                    .load(list.get(1).getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .dontAnimate()
                    .into(img2);
        }
        if (list.size() > 2) {
            noneThree.setVisibility(GONE);
            nameThree.setText(list.get(2).getUsername());
            moneyThree.setText(list.get(2).getReward());
            Glide.with(getContext())
                    .load(list.get(2).getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .dontAnimate()
                    .into(img3);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds on each attach, undoing the nulling done by the matching unbind on detach.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, every bound field is null until the view is attached again.
        ButterKnife.unbind(this);
    }
}
