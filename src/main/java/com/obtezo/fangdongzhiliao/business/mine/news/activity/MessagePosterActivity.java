/*
 * Renders one news item as four alternative poster layouts and shares the result as an image. The
 * item either comes serialized in the "bean" intent extra or, when that is absent, is loaded by id
 * through NewsDetailPresenter, which calls back showDetail. Either way all four poster views are
 * bound to the same detail, and the content and bottom areas are made visible. Tabs switch which
 * poster is visible. The share actions capture the scroll view as a bitmap and send it to a WeChat
 * mini-program share, a social share board or a save path.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.business.mine.news.presenter.NewsDetailPresenter;
import com.obtezo.fangdongzhiliao.business.mine.news.contract.NewsDetailView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeFourView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeOneView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeThreeView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeTwoView;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

/**
 * 消息海报
 */
public class MessagePosterActivity extends YlBaseActivity implements NewsDetailView {

    @Bind({R.id.scroll})
    ScrollView scroll;
    @Bind({R.id.poster1})
    NewsPosterTypeOneView poster1;
    @Bind({R.id.poster2})
    NewsPosterTypeTwoView poster2;
    @Bind({R.id.poster3})
    NewsPosterTypeThreeView poster3;
    @Bind({R.id.poster4})
    NewsPosterTypeFourView poster4;
    @Bind({R.id.content_ly})
    RelativeLayout contentLy;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;
    @Bind(R.id.sele_tab1)
    ImageView seleTab1;
    @Bind(R.id.sele_tab3)
    ImageView seleTab3;
    @Bind(R.id.sele_tab4)
    ImageView seleTab4;
    @Bind(R.id.sele_tab2)
    ImageView seleTab2;

    /**
     * Null until a detail is available; while it is null, onViewClicked returns at once for every
     * id, so tabs and sharing do nothing during loading or after a failed load.
     */
    private NewSDetailModel.DataBean detail = null;
    private String postId;
    NewsDetailPresenter presenter;
    ShareAction shareAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_poster;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, getString(R.string.new_poster));

        detail = (NewSDetailModel.DataBean) getIntent().getSerializableExtra("bean");

        // The board lists four platforms plus one custom button whose keyword is the app name
        // string. shareListener recognises that button by a null SHARE_MEDIA together with that
        // keyword.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareListener);

        // Without the "bean" extra, the "id" extra is loaded asynchronously, and contentLy and
        // bottomLy are made visible only once showDetail accepts a response. With the extra, the
        // posters are bound right away.
        if (detail == null) {
            presenter = new NewsDetailPresenter(activity, this);
            postId = getIntent().getStringExtra("id");
            presenter.loadDetail(postId);
        } else {
            poster1.bindDetail(detail);
            poster2.bindDetail(detail);
            poster3.bindDetail(detail);
            poster4.bindDetail(detail);

            contentLy.setVisibility(View.VISIBLE);
            bottomLy.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @OnClick({R.id.tab_rl1, R.id.tab_rl2, R.id.tab_rl3, R.id.tab_rl4, R.id.share_wx_mini, R.id.share_poster})
    public void onViewClicked(View view) {
        // Both guards apply to every id, including tab switches, on top of the debouncing listener
        // that delivers the click.
        if (detail == null || FastClickChecker.isRapidCall()) return;
        switch (view.getId()) {
            case R.id.tab_rl1:
                selectTab(1);
                break;
            case R.id.tab_rl2:
                selectTab(2);
                break;
            case R.id.tab_rl3:
                selectTab(3);
                break;
            case R.id.tab_rl4:
                selectTab(4);
                break;

            case R.id.share_wx_mini:
                // The mini-program page path carries the detail id. The bitmap is captured at
                // click time, so it reflects the posters as they are now.
                String path = "packageB/pages/ShortMessageDetails/ShortMessageDetails?id=" + detail.getId();
                ShareUtils.shareMiniProgramBitmap(activity, path, getString(R.string.mini_title_xxdt), getString(R.string.mini_title_xxdt), captureScroll(), "26");
                break;
            case R.id.share_poster:
                shareAction.open();
                break;
        }
    }

    /**
     * Hides all four indicators first, then shows the chosen indicator and poster and hides the
     * other three posters. Example: index 3 leaves only seleTab3 and poster3 visible. An index
     * outside 1 to 4 leaves every indicator hidden and the posters unchanged.
     */
    private void selectTab(int index) {
        seleTab1.setVisibility(View.INVISIBLE);
        seleTab2.setVisibility(View.INVISIBLE);
        seleTab3.setVisibility(View.INVISIBLE);
        seleTab4.setVisibility(View.INVISIBLE);

        switch (index) {
            case 1:
                seleTab1.setVisibility(View.VISIBLE);
                poster1.setVisibility(View.VISIBLE);
                poster2.setVisibility(View.GONE);
                poster3.setVisibility(View.GONE);
                poster4.setVisibility(View.GONE);
                break;
            case 2:
                seleTab2.setVisibility(View.VISIBLE);
                poster2.setVisibility(View.VISIBLE);
                poster1.setVisibility(View.GONE);
                poster3.setVisibility(View.GONE);
                poster4.setVisibility(View.GONE);
                break;
            case 3:
                seleTab3.setVisibility(View.VISIBLE);
                poster3.setVisibility(View.VISIBLE);
                poster1.setVisibility(View.GONE);
                poster2.setVisibility(View.GONE);
                poster4.setVisibility(View.GONE);
                break;
            case 4:
                seleTab4.setVisibility(View.VISIBLE);
                poster4.setVisibility(View.VISIBLE);
                poster1.setVisibility(View.GONE);
                poster2.setVisibility(View.GONE);
                poster3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each share path calls this afresh, so every share gets a new capture.
     */
    private Bitmap captureScroll() {
        Bitmap city = ImageHelper.captureScrollView(scroll);
        return city;
    }

    @Override
    public void showComments(CommenListBean bean) {

    }

    /**
     * Only a non-null model with code 0 is applied. Any other response leaves detail as it was, so
     * on a first load clicks stay ignored.
     */
    @Override
    public void showDetail(NewSDetailModel model) {
        if (model != null && model.getCode() == 0) {
            detail = model.getData();
            poster1.bindDetail(detail);
            poster2.bindDetail(detail);
            poster3.bindDetail(detail);
            poster4.bindDetail(detail);

            contentLy.setVisibility(View.VISIBLE);
            bottomLy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showZanOrHate(ZanOrHateModel model) {

    }

   /*
    *  分享
    * */

    private ShareBoardlistener shareListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
            // A null SHARE_MEDIA means the custom board button was pressed. Its keyword is
            // compared with the app name string that was passed to addButton, and on a match the
            // captured image is saved through ImageHelper.saveWithPermissionCheck. A standard
            // platform instead gets the captured bitmap shared directly.
            if (share_media == null) {
                if (platform.mKeyword.equals(getString(R.string.app_name))) {
                    //生成长图分享
                    ImageHelper.saveWithPermissionCheck(activity, captureScroll());
                }

            } else {
                ShareUtils.shareImage(activity, captureScroll(), share_media, "26");
            }

        }
    };
}
