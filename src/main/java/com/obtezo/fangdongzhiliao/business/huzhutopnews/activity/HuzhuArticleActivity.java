/*
 * Shows articles in tabs, one ArticleFragment per tag plus a leading recommended tab, and lets the
 * user share the current tab's articles as a poster. initData binds views, starts the presenter
 * and attaches the poster list adapter; the presenter later calls showTags, which builds the pages
 * and keeps currentFragment pointing at the selected one. Tapping share copies that fragment's
 * articles into the articles list, which feeds both the poster list and the choice in
 * shareToPlatform between an image share and a mini-program message. Poster images are captured
 * from the scroll view, so they show whatever the poster layout currently holds.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter.ShareNewsAdapter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment.ArticleFragment;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.HuZhuTopNewsPresenter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsTagContract;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：互助头条
 */

public class HuzhuArticleActivity extends MvpBaseActivity<HuZhuTopNewsPresenter> implements TopNewsTagContract.View2 {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;//标签
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.share_rl)
    RelativeLayout shareRl;
    @Bind(R.id.share_list)
    MyListView shareList;
    @Bind(R.id.poster_header_img)
    ImageView headImg;
    @Bind(R.id.normal_ll)
    LinearLayout normalLl;
    @Bind(R.id.no_data_img)
    ImageView noDataImg;
    /**
     * fragments and tags are index-aligned: pager position i shows fragments[i] titled by tags[i],
     * and tab positions index both lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TopNewsTagModel.DataBean> tags = new ArrayList<>();
    private ShareNewsAdapter articleAdapter;
    private ArticleFragment currentFragment;//当前文章列表Fragment
    /**
     * Shared by reference with articleAdapter, so it is refilled in place rather than replaced;
     * the adapter sees changes after notifyDataSetChanged.
     */
    private List<TopNewsModel.DataBeanX.DataBean> articles = new ArrayList<>();
    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "互助头条");
        // Must come before shareList.setAdapter below, which would otherwise hit an unbound null
        // field.
        ButterKnife.bind(activity);
        presenter.observeData();
        articleAdapter = new ShareNewsAdapter(activity, articles);
        shareList.setAdapter(articleAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huzhu_top_news;
    }

    @Override
    public void showTags(TopNewsTagModel tags) {
        // Only responses with code 0 build tabs; any other result leaves the pager empty.
        if (tags != null && tags.getCode() == 0) {
            this.tags.clear();
            // A recommended tab with an empty id is put at position 0, shifting server tags by
            // one; with 3 server tags, tags and fragments each end up with 4 entries.
            TopNewsTagModel.DataBean recommond=new TopNewsTagModel.DataBean();
            recommond.setId("");
            recommond.setName("推荐");
            recommond.setImg("");
            recommond.setRegion("");
            this.tags.add(recommond);
            this.tags.addAll(tags.getData());
            for (int i = 0; i < this.tags.size(); i++) {
                fragments.add(ArticleFragment.newInstance(this.tags.get(i).getId()));
            }
            vp.setAdapter(new TagPagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(vp);
            //预加载所有页面
            vp.setOffscreenPageLimit(this.tags.size());
            // Starts at the first page, matching the pager's initial position before any tab event
            // fires.
            currentFragment = (ArticleFragment) fragments.get(0);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tabs came from this pager, so tab position indexes both tags and
                    // fragments.
                    Glide.with(activity).load(HuzhuArticleActivity.this.tags.get(tab.getPosition()).getImg()).placeholder(R.mipmap.new_post_head).into(headImg);
                    currentFragment = (ArticleFragment) fragments.get(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @OnClick({R.id.qq_poster_share, R.id.save_poster_share, R.id.wxfriend_poster_share, R.id.share_rl, R.id.share, R.id.weChat_poster_share, R.id.scroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq_poster_share:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.save_poster_share://保存图片
                // The saved image is the current rendering of the whole scroll view content.
                ImageHelper.saveWithPermissionCheck(activity, ImageHelper.captureScrollView(scroll));
                break;
            case R.id.weChat_poster_share:
                shareWeChatMiniProgram();
                break;
            case R.id.wxfriend_poster_share:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_rl:
                // Tapping the share panel itself hides it again.
                shareRl.setVisibility(View.GONE);
                break;
            case R.id.share:
                // Cleared, then refilled from the current fragment; if currentFragment is null the
                // list stays empty and the no-data image is shown.
                articles.clear();
                if (currentFragment != null) {
                    articles.addAll(currentFragment.getArticles());
                }
                articleAdapter.notifyDataSetChanged();
                // Exactly one of normalLl and noDataImg is visible; with no articles, the list is
                // hidden and the no-data image shown, and the panel opens in both cases.
                if (articles.size() == 0) {
                    normalLl.setVisibility(View.GONE);
                    noDataImg.setVisibility(View.VISIBLE);
                } else {
                    normalLl.setVisibility(View.VISIBLE);
                    noDataImg.setVisibility(View.GONE);
                }
                shareRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 分享到平台，没有文章时改为分享小程序
     *
     * @param name 平台名称
     */
    private void shareToPlatform(SHARE_MEDIA name) {
        // articles holds what the last share tap copied; when it is empty the chosen platform is
        // ignored and the mini-program message is sent instead.
        if (articles.size()==0){
            shareWeChatMiniProgram();
        }else {
            // The poster is captured at share time; results come back through ShareUtils' listener
            // and onActivityResult below.
            new ShareAction(this.activity)
                    .setPlatform(name)
                    .withMedia(new UMImage(activity, ImageHelper.captureScrollView(scroll)))
                    .setCallback(ShareUtils.createShareListener(activity))
                    .withText("多平台分享")
                    .share();
        }
    }

    //微信分享小程序
    private void shareWeChatMiniProgram() {
        // The thumbnail comes from a bundled resource, compressed by BitmapUtils to fit a size
        // limit before being set as thumbData.
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.top_news_poster);
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
        miniProgramObject.path = "packageD/newsList/newsList";//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "#热搜#早知道 ";// 小程序消息title
        msg.description = "安居快讯 | 最热最新的楼盘动态信息";// 小程序消息desc
        msg.thumbData = BitmapUtils.compressBitmapToLimit(image);// 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time gives each request its own transaction id.
        req.transaction ="miniProgram"+ System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat rather than to moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        IWXAPI api = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library's flows return results to this activity, so they are forwarded after
        // the superclass has handled them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the activity's lists directly rather than copies, so they must not change while the
     * pager is showing.
     */
    private class TagPagerAdapter extends FragmentPagerAdapter {
        TagPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count comes from fragments while titles come from tags, which relies on showTags
            // having filled both to the same size.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
