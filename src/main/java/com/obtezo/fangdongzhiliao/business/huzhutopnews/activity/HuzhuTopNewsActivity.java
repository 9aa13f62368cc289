/*
 * Shows a tabbed set of top-news pages and lets the user share a poster of the current page's
 * news. After initData binds views and asks the presenter to observe data, tags arrive through
 * showTags, which builds one TopNewsFragment per tag, wires them into the ViewPager and TabLayout,
 * and tracks the selected fragment. A tap on the share button copies that fragment's news into
 * newsList, which the poster list adapter renders inside the scroll view. The save button captures
 * that scroll view as an image, QQ and WeChat moments share the capture unless the list is empty,
 * and the WeChat button sends a mini-program card.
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
import com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter.NewsListAdapter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsTagContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment.TopNewsFragment;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.HuZhuTopNewsPresenter;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class HuzhuTopNewsActivity extends MvpBaseActivity<HuZhuTopNewsPresenter> implements TopNewsTagContract.View2 {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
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
     * fragments and tags are parallel lists: index i of each belongs to tab i, which is how the
     * pager titles its pages and the tab listener finds its fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TopNewsTagModel.DataBean> tags = new ArrayList<>();
    /**
     * Shared with adapter by reference, so it is edited in place and then announced with
     * notifyDataSetChanged instead of being replaced.
     */
    private List<NewsListModel.DataBeanX.DataBean> newsList = new ArrayList<>();
    private NewsListAdapter adapter;
    /**
     * Null until tags arrive; a tap on the share button before then shows the no-data image.
     */
    private TopNewsFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huzhu_top_news;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "互助头条");
        // Views must be bound before shareList.setAdapter, which would otherwise act on a null
        // field.
        ButterKnife.bind(activity);
        presenter.observeData();
        adapter = new NewsListAdapter(activity, newsList);
        shareList.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showTags(TopNewsTagModel model) {
        if (model != null && model.getCode() == 0) {
            tags.clear();
            // A synthetic first tab with an empty id is prepended, so with three tags from the
            // server the pager shows four pages and server tag k sits at position k+1.
            TopNewsTagModel.DataBean modelI = new TopNewsTagModel.DataBean();
            modelI.setId("");
            modelI.setName("推荐");
            modelI.setImg("");
            modelI.setRegion("");
            tags.add(modelI);
            tags.addAll(model.getData());
            for (int i = 0; i < tags.size(); i++) {
                fragments.add(TopNewsFragment.newInstance(tags.get(i).getId()));
            }
            vp.setAdapter(new TopNewsPagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(vp);
            // Keeping as many offscreen pages as there are tags means no page is torn down when
            // the user moves between tabs.
            vp.setOffscreenPageLimit(tags.size());
            // The listener is added after setupWithViewPager has already selected tab 0, so it
            // never hears about that first selection; the first fragment is assigned directly
            // instead.
            currentFragment = (TopNewsFragment) fragments.get(0);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each selection swaps the poster header for the tag's picture, with
                    // new_post_head shown while it loads.
                    Glide.with(activity).load(tags.get(tab.getPosition()).getImg()).placeholder(R.mipmap.new_post_head).into(headImg);
                    currentFragment = (TopNewsFragment) fragments.get(tab.getPosition());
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

    private class TopNewsPagerAdapter extends FragmentPagerAdapter {
        TopNewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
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

    @OnClick({R.id.share, R.id.save_poster_share, R.id.weChat_poster_share, R.id.wxfriend_poster_share, R.id.qq_poster_share, R.id.share_rl, R.id
            .scroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                // newsList is refilled only here, so the poster and the later share buttons
                // reflect the tab that was current when this button was pressed.
                newsList.clear();
                if (currentFragment != null) {
                    newsList.addAll(currentFragment.getNews());
                }
                adapter.notifyDataSetChanged();
                // An empty page swaps the poster body for the no-data image, but the share overlay
                // is still shown.
                if (newsList.size() == 0) {
                    normalLl.setVisibility(View.GONE);
                    noDataImg.setVisibility(View.VISIBLE);
                } else {
                    normalLl.setVisibility(View.VISIBLE);
                    noDataImg.setVisibility(View.GONE);
                }
                shareRl.setVisibility(View.VISIBLE);
                break;
            // Tapping the backdrop closes the overlay; R.id.scroll has no case, so taps on the
            // poster itself do nothing here.
            case R.id.share_rl:
                shareRl.setVisibility(View.GONE);
                break;
            case R.id.save_poster_share:
                // The poster is the scroll view rendered to a bitmap by captureScrollView, then
                // handed to saveWithPermissionCheck.
                ImageHelper.saveWithPermissionCheck(activity, ImageHelper.captureScrollView(scroll));
                break;
            case R.id.wxfriend_poster_share:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.weChat_poster_share:
                shareWeChatMiniProgram();
                break;
            case R.id.qq_poster_share:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
        }
    }

    private void shareToPlatform(SHARE_MEDIA share_media) {
        // Without news to put on the poster, share the mini program card instead
        if (newsList.size() == 0) {
            shareWeChatMiniProgram();
        } else {
            // Builds the image from the same scroll-view capture as save_poster_share and reports
            // the outcome through the listener from ShareUtils.
            new ShareAction(activity).setPlatform(share_media).withMedia(new UMImage(activity, ImageHelper.captureScrollView(scroll)))
                    .setCallback(ShareUtils.createShareListener(activity)).withText("多平台分享").share();
        }
    }

    private void shareWeChatMiniProgram() {
        // Shares a fixed mini-program card to WeChat, independent of the current tab and of
        // newsList; its thumbnail comes from the bundled top_news_poster image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.top_news_poster);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = "packageD/newsList/newsList";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "#热搜#早知道 ";
        msg.description = "和房东直聊 | 最热最新的楼盘动态信息";
        msg.thumbData = BitmapUtils.compressBitmapToLimit(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps the transaction tag distinct between requests sent in different
        // milliseconds.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // Scene 0 sends the card to a WeChat chat rather than to moments.
        req.scene = 0;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish its callbacks for shares that returned
        // through another app's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When MyJzvdStd.backPress() reports it consumed the press, the activity stays open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
