/*
 * Shows the user's current score and a row that, when tapped, opens a page through
 * ActivityNavigator.openGetTicket. The constructor inflates and binds the layout once. Unlike the
 * other widgets, it does not rebind on attach or unbind on detach, so its fields stay set for the
 * life of the view.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

public class FreshTopView extends LinearLayout {

    @Bind(R.id.score_now)
    TextView scoreNow;
    @Bind(R.id.get_score_layout)
    LinearLayout getScoreLayout;


    public FreshTopView(Context context) {
        this(context, null);
    }

    public FreshTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreshTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_fresh_top_view, this);
        ButterKnife.bind(this, root);

    }

    /**
     * The int becomes text by concatenation with an empty string, so a score of 120 shows as
     * "120".
     */
    public void setScore(int score) {
        scoreNow.setText(score + "");
    }

    @OnClick(R.id.get_score_layout)
    public void onViewClicked() {

        ActivityNavigator.openGetTicket(getContext());
    }

}
