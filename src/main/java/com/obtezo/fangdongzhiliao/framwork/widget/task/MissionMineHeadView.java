/*
 * A header layout that holds two text views and opens TaskBoardActivity when its sort image is
 * tapped. Construction inflates the layout into this view and binds the fields. The @OnClick
 * method is wired to the image during that same bind, so taps work as soon as the constructor
 * returns.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.activity.TaskBoardActivity;

public class MissionMineHeadView extends LinearLayout {
    @Bind(R.id.mission_sort_img)
    ImageView missionSortImg;
    @Bind(R.id.mission_now)
    TextView missionNow;
    @Bind(R.id.mission_done)
    TextView missionDone;


    public MissionMineHeadView(Context context) {
        this(context, null);
    }

    public MissionMineHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attributes and style 0 here, so initView runs once per
     * instance.
     */
    public MissionMineHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mission_mine_head_layout, this);
        ButterKnife.bind(this, view);
    }

    public void resetView() {


    }

    public void refreshView() {

    }

    @OnClick(R.id.mission_sort_img)
    public void onViewClicked() {
       // Starts the activity from the view's own context, that is, whichever context was used to
       // create this header.
       getContext().startActivity(new Intent(getContext(), TaskBoardActivity.class));
    }
}
