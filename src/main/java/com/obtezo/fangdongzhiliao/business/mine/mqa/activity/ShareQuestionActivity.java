/*
 * Renders a question share card from intent extras (title, HTML description, author name, avatar
 * and a code image) and shares a screenshot of it. The WeChat button passes a path built from qid
 * and aid, together with the captured scroll view, to ShareUtils.shareMiniProgramBitmap. The other
 * button opens an Umeng share board: its platform entries share the same screenshot as an image,
 * and its extra button saves it. onActivityResult forwards results to UMShareAPI so the Umeng
 * share flow receives its callbacks.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinalwb.are.render.AreTextView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * 问答分享页面
 */
public class ShareQuestionActivity extends YlBaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.desc)
    AreTextView desc;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.share_wechat)
    LinearLayout shareWechat;
    @Bind(R.id.share_haibao)
    LinearLayout shareHaibao;
    @Bind(R.id.card)
    CardView card;
    @Bind(R.id.code)
    ImageView code;

    /**
     * Built in initData and opened by the share_haibao button.
     */
    ShareAction shareAction;

    /**
     * Read from the extras in initViews and placed into the path in shareWechatMiniProgram.
     */
    String qid;
    String aid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_question;
    }

    @Override
    protected void initViews() {
        // The bound views stay null until this bind runs, and initData fills them.
        ButterKnife.bind(activity);
        qid = getIntent().getStringExtra("qid");
        aid = getIntent().getStringExtra("aid");
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.share));
        title.setText(getIntent().getStringExtra("title"));
        // The desc extra is parsed as HTML by AreTextView rather than shown as plain text.
        desc.fromHtml(getIntent().getStringExtra("desc"));
        name.setText(getIntent().getStringExtra("name"));
        Glide.with(activity)
                .load(getIntent().getStringExtra("headimg"))
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(headImg);
        Glide.with(activity)
                .load(getIntent().getStringExtra("imgCode"))
                .dontAnimate()
                .into(code);
        // Adds one custom board button whose keyword is the app_name string; shareListener
        // recognises that button by this keyword.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name),
                        getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareListener);
    }

    @OnClick({R.id.share_wechat, R.id.share_haibao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wechat:
                shareWechatMiniProgram();
                break;
            case R.id.share_haibao:
                shareAction.open();
                break;
        }
    }


    private void shareWechatMiniProgram() {
        // The question_id and reply_id values come from the qid and aid extras.
        String path = "packageB/pages/askanswerdetails/askanswerdetails?question_id=" + qid + "&reply_id=" + aid;
        ShareUtils.shareMiniProgramBitmap(activity, path, "追房神器 | 问答社区",
                "追房神器 | 问答社区", captureScrollView(), "20");
    }

    /**
     * Captured anew on each share, so the image matches what the card shows at that moment.
     */
    private Bitmap captureScrollView() {
        return ImageHelper.captureScrollView(scroll);
    }

    private ShareBoardlistener shareListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA shareMedia) {
            // A null shareMedia marks a custom board button, and the keyword check picks out the
            // save button; any platform entry shares the captured bitmap instead.
            if (shareMedia == null) {
                if (platform.mKeyword.equals(getString(R.string.app_name))) {
                    ImageHelper.saveWithPermissionCheck(activity, captureScrollView());
                }
            } else {
                ShareUtils.shareImage(activity, captureScrollView(), shareMedia, "20");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets Umeng finish the share that a platform's activity returned
        // from.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
