/*
 * Shows one news item in full: its id comes from the "id" intent extra into presenter.keyword, and
 * initData asks the presenter for the detail, the first comment page and a list of top news. The
 * presenter answers through the show* methods, which fill the views. showDetail stores the model
 * that most clicks depend on and reveals the scroll and bottom areas. showComments moves the
 * comment page forward, and showZanOrHate keeps the like state in step in both the stored model
 * and the views. onViewClicked handles every bound click: liking, three kinds of share built from
 * the stored model and the banner bitmap, saving a poster of the scroll view, and navigation.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.URLSpan;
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
import com.chinalwb.are.render.AreTextView;
import com.chinalwb.are.spans.AreAtSpan;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.spans.AreVideoSpan;
import com.chinalwb.are.strategies.AreClickStrategy;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.widget.CommentTypeView;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter.NewsMultiTypeAdapter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.InformationDetailPresenter;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.InformationDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.InformationDetailModel;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path through which the router opens this screen.
 */
@Route(path = "/news_information/detail")
public class InformationDetailActivity extends MvpBaseActivity<InformationDetailPresenter> implements InformationDetailContract.View2 {
    /**
     * The view fields are filled by the generated binder when ButterKnife.bind runs in initData.
     */
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.bottom)
    LinearLayout bottom;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.author)
    TextView author;
    @Bind(R.id.abstracts)
    TextView abstracts;
    @Bind(R.id.source)
    TextView source;
    @Bind(R.id.like_num)
    SuperShapeTextView likeNum;
    @Bind(R.id.img_top)
    ImageView imgTop;
    @Bind(R.id.img_zan)
    ImageView imgZan;
    @Bind(R.id.ad_img)
    ImageView adImg;
    @Bind(R.id.img_zan_bottom)
    ImageView imgZanBot;
    @Bind(R.id.monkey_said_ly)
    SuperShapeRelativeLayout monkeySaidLy;

    @Bind(R.id.content)
    AreTextView content;
    @Bind(R.id.comment_view)
    CommentTypeView comment;
    @Bind(R.id.news_recycler)
    RecyclerView recyclerView;

    /**
     * The adapter is built on this same list object, so showTopNews refills it in place rather
     * than replacing it.
     */
    List<TopNewsModel.DataBeanX.DataBean> newsList = new ArrayList<>();
    NewsMultiTypeAdapter adapter;

    /**
     * Stays null until showDetail gets a response with code 0; onViewClicked checks it before most
     * actions.
     */
    InformationDetailModel detailModel;
    /**
     * Holds the first banner bitmap Glide delivers. The share thumbnails use it first and fall
     * back to the banner URL.
     */
    Bitmap bannerBitmap;

    /**
     * Set by showAd; the ad click handler reads its data from the model it captured, not from this
     * field.
     */
    AdModel adModel;

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initData() {
        // Must come before the first use of a bound field, because recyclerView and comment below
        // are read right after.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "资讯详情");
        // getStringExtra returns null when the intent carries no "id", and that null then goes
        // into every request.
        presenter.keyword = getIntent().getStringExtra("id");
        adapter = new NewsMultiTypeAdapter(activity, newsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The same type code is passed again when opening the add-comment screen.
        comment.setType("8");
        // Re-runs loadComments with the current presenter.page. That page only moves forward in
        // showComments after a successful (code 0) response.
        comment.setOnClick(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.loadComments(presenter.keyword, presenter.page);
            }
        });
        // Set up before the three requests go out; each result then comes back through its own
        // show* method.
        presenter.observeData();
        presenter.loadDetail(presenter.keyword);
        presenter.loadComments(presenter.keyword, presenter.page);
        presenter.loadTopNews();

        // Links with a non-empty URL open in the in-app web page. Links and images return true,
        // while videos and @-mentions return false.
        content.setClickStrategy(new AreClickStrategy() {
            @Override
            public boolean onClickUrl(Context ctx, URLSpan u) {
                if (!StringUtils.isEmpty(u.getURL())) {
                    ActivityNavigator.openWebPage(activity, u.getURL());
                }
                return true;
            }

            @Override
            public boolean onClickImage(Context ctx, AreImageSpan ias) {
                return true;
            }

            @Override
            public boolean onClickVideo(Context ctx, AreVideoSpan vs) {
                return false;
            }

            @Override
            public boolean onClickAt(Context ctx, AreAtSpan vs) {
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(InformationDetailModel model) {
        // Code 0 is success. On any other result nothing is stored and the scroll and bottom areas
        // keep their layout visibility.
        if (model != null && model.getCode() == 0) {
            this.detailModel = model;
            title.setText(model.getData().getTitle());
            // The timestamp is shown as year-month-day then hour and minute.
            time.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", model.getData().getCreate_time()));
            author.setText(model.getData().getAuthor());
            content.fromHtml(model.getData().getContent());

            // Glide decodes the banner as a bitmap; onResourceReady casts the untyped resource and
            // hands it to onBannerLoaded.
            Glide.with(activity).load(model.getData().getBanner()).asBitmap().into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                    onBannerLoaded((Bitmap) resource, glideAnimation);
                }

                public void onBannerLoaded(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Only the first bitmap is kept for sharing, but every delivered bitmap still
                    // updates imgTop.
                    if (bannerBitmap == null) {
                        bannerBitmap = resource;
                    }
                    InformationDetailActivity.this.imgTop.setImageBitmap(resource);
                }
            });

            // An is_zan of "1" shows both filled like icons and turns the count's stroke and text
            // red; otherwise only the icons switch to outline.
            if (model.getData().getIs_zan().equals("1")) {
                imgZan.setImageResource(R.mipmap.news_icon_like_sele);
                imgZanBot.setImageResource(R.mipmap.news_icon_like_small_sele);
                likeNum.getSuperManager().setStrokeColor(Color.parseColor("#FF5656"));
                likeNum.setTextColor(Color.parseColor("#FF5656"));
            } else {
                imgZan.setImageResource(R.mipmap.news_icon_like_nor);
                imgZanBot.setImageResource(R.mipmap.news_icon_like_small_nor);
            }
            // The count is set either way, as the text from the model.
            likeNum.setText(model.getData().getZan_nums());

            // The abstract block is hidden entirely when there is no abstract.
            if (StringUtils.isEmpty(model.getData().getAbstracts())) {
                monkeySaidLy.setVisibility(View.GONE);
            } else {
                monkeySaidLy.setVisibility(View.VISIBLE);
                abstracts.setText(model.getData().getAbstracts());
            }
            // A non-empty source gets a prefix and is shown; an empty one leaves the view's
            // visibility as it was.
            if (!StringUtils.isEmpty(model.getData().getSource())) {
                source.setText(String.format("来源 ：%s", model.getData().getSource()));
                source.setVisibility(View.VISIBLE);
            }
            scroll.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showComments(CommenListBean commenListBean) {
        // The widget gets the page before the increment, that is, the page just requested. If page
        // is 1, the widget sees 1, and after code 0 the next comment click asks for 2.
        comment.setData(commenListBean, presenter.page);
        if (commenListBean != null && commenListBean.getCode() == 0) {
            presenter.page++;
        }
    }

    @Override
    public void showTopNews(TopNewsModel model) {
        // Replaces the whole list on success and leaves it as it was otherwise.
        if (model != null && model.getCode() == 0) {
            newsList.clear();
            newsList.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showZanOrHate(ZanOrHateModel model) {
        // This response counts as success on code 1, unlike the others. The new state is written
        // into detailModel, which is non-null here because zanOrHate is only sent after the detail
        // has loaded.
        if (model != null && model.getCode() == 1) {
            detailModel.getData().setIs_zan(model.getData().getType());
            detailModel.getData().setZan_nums(model.getData().getZan_nums());

            likeNum.setText(model.getData().getZan_nums());
            if (model.getData().getType().equals("1")) {
                imgZan.setImageResource(R.mipmap.news_icon_like_sele);
                imgZanBot.setImageResource(R.mipmap.news_icon_like_small_sele);
                likeNum.getSuperManager().setStrokeColor(Color.parseColor("#FF5656"));
                likeNum.setTextColor(Color.parseColor("#FF5656"));
            } else {
                imgZan.setImageResource(R.mipmap.news_icon_like_nor);
                imgZanBot.setImageResource(R.mipmap.news_icon_like_small_nor);
            }
        }
    }

    /**
     * Only the first picture, route and tab values of the ad are used, so those lists must have
     * entries whenever pic_url has one.
     */
    @Override
    public void showAd(AdModel model) {
        if (model != null) {
            if (model.getCode() == 0 && model.getData().getPic_url().size() > 0) {
                adModel = model;
                Glide.with(activity).load(model.getData().getPic_url().get(0)).into(adImg);
                adImg.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openRoute(activity, model.getData().getAndroid_url().get(0),
                                model.getData().getIs_tab().get(0), model.getData().getApp_tab().get(0));
                    }
                });
            }
        }
    }

    /**
     * These eleven ids match the listeners the generated binder attaches.
     */
    @OnClick({R.id.weChat_share, R.id.haibao_share, R.id.add_comment, R.id.share, R.id.go_top,
            R.id.like, R.id.back_image, R.id.circle_share, R.id.img_zan, R.id.img_top, R.id.author})
    public void onViewClicked(View view) {
        // Only back and go-to-top react until a detail response with code 0 has been stored.
        if (detailModel == null && view.getId() != R.id.back_image && view.getId() != R.id.go_top) {
            return;
        }
        // A second check for rapid calls, on top of the binder's debouncing.
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_image:
                // With no MainActivity instance, or when opened with the "h5" flag, main tab 5 is
                // opened before this screen finishes.
                if (MainActivity.instance == null || getIntent().getBooleanExtra("h5", false)) {
                    ActivityNavigator.openMainTab(activity, 5);
                }
                finish();
                break;
            case R.id.author:
            case R.id.img_top: {
                // The author name and the top image both open the item's decoded route as a web
                // page, and only when it is non-empty.
                if (!StringUtils.isEmpty(detailModel.getData().getRouteDecode())) {
                    ActivityNavigator.openWebPage(activity, detailModel.getData().getRouteDecode());
                }
                break;
            }
            case R.id.like:
            case R.id.img_zan: {
                // A logged-out user gets the login prompt, and no like request is sent.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    return;
                }
                presenter.zanOrHate(presenter.keyword);
                break;
            }
            case R.id.share: {
                // With keyword "42" the path ends in "huzhucircledetail?id=42".
                String path = "packageE" + "/pages/huzhucircledetail/huzhucircledetail?id=" + presenter.keyword;
                UMMin umMin = new UMMin("http://www.qq.com");
                UMImage image;
                // Prefers the bitmap already decoded and falls back to the banner URL.
                if (bannerBitmap != null) {
                    image = new UMImage(activity, bannerBitmap);
                } else {
                    image = new UMImage(activity, detailModel.getData().getBanner());
                }
                // The thumbnail is scaled, encoded as PNG and sent as binary image data.
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.PNG;
                image.asBinImage();
                umMin.setThumb(image);
                umMin.setTitle(detailModel.getData().getTitle());
                umMin.setDescription(detailModel.getData().getTitle());
                umMin.setPath(path);
                umMin.setUserName("gh_placeholder");
                ShareUtils.shareMiniProgram(activity, umMin, "");
            }
            break;
            case R.id.add_comment: {
                ActivityNavigator.openShareOfficial(InformationDetailActivity.this, presenter.keyword, "8");
            }
            break;
            case R.id.go_top:
                // Stopping any ongoing fling first keeps it from carrying on against the smooth
                // scroll to the top.
                scroll.fling(0);
                scroll.smoothScrollTo(0, 0);
                break;
            // Builds the same mini-program share as the share branch above.
            case R.id.weChat_share: {
                String path = "packageE" + "/pages/huzhucircledetail/huzhucircledetail?id=" + presenter.keyword;
                UMMin umMin = new UMMin("http://www.qq.com");
                UMImage image;
                if (bannerBitmap != null) {
                    image = new UMImage(activity, bannerBitmap);
                } else {
                    image = new UMImage(activity, detailModel.getData().getBanner());
                }
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.PNG;
                image.asBinImage();
                umMin.setThumb(image);
                umMin.setTitle(detailModel.getData().getTitle());
                umMin.setDescription(detailModel.getData().getTitle());
                umMin.setPath(path);
                umMin.setUserName("gh_placeholder");
                ShareUtils.shareMiniProgram(activity, umMin, "");
            }
            break;

            case R.id.haibao_share:
                // Captures the whole content of the scroll view as one image and saves it after a
                // permission check.
                ImageHelper.saveWithPermissionCheck(activity, ImageHelper.captureNestedScrollView(scroll));
                break;
            case R.id.circle_share: {
                // Shares a web link for the item to the WEIXIN_CIRCLE platform. The description is
                // the content field, the same HTML that is rendered into the content view.
                String url = "https://app.example/#/zfsqh5?id=" + presenter.keyword;
                UMWeb web = new UMWeb(url);
                web.setTitle(detailModel.getData().getTitle());
                web.setDescription(detailModel.getData().getContent());

                UMImage image;
                if (bannerBitmap != null) {
                    image = new UMImage(activity, bannerBitmap);
                } else {
                    image = new UMImage(activity, detailModel.getData().getBanner());
                }
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.compressFormat = Bitmap.CompressFormat.PNG;
                image.asBinImage();
                web.setThumb(image);
                ShareUtils.shareWeb(activity, web, SHARE_MEDIA.WEIXIN_CIRCLE, "");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does the same as the back_image click: it opens main tab 5 when there is no MainActivity
        // instance or the "h5" flag is set.
        if (MainActivity.instance == null || getIntent().getBooleanExtra("h5", false)) {
            ActivityNavigator.openMainTab(activity, 5);
        }
        super.onBackPressed();
    }
}
