/*
 * Row of three image shortcuts in the task hall, each opening a different board screen. The
 * constructor inflates the layout into this view and binds it, which installs the click handlers.
 * onViewClicked then picks the destination by the clicked view's id.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

/**
 * describe: 排序视图
 */

public class SortViewNewTaskHall extends LinearLayout {

    public SortViewNewTaskHall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortViewNewTaskHall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_sortview_layout, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.img_sort_lucky_draw, R.id.img_sort_makemoney, R.id.img_sort_score})
    public void onViewClicked(View view) {
        // An id that is not one of the three images falls through with no action, though only
        // those three are wired to this method.
        switch (view.getId()) {
            case R.id.img_sort_lucky_draw:
                //打开幸运看板
                ActivityNavigator.openMissionBoard(getContext());
                break;
            case R.id.img_sort_makemoney:
                //打开赚钱看板
                ActivityNavigator.openMoneyBoard(getContext());
                break;
            case R.id.img_sort_score:
                //打开排行榜
                ActivityNavigator.openScoreBoard(getContext());
                break;
        }
    }
}
