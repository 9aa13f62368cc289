/*
 * Shows the first three entries of a score ranking, each as an avatar, a nickname and a score
 * suffixed with 分, in a header inflated from sortboard_head_layout. The constructor inflates and
 * binds. Attach rebinds, and detach unbinds the fields to null. setScoreRank maps list indexes 0,
 * 1 and 2 to slots one, two and three, and hides each filled slot's none view.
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
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

/**
 * Description:  排行榜头
 */
public class SortBoardHeadView extends LinearLayout {

    @Bind(R.id.head_img_two)
    CircleImageView headImgTwo;

    @Bind(R.id.head_img_one)
    CircleImageView headImgOne;

    @Bind(R.id.head_img_three)
    CircleImageView headImgThree;

    @Bind(R.id.name_two)
    TextView nameTwo;

    @Bind(R.id.title_two)
    TextView titleTwo;

    @Bind(R.id.name_one)
    TextView nameOne;

    @Bind(R.id.title_one)
    TextView titleOne;

    @Bind(R.id.name_three)
    TextView nameThree;

    @Bind(R.id.title_three)
    TextView titleThree;

    /**
     * Per-slot text for an empty slot. setScoreRank hides it once the slot is filled, and no code
     * here shows it again.
     */
    @Bind(R.id.none_two)
    TextView noneTwo;

    @Bind(R.id.none_one)
    TextView noneOne;

    @Bind(R.id.none_three)
    TextView noneThree;

    /**
     * Only AttributeSet constructors exist, so the view is meant to be created with attributes
     * such as from XML inflation.
     */
    public SortBoardHeadView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortBoardHeadView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // With this as root the inflated content is added to this view and the call returns this.
        // ButterKnife.bind(this, this) then finds the ids among its children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.sortboard_head_layout, this));
    }

    /**
     * 积分排行
     */
    public void setScoreRank(List<ScoreSortModel.DataBeanX.DataBean> list){
        if (null == list || list.size() == 0) {
            return;
        }
        noneOne.setVisibility(GONE);
        nameOne.setText(list.get(0).getNickname());
        titleOne.setText(list.get(0).getScore() + "分");
        // head_portrait is shown until Glide loads the avatar. dontAnimate makes Glide place the
        // result without a transition.
        Glide.with(getContext())
                .load(list.get(0).getWx_head_pic())
                .placeholder(R.mipmap.head_portrait)
                .dontAnimate()
                .into(headImgOne);
        if (list.size() > 1) {
            noneTwo.setVisibility(GONE);
            nameTwo.setText(list.get(1).getNickname());
            titleTwo.setText(list.get(1).getScore() + "分");
            Glide.with(getContext())
                    .load(list.get(1).getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .dontAnimate()
                    .into(headImgTwo);
        }
        if (list.size() > 2) {
            noneThree.setVisibility(GONE);
            nameThree.setText(list.get(2).getNickname());
            titleThree.setText(list.get(2).getScore() + "分");
            Glide.with(getContext())
                    .load(list.get(2).getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .dontAnimate()
                    .into(headImgThree);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds when the view is attached again, because the last detach set the fields to null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulls all bound fields until the next attach rebinds them.
        ButterKnife.unbind(this);
    }
}
