/*
 * Shows a user's weekly score against a weekly target as a circular progress bar with one of two
 * centre panels. setScoreInfo writes the earned and target numbers. When the earned score exceeds
 * the target, it fills the circle and shows the second panel. Otherwise it shows the first panel
 * with the points still needed and draws the percentage reached.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;

public class ScoreWeekCircleProgressView extends LinearLayout {
    @Bind(R.id.week_get_score)
    TextView weekGetScore;
    @Bind(R.id.progress_circle)
    CircleProgressBar progressCircle;
    @Bind(R.id.week_all_score)
    TextView weekAllScore;
    @Bind(R.id.need_score)
    TextView needScore;
    @Bind(R.id.center_progress_layout_1)
    LinearLayout centerProgressLayout1;
    @Bind(R.id.center_progress_layout_2)
    LinearLayout centerProgressLayout2;

    /**
     * Delegates with null attributes, so the view can also be created in code.
     */
    public ScoreWeekCircleProgressView(Context context) {
        this(context, null);
    }

    public ScoreWeekCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreWeekCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.score_week_circle_progress_layout, this);
        ButterKnife.bind(this, root);
    }


    public void setScoreInfo(UserScoreInfoModel scoreInfo) {


        // A null model or a non-zero code returns early and leaves whatever was shown before.
        if (scoreInfo == null || scoreInfo.getCode() != 0) {
            return;
        }

        // Each number is turned into a String before it reaches setText.
        weekGetScore.setText(scoreInfo.getData().getWeek_get() + "");
        weekAllScore.setText(scoreInfo.getData().getWeek_target() + "");

        // The test is strictly greater, so an earned score equal to the target goes to the else
        // branch: 30 of 30 shows 0 needed and 100%.
        if (scoreInfo.getData().getWeek_get() > scoreInfo.getData().getWeek_target()) {
            progressCircle.setProgress(100, true);
            centerProgressLayout1.setVisibility(GONE);
            centerProgressLayout2.setVisibility(VISIBLE);

        } else {

            needScore.setText((scoreInfo.getData().getWeek_target() - scoreInfo.getData().getWeek_get()) + "");

            centerProgressLayout1.setVisibility(VISIBLE);
            centerProgressLayout2.setVisibility(GONE);

            // The second colour is set only on this branch; the over-target branch leaves it as it
            // was.
            progressCircle.setSecondColor(Color.parseColor("#FFFDC013"));
            // Integer percent, truncated: 20 of 30 gives 66. A target of 0 with 0 earned reaches
            // this branch and draws 100%.
            progressCircle.setProgress(scoreInfo.getData().getWeek_target() == 0 ? 100 : scoreInfo.getData().getWeek_get() * 100 / scoreInfo.getData().getWeek_target(), true);
        }
    }


    /**
     * Only calls super; this view never unbinds, so its fields stay assigned after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
