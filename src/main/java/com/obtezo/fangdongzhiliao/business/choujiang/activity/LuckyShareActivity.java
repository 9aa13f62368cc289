/*
 * Shows a share poster and shares it as a mini-program card. initData picks the image and the
 * mini-program page path from the launching intent, and falls back to a default poster and a
 * listing page when no url extra is given. Tapping the share button captures the scroll view as a
 * bitmap and passes it, with the chosen path, to ShareUtils. The view fields are bound by
 * ButterKnife in initViews, so haibao must be bound before initData loads an image into it.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

public class LuckyShareActivity extends YlBaseActivity {

    boolean useDefaultPoster = false;

    @Bind(R.id.haibao)
    ImageView haibao;
    @Bind(R.id.scroll)
    ScrollView scroll;

    String shareTitle;
    String miniProgramPath;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "海报");

        // A null url extra and an empty one both take the default branch, which also points the
        // share at the listing page.
        if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").isEmpty()) {
            Glide.with(activity)
                    .load(getIntent().getStringExtra("url"))
                    .into(haibao);
            // A missing cj_id extra is concatenated as the text null, so this branch's path always
            // ends with a cj_id parameter.
            miniProgramPath = "packageC/pages/Housetype/Housetype?cj_id=" + getIntent().getStringExtra("cj_id");
        } else {
            Glide.with(activity)
                    .load("http://assets.example/poster/default_poster.png")
                    .into(haibao);
            useDefaultPoster = true;
            miniProgramPath = "packageC/pages/Listofrentals/Listofrentals";
        }

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_share;
    }

    @OnClick(R.id.share_lucky_poster)
    public void onViewClicked() {

        sharePoster();
    }

    private void sharePoster() {

        Bitmap posterImage = ImageHelper.captureScrollView(scroll);
        ShareUtils.shareMiniProgramFile(activity,
                miniProgramPath,
                "我正在参与和房东直接聊活动",
                "我正在参与和房东直接聊活动", posterImage, "42");
    }

}
