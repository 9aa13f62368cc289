/*
 * Shows one new building's detail page: a media banner, description, counselors, dynamics,
 * articles, news, comments, an ad, and a favourite toggle. initData reads the building id and
 * preview flag from the Intent, hands both to each sub-view, then asks the presenter to load; the
 * presenter answers through the show* callbacks, each of which checks the response code before
 * filling its section. showBuildingDetail stores the result in detailModel, which click handling,
 * the banner, the image preview and sharing all read afterwards. In preview mode every click in
 * onViewClicked is ignored. Video playback is released on pause, on banner page changes and
 * checked on back press.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildCollectionBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailPresenterImpl;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.GlideImageLoader;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.IjkVideoLoader;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDescView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildCommentView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildDynamicView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildMediaArticleView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildNewsView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.SaleBuildCounselorView;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.zbanner.ZBanner;
import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.BannerPageListener;

import java.util.ArrayList;
import java.util.List;

/*
 *各种接口 newBuild
 */
@Route(path = "/new_build/detail")
public class NewBuildingDetailActivity extends MvpBaseActivity<NewBuildDetailPresenterImpl> implements NewBuildDetailContract.NewBuildDetailView2, BannerPageListener {


    //收藏图标
    @Bind(R.id.focus_img)
    ImageView imageFocus;
    @Bind(R.id.focus_text)
    TextView focusText;


    @Bind(R.id.text_rengzheng)
    TextView textRengzheng;
    @Bind(R.id.image_count)
    TextView imageCount;
    @Bind(R.id.see_number)
    TextView seeNum;

    @Bind(R.id.build_view_comment)
    NewBuildCommentView commentView;

    @Bind(R.id.dynamic_view)
    NewBuildDynamicView dynamicView;

    @Bind(R.id.counselor_view)
    SaleBuildCounselorView counselorView;

    @Bind(R.id.build_view_desc)
    BuildingDescView buildViewDesc;

    @Bind(R.id.article_view)
    NewBuildMediaArticleView articleView;

    @Bind(R.id.banner)//以下是相册
    ZBanner banner;
    @Bind(R.id.video_count_layout)
    LinearLayout videoCountLy;
    @Bind(R.id.video_count)
    TextView videoCount;

    @Bind(R.id.news_view)
    NewBuildNewsView newsView;

    @Bind(R.id.yulan)
    ImageView yulan;

    @Bind(R.id.ad_get_img)
    ImageView adGetImg;
    @Bind(R.id.share_img)
    ImageView shareImg;

