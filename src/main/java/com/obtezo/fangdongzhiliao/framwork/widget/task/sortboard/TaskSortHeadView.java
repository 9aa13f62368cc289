/*
 * Shows the top three entries of a task ranking as a header: each of three slots gets a nickname,
 * a count with the suffix 次 and an avatar, and its empty-state text is hidden once it is filled.
 * The constructor inflates the layout into this view and binds the fields. onDetachedFromWindow
 * unbinds them and onAttachedToWindow binds them again, so setSortData must run while the view is
 * bound.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskSortModel;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class TaskSortHeadView extends LinearLayout {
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
    @Bind(R.id.none_two)
    TextView noneTwo;
    @Bind(R.id.none_one)
    TextView noneOne;
    @Bind(R.id.none_three)
    TextView noneThree;

    /**
     * No single-argument constructor exists, so the view can be built only with an AttributeSet,
     * as when inflated from XML.
     */
    public TaskSortHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskSortHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Passing this as the parent attaches the layout's children to this LinearLayout, and the
        // returned root is this view itself.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.mission_board_head_layout, this);
        ButterKnife.bind(this, root);

    }

    /**
     * List index 0 fills slot one, index 1 slot two and index 2 slot three; items beyond the third
     * are ignored. A null or empty list returns before any view is touched.
     */
    public void setSortData(List<TaskSortModel.DataBeanX.DataBean> list) {

        if (list == null || list.size() == 0) {
            return;
        }
        noneOne.setVisibility(GONE);

        nameOne.setText(list.get(0).getNickname());
        // The count is joined to 次 as text, so a count of 5 shows as 5次.
        titleOne.setText(list.get(0).getTimes() + "次");
        // The placeholder image shows until the avatar loads; dontAnimate sets the loaded image
        // without a transition.
        Glide.with(getContext())
                .load(list.get(0).getWx_head_pic())
                .placeholder(R.mipmap.head_portrait)
                .dontAnimate()
                .into(headImgOne);

        // Size checks guard each later index: a two-item list fills slots one and two and leaves
        // slot three's empty-state text as it was.
        if (list.size() > 1) {
            noneTwo.setVisibility(GONE);
            nameTwo.setText(list.get(1).getNickname());
            titleTwo.setText(list.get(1).getTimes() + "次");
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
        // Rebinds with the view as its own source because onDetachedFromWindow unbinds, restoring
        // the fields when the view returns to a window.
        ButterKnife.bind(this, this);
    }

    /**
     * Unbinding here nulls every bound field, so calling setSortData while detached would fail on
     * a null view; onAttachedToWindow binds them again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

}
