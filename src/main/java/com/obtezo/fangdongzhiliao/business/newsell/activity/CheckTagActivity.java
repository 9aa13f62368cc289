/*
 * Lists the available picture tags and submits the one the user taps. initViews binds the views,
 * creates a PicTagPresenter with this activity as its PicTagView and asks it to load tags.
 * onTagsLoaded replaces tagList and rebuilds the tag views. A tap remembers the tag name and asks
 * the presenter to attach the tag id to the picture id from the "pid" extra. onTagSubmitted then
 * returns that name as the "tag" extra with RESULT_OK when the code is 1; on any other code it
 * shows the message and closes without setting a result.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.PicTagPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HousePicTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.PicTagView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看房源标签页
 */
public class CheckTagActivity extends YlBaseActivity implements PicTagView {

    @Bind(R.id.flow_tag)
    FlowView flowTag;

    private PicTagPresenter tagPresenter;
    /**
     * Set on tap before the submit call, so onTagSubmitted returns the name of the last tapped
     * tag.
     */
    private String selectedTagName = "";


    List<HousePicTagModel.DataBean> tagList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_tag;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(this.activity, "添加标签");
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        tagPresenter = new PicTagPresenter(this.activity, this);
        tagPresenter.loadTags();
    }

    @Override
    public void onTagsLoaded(HousePicTagModel tagModel) {
        // Clearing before addAll means a repeated load replaces the list instead of appending
        // duplicates.
        tagList.clear();
        tagList.addAll(tagModel.getData());
        showTags();
    }

    @Override
    public void onTagSubmitted(HeadBean headBean) {
        if (headBean.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("tag", selectedTagName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShortToast(activity, headBean.getMsg());
            finish();
        }

    }

    private void showTags() {
        // Old tag views are removed so each load redraws the list from scratch.
        flowTag.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            // Each tag is wrapped in its own FlowView with pixel padding, so the tags have gaps
            // between them.
            FlowView frameView = new FlowView(CheckTagActivity.this.activity);
            frameView.setPadding(25, 0, 25, 40);
            TextView textView = new TextView(CheckTagActivity.this.activity);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
            textView.setText(tagList.get(i).getName());
            textView.setPadding(40, 18, 40, 18);
            textView.setBackground(CheckTagActivity.this.activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
            // i is copied to a final local so the listener can use it to look up its own tag.
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedTagName = tagList.get(index).getName();
                    tagPresenter.addTag(CheckTagActivity.this.getIntent().getStringExtra("pid"), tagList.get(index).getId());
                }
            });
            frameView.addView(textView);
            flowTag.addView(frameView);
        }
    }
}