    @Bind(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Set once from the "yulan" extra; while true, onViewClicked returns at once and the yulan
     * view is shown.
     */
    private boolean isPreview = false;
    /**
     * Filled asynchronously by the Glide load in showBuildingDetail; it stays null until that
     * image arrives.
     */
    private Bitmap shareBitmap = null;

    /**
     * Only still images (cover then details images), in the same order as their positions after
     * the videos in mediaUrls; openImagePreview indexes into this list.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Everything shown by the banner: videos first, then the cover, then the details images.
     */
    List<String> mediaUrls = new ArrayList<>();

    @Bind(R.id.text_rengzheng_ly)
    SuperShapeLinearLayout textRengzhengLy;

    /**
     * Stays null until a response with code 0 reaches showBuildingDetail; handlers that read it
     * check for null first.
     */
    V2NewBuildingDetailModel detailModel = null;

    @Override
    public void showError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_building_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Fields are bound here rather than in initViews, so every view use below must come after
        // this line.
        ButterKnife.bind(activity);
        isPreview = getIntent().getBooleanExtra("yulan", false);
        // The presenter's houseId must be set before the sub-views and loadData below, since all
        // of them use it.
        presenter.houseId = getIntent().getStringExtra("build_id");
        commentView.setBuildId(presenter.houseId,isPreview);
        dynamicView.setBuildId(presenter.houseId,isPreview);
        counselorView.setBuildId(presenter.houseId,isPreview);
        buildViewDesc.setBuildId(presenter.houseId,isPreview);
        newsView.setBuildId(presenter.houseId,isPreview);
        TitleBarHelper.setTitle(activity, getIntent().getStringExtra("build_name"));
        dynamicView.setName(getIntent().getStringExtra("build_name"));
        // Starts the loads whose results arrive through the show* callbacks below.
        presenter.loadData();
        if (isPreview) {
            yulan.setVisibility(View.VISIBLE);
        } else {
            yulan.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.collection_btn, R.id.share_image, R.id.comment_btn, R.id.look_build_btn, R.id.text_rengzheng_ly, R.id.banner})
    public void onViewClicked(View view) {
        //预览的时候 不能点击任何事情
        if (isPreview) {
            return;
        }
        switch (view.getId()) {
            //收藏
            case R.id.collection_btn:
                // Logged-out users get a login prompt instead of a request; the icon changes only
                // later, when showCollection gets the response.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    presenter.toggleCollection(presenter.houseId);
                }
                break;
            //弹出海报
            case R.id.share_image:
               // Tapping share before details have loaded does nothing.
               if(null!=detailModel) PopupHelper.showNewBuildingPoster(activity, detailModel.getData());
                break;
            //回复评论弹窗
            case R.id.comment_btn:
                openComments();
                break;
            //没有认证时候 的跳转页面
            case R.id.text_rengzheng_ly:
                // Navigates only when details are loaded and is_auth is not "1", matching the "not
                // certified" label set in showBuildingDetail.
                if (detailModel!=null&&!detailModel.getData().getIs_auth().equals("1")) {
                    ActivityNavigator.openBusinessCooperation(activity);
                }
                break;
            case R.id.look_build_btn:
                openAddBuild();
                break;

            default:
                break;

        }
    }

    /**
     * 代理认领带看客户
     */
    private void openAddBuild() {
        // details are not loaded yet
        if (detailModel == null) {
            return;
        }
        // Passes the building name as "title" and the presenter's id as "buildId".
        startActivity(new Intent(activity, AddBuildActivity.class).putExtra("title", detailModel.getData().getName()).putExtra("buildId", presenter.houseId));


    }

    private void openComments() {
        ActivityNavigator.openNewBuildReply(activity, presenter.houseId);

    }

    /**
     * 分享楼盘到微信小程序
     */
    private void shareBuilding() {
        // Mini-program page path with the building id as its build_id query value.
        String buildingPath = "packageC/pages/Newdetails/Newdetails?build_id=" + presenter.houseId;

        // Reads detailModel, so it needs details loaded; shareBitmap may still be null if the
        // share image has not arrived.
        ShareUtils.shareWxMiniProgram(activity, buildingPath, detailModel.getData().getShare_text(), "", shareBitmap);
    }

    private void setupBanner() {
        // Videos go first so that banner positions below the video count are videos and the rest
        // are images.
        mediaUrls.addAll(detailModel.getData().getVideo());
        // The cover is added only when non-empty, so it can never appear as a blank slide.
        if (!StringUtils.isEmpty(detailModel.getData().getCover_img())) {
            mediaUrls.add(detailModel.getData().getCover_img());
            imageUrls.add(detailModel.getData().getCover_img());

        }
        // Details images are added to both lists, keeping imageUrls in the same order as the image
        // part of mediaUrls.
        mediaUrls.addAll(detailModel.getData().getDetails_img());
        imageUrls.addAll(detailModel.getData().getDetails_img());
        // With no videos, no cover and no details images, one default image goes into both lists
        // so the banner always has a page and the preview index 0 still maps to imageUrls.
        if (mediaUrls.size() == 0) {
            mediaUrls.add("https://bucket.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/2019040961796ee1a1cd4dba4089f8520a951c36/cfaab33db9897da27ba2610c0228ae4b.png");
            imageUrls.add("https://bucket.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/2019040961796ee1a1cd4dba4089f8520a951c36/cfaab33db9897da27ba2610c0228ae4b.png");
        }
        // Looping is off while auto play is on; images go through Glide and videos through the Ijk
        // loader, and this activity gets page callbacks through setBannerPageListener.
        banner
                .setImages(mediaUrls) //设置图片网址或资源
                .setLoop(false)
                .setBannerPageListener(this)
                .isAutoPlay(true)//是否自动播放
                .setImageLoader(new com.obtezo.fangdongzhiliao.business.newbuild.loader.GlideImageLoader())//Glide图片加载器
                .setVideoLoader(new IjkVideoLoader())
                .start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Any playing video is released whenever another page is selected, so playback
                // never carries over to an image page.
                MyJzvdStd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the activity leaves the foreground.
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void openImagePreview(int visibleAdjustedPosition) {
        // Positions are banner indexes into mediaUrls; those below the video count are videos and
        // do not open the preview. Example: 2 videos, a cover and 3 details images give mediaUrls
        // of length 6, and position 3 opens imageUrls index 3 - 2 = 1, the first details image.
        if (detailModel.getData().getVideo().size() <= visibleAdjustedPosition) {
            ActivityNavigator.openImageSnapshotList(activity, (ArrayList<String>) imageUrls, visibleAdjustedPosition - detailModel.getData().getVideo().size());

        }
    }


    @Override
    public void showBuildingDetail(V2NewBuildingDetailModel newBuildingDetailModel) {
        // A null response or a code other than 0 leaves the page as it was and detailModel
        // unchanged.
        if (newBuildingDetailModel != null && newBuildingDetailModel.getCode() == 0) {
            detailModel = newBuildingDetailModel;
            // Replaces the title taken from the Intent's build_name with the server's name.
            TitleBarHelper.setTitle(activity, detailModel.getData().getName());
            buildViewDesc.bindBuilding(detailModel);
            dynamicView.setName(detailModel.getData().getName());
            setupBanner();
            //设置显示数据
            scroll.setVisibility(View.VISIBLE);
            // Loads the share image as a Bitmap in the background; the callback only stores it in
            // shareBitmap for later sharing.
            Glide.with(activity).load(detailModel.getData().getShare_img()).asBitmap().into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                    saveShareBitmap((Bitmap) resource, glideAnimation);

                }

                public void saveShareBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    shareBitmap = bitmap;
                }
            });
            // The same icon and label rule also runs in showCollection, and the two must stay
            // in step.
            if (newBuildingDetailModel.getData().getIs_like().equals("1")) {
                Glide.with(activity).load(R.mipmap.nav_icon_focus_none).into(imageFocus);
                focusText.setText("已收藏");
            } else {
                Glide.with(activity).load(R.mipmap.nav_icon_focus_nor).into(imageFocus);
                focusText.setText("收藏");
            }
            // is_auth of "1" selects the certified label; any other value shows the prompt to
            // contact the platform.
            textRengzheng.setText(newBuildingDetailModel.getData().getIs_auth().equals("1") ? "已认证楼盘" : "未经官方认证，请联系我们");
            seeNum.setText(newBuildingDetailModel.getData().getView_nums());
            // Counts come from the server lists, not from imageUrls, so the cover is not included
            // in the image count.
            imageCount.setText(newBuildingDetailModel.getData().getDetails_img().size() + "");
            videoCount.setText(newBuildingDetailModel.getData().getVideo().size() + "");
            // The video count row is only ever made visible here; with zero videos it keeps its
            // layout visibility.
            if (newBuildingDetailModel.getData().getVideo().size() > 0) {
                videoCountLy.setVisibility(View.VISIBLE);
            }
            scroll.setVisibility(View.VISIBLE);


        }


    }


    @Override
    public void showCounselors(V2CounselorModel model) {
        // Failed or empty responses are ignored, leaving the counselor view in its initial state.
        if (model != null && model.getCode() == 0) {
            counselorView.updateData(model, presenter.houseId);
        }
    }

    @Override
    public void showHouseDynamics(V2HouseDynamicModel model) {
        // The section is hidden unless the nested data list has at least one entry.
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            dynamicView.bindData(model);
            dynamicView.setVisibility(View.VISIBLE);
        } else {
            dynamicView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopNews(TopNewsModel model) {
        // Same rule as dynamics: the article section shows only with code 0 and at least one item.
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            articleView.bindData(model);
            articleView.setVisibility(View.VISIBLE);
        } else {
            articleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showComments(V2NewBuildCommentModel v2NewBuildCommentModel) {
        // Passed through unchecked; any null or error-code handling is left to commentView.
        commentView.bindComments(v2NewBuildCommentModel);
    }


    @Override
    public void showCollection(NewBuildCollectionBean bean) {
        // This endpoint signals success with code 1, unlike the code 0 checks elsewhere in this
        // class. detailModel may not be loaded yet.
        if (bean != null && bean.getCode() == 1) {
            ToastUtils.showShortToast(activity, bean.getMsg());
            // is_like is turned into a string so it compares the same way as the "1" check on the
            // detail data.
            String isLike = bean.getIs_like() + "";
            // Storing the new state keeps detailModel in line with what the icon now shows.
            if (detailModel != null) detailModel.getData().setIs_like(isLike);
            if (isLike.equals("1")) {
                Glide.with(activity).load(R.mipmap.nav_icon_focus_none).into(imageFocus);
                focusText.setText("已收藏");
            } else {
                focusText.setText("收藏");
                Glide.with(activity).load(R.mipmap.nav_icon_focus_nor).into(imageFocus);
            }
        }
    }


    @Override
    public void showAds(AdModel ad) {

        // The image uses index 0 of pic_url, and the route uses index 0 of the android_url, is_tab
        // and app_tab lists, so the route matches the shown ad.
        if (ad != null && ad.getCode() == 0 && ad.getData().getPic_url().size() > 0) {
            // Without a code of 0 and at least one picture, the ad image stays unloaded and no
            // listener is attached.
            Glide.with(this.activity).load(ad.getData().getPic_url().get(0)).into(adGetImg);
            adGetImg.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // ThrottledClickListener limits repeat taps to one navigation.
                    ActivityNavigator.openRoute(activity, ad.getData().getAndroid_url().get(0), ad.getData().getIs_tab().get(0), ad.getData().getApp_tab().get(0));
                }
            });
        }
    }

    @Override
    public void showMainInformation(MainInformationModel model) {

        // The news section shows only with code 0 and at least one item, otherwise it is hidden.
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            newsView.updateData(model);
            newsView.setVisibility(View.VISIBLE);
        } else{
            newsView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the portrait case acts, resetting the banner's current item; landscape changes do
        // nothing here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            banner.setOnConfigChangeCurrentItem();
        }
    }


    @Override
    public void onBackPressed() {
        // When the video player reports it handled the back press, the activity stays open;
        // otherwise normal back handling runs.
        if (MyJzvdStd.backPress()) return;
        super.onBackPressed();
    }

}
