/*
 * Shows the top three entries of a ranking as an avatar, a name and a count of times, in a header
 * inflated from a fixed layout. The constructor inflates the layout into this view and binds the
 * fields. Attaching to a window binds them again, and detaching unbinds them to null.
 * setMissionRank fills slots one to three from list indexes 0 to 2 and hides each filled slot's
 * none view.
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
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

/**
 * Description:  排行榜头
 */
public class MissionBoardHeadView extends LinearLayout {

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
     * The none views belong to slots with no entry. setMissionRank hides each one when its slot is
     * filled, and nothing here makes it visible again.
     */
    @Bind(R.id.none_two)
    TextView noneTwo;

    @Bind(R.id.none_one)
    TextView noneOne;

    @Bind(R.id.none_three)
    TextView noneThree;

    /**
     * Only constructors taking an AttributeSet exist, so creating this view in code needs an attrs
     * argument.
     */
    public MissionBoardHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissionBoardHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // Inflating with this as root and attachToRoot implied attaches the layout's content to
        // this view and returns this view. The binder therefore searches this view's own children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.mission_board_head_layout, this));
    }

    /**
     * 积分排行
     */
    public void setMissionRank(List<ScoreDrawSortModel.DataBeanX.DataBean> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        noneOne.setVisibility(GONE);
        nameOne.setText(list.get(0).getNickname());
        titleOne.setText(list.get(0).getTimes() + "次");
        // The head_portrait image shows until the picture loads, and dontAnimate makes Glide set
        // the loaded image without a transition.
        Glide.with(getContext())
                .load(list.get(0).getWx_head_pic())
                .placeholder(R.mipmap.head_portrait)
                .dontAnimate()
                .into(headImgOne);

        if (list.size() > 1) {
            noneTwo.setVisibility(GONE);
            nameTwo.setText(list.get(1).getNickname());
            titleTwo.setText(list.get(1).getTimes()+ "次");
            Glide.with(getContext())
                    .load(list.get(1).getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .dontAnimate()
                    .into(headImgTwo);
        }

        if (list.size() > 2) {
            noneThree.setVisibility(GONE);
            nameThree.setText(list.get(2).getNickname());
            titleThree.setText(list.get(2).getTimes() + "次");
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
        // Binding again on attach restores the fields that onDetachedFromWindow set to null, so a
        // reattached view can be filled again.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Sets every bound field to null until the next attach.
        ButterKnife.unbind(this);
    }
}
