/*
 * Displays one news article by its id and lets the user like it, comment on it, share it and save
 * it as a poster image. initData binds the views, reads the id from the intent into the presenter
 * and starts loading the ad, detail, comments and hot news; the results come back through the show
 * methods, which fill and reveal the matching sections. The detail field and the cached cover
 * bitmap are shared state: onViewClicked ignores most clicks until showDetail has stored a
 * successful response, and the share branches prefer the cached bitmap over the cover URL. Leaving
 * the screen releases video playback, and back may reopen the main screen first.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chinalwb.are.render.AreTextView;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.spans.AreVideoSpan;
import com.chinalwb.are.spans.AreAtSpan;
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
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemLikeBean;
import com.obtezo.fangdongzhiliao.business.comment.widget.CommentNewSystemView;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.widget.ImageRecycleView;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.HotNewsAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationDetailModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainNewsDetailContract;
import com.obtezo.fangdongzhiliao.business.mainnews.presenter.InformationDetailPresenter;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.InformationNewBuildView;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW16H9Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯列表 -- 详情页面
 */

@Route(path = "/news_information_new/detail")
public class InformationDetailNewActivity extends MvpBaseActivity<InformationDetailPresenter> implements MainNewsDetailContract.DetailView {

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
    CommentNewSystemView comment;
    @Bind(R.id.news_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.share_img_code)
    ImageView appCode;
    @Bind(R.id.app_code_ly)
    RelativeLayout appCodeLy;
    @Bind(R.id.poster_card1)
    RelativeLayout posterCard1;
    @Bind(R.id.poster_card2)
    RelativeLayout posterCard2;
    @Bind(R.id.hot_news_ly)
    RelativeLayout hot_news_ly;
    @Bind(R.id.web_ly)
    LinearLayout web_ly;
    @Bind(R.id.video_view)
    MyJzvdStd videoView;
    @Bind(R.id.video_ly)
    SquareW16H9Layout videoLy;
    @Bind(R.id.img_recycle)
    ImageRecycleView imgRecycle;
    @Bind(R.id.new_build)
    InformationNewBuildView newBuild;

    HotNewsAdapter hotNewsAdapter;
    /**
     * The adapter holds this same list instance, so showHotNews clears and refills it in place
     * instead of replacing it.
     */
    List<HotNewsModel.DataBeanX.DataBean> hotNewsList = new ArrayList<>();

    /**
     * Stays null until a detail response with code 0 arrives; onViewClicked ignores every click
     * except back and go-to-top while it is null.
     */
    MainInformationDetailModel detail;
    /**
     * Keeps the first cover bitmap Glide delivers; both share actions use it as the thumbnail and
     * fall back to the cover URL while it is still null.
     */
    Bitmap coverBitmap;
    AdModel adModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail_new;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Order matters here: fields must be bound before any is touched, and newsId must be set
     * before the loads and before the QR code that embed it.
     */
    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "资讯详情");
        // INVISIBLE keeps the QR area's space in the layout while hiding it; showDetail makes it
        // visible once an article is loaded.
        appCodeLy.setVisibility(View.INVISIBLE);

        // getStringExtra returns null when the intent carries no id, and that null then flows into
        // every request and link built from newsId.
        presenter.newsId = getIntent().getStringExtra("id");

        hotNewsAdapter = new HotNewsAdapter(activity, hotNewsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(hotNewsAdapter);

        comment.setType("8");
        // Each tap on the comment view asks for the page at the current pageIndex, which
        // showComments advances only after a successful response.
        comment.setOnClick(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                presenter.loadComments(presenter.newsId, presenter.pageIndex);
            }
        });

        // Runs before the load calls; the four requests are then started together, and no order
        // among their responses is enforced in this class.
        presenter.observeData();
        presenter.loadAd();
        presenter.loadDetail(presenter.newsId);
        presenter.loadComments(presenter.newsId, presenter.pageIndex);
        presenter.loadHotNews();

        // URL spans open in the in-app web page only when their address is non-empty, and image
        // clicks are also reported as handled; at and video clicks return false.
        content.setClickStrategy(new AreClickStrategy() {
            @Override
            public boolean onClickUrl(Context context, URLSpan span) {
                if (!StringUtils.isEmpty(span.getURL())) {
                    ActivityNavigator.openWebPage(activity, span.getURL());
                }
                return true;
            }

            @Override
            public boolean onClickAt(Context context, AreAtSpan are_audioSpan) {
                return false;
            }

            @Override
            public boolean onClickImage(Context context, AreImageSpan are_imageSpan) {
                return true;
            }

            @Override
            public boolean onClickVideo(Context context, AreVideoSpan areVideoSpan) {
                return false;
            }
        });

        // Built once from newsId and independent of the detail response, so the code is ready
        // before the poster can be saved.
        generateQrCode();
    }

    /**
     * Encodes the article's H5 link into an 800 by 800 bitmap and shows it in appCode, which sits
     * inside appCodeLy and so ends up at the bottom of the saved poster.
     */
    private void generateQrCode() {
        Bitmap avatar = ImageHelper.createQrCode("https://news-portal.example/#/zfsqh5new?id=" + presenter.newsId,
                800, 800,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE);
        appCode.setImageBitmap(avatar);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(MainInformationDetailModel model) {
        // A null or non-zero-code response changes nothing: detail stays null, so most clicks keep
        // being ignored and the QR area stays invisible.
        if (model == null || model.getCode() != 0) {
            return;
        }
        detail = model;
        title.setText(model.getData().getTitle());
        time.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", model.getData().getCreate_time()));
        author.setText(model.getData().getAuthor());
        content.fromHtml(model.getData().getContent());

        // A non-empty video address is played through the application's proxy URL, and the cover
        // image serves as its thumbnail; without one the video area collapses entirely.
        if (!StringUtils.isEmpty(model.getData().getVideo())) {
            String uri = MyApplication.getProxy(activity).getProxyUrl(model.getData().getVideo());
            videoView.setUp(uri + "", "");
            new BitmapLoadTask().execute(videoView.thumbImageView, model.getData().getCover_img());
            videoLy.setVisibility(View.VISIBLE);
        } else {
            videoLy.setVisibility(View.GONE);
        }

        imgRecycle.setImages(model.getData().getDetails_img());
        imgRecycle.setVisibility(View.VISIBLE);

        // Loads the cover as a bitmap so the same image can fill imgTop and be cached for sharing;
        // on a repeated showDetail the first cached bitmap is kept while imgTop shows the new one.
        Glide.with(activity).load(model.getData().getCover_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (coverBitmap == null) {
                    coverBitmap = resource;
                }
                imgTop.setImageBitmap(resource);
            }
        });
        // An is_like value of "1" shows the selected icons and turns the count's stroke and text
        // red; any other value only swaps in the unselected icons.
        if (model.getData().getIs_like().equals("1")) {
            Glide.with(activity).load(R.mipmap.news_icon_like_sele).into(imgZan);
            Glide.with(activity).load(R.mipmap.news_icon_like_small_sele).into(imgZanBot);
            likeNum.getSuperManager().setStrokeColor(Color.parseColor("#FF5656"));
            likeNum.setTextColor(Color.parseColor("#FF5656"));
        } else {
            Glide.with(activity).load(R.mipmap.news_icon_like_nor).into(imgZan);
            Glide.with(activity).load(R.mipmap.news_icon_like_small_nor).into(imgZanBot);
        }
        likeNum.setText(model.getData().getLike_nums());

        if (StringUtils.isEmpty(model.getData().getAbstracts())) {
            monkeySaidLy.setVisibility(View.GONE);
        } else {
            monkeySaidLy.setVisibility(View.VISIBLE);
            abstracts.setText(model.getData().getAbstracts());
        }

        // The source line is shown only when the source text is non-empty, and nothing here hides
        // it again.
        if (!StringUtils.isEmpty(model.getData().getSource())) {
            source.setText(model.getData().getSource());
            source.setVisibility(View.VISIBLE);
        }

        // Reveals the article body, bottom bar and QR area together, only after a successful
        // response has been stored in detail.
        newBuild.setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
        appCodeLy.setVisibility(View.VISIBLE);
    }

    @Override
    public void showComments(NewSystemCommentListModel commentModel) {
        // The view receives the page number that was requested before it is advanced, for example
        // a successful response for page 3 is shown as page 3 and moves pageIndex to 4; a failed
        // response leaves the index so the same page is asked for again.
        comment.setData(commentModel, presenter.pageIndex);
        if (commentModel != null && commentModel.getCode() == 0)
            presenter.pageIndex++;
    }

    @Override
    public void showHotNews(HotNewsModel model) {
        // The section appears only for code 0 with at least one item; an empty or failed response
        // hides it, and the previously shown items stay in the list.
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            hotNewsList.clear();
            hotNewsList.addAll(model.getData().getData());
            hotNewsAdapter.notifyDataSetChanged();

            hot_news_ly.setVisibility(View.VISIBLE);
        } else {
            hot_news_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLike(NewSystemLikeBean model) {
        // Success for a like is code 1, unlike the code 0 the other responses use; any other code
        // leaves the count and icons untouched.
        if (model != null && model.getCode() == 1) {
            likeNum.setText(model.getLike_nums());

            // The type in the reply says whether the article is now liked, "1" meaning liked, so
            // each tap toggles the state the server reports.
            if (model.getType().equals("1")) {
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

    @Override
    public void showAd(AdModel model) {
        // Only a code 0 response with at least one picture is used; the first picture is shown and
        // a click opens the first route with its first tab values.
        if (model != null && model.getCode() == 0 && model.getData().getPic_url().size() > 0) {
            this.adModel = model;
            Glide.with(activity).load(model.getData().getPic_url().get(0)).into(adImg);
            adImg.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActivityNavigator.openRoute(activity, model.getData().getAndroid_url().get(0), model.getData().getIs_tab().get(0), model.getData().getApp_tab().get(0));
                }
            });
        }
    }

    /**
     * Every handled click except back and go-to-top needs a loaded detail, and all are dropped
     * during rapid repeated taps, on top of ButterKnife's own debounce.
     */
    @OnClick({R.id.author, R.id.img_top, R.id.share, R.id.weChat_share, R.id.haibao_share, R.id.circle_share, R.id.img_zan, R.id.like, R.id.add_comment, R.id.back_image, R.id.go_top})
    public void onViewClicked(View view) {
        // Back and go-to-top always work; for example, a share tap before showDetail succeeds
        // returns here because detail is null, and any tap that FastClickChecker reports as too
        // rapid is dropped.
        if ((detail == null && view.getId() != R.id.back_image && view.getId() != R.id.go_top) || FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            // Opens main tab 5 first when no main screen exists or the page was opened with the h5
            // flag, so finishing does not leave the user outside the app.
            case R.id.back_image:
                //判断是否打开了首页
                if (MainActivity.instance == null || getIntent().getBooleanExtra("h5", false)) {
                    ActivityNavigator.openMainTab(activity, 5);
                }
                finish();
                break;
            case R.id.share:
            case R.id.weChat_share:
                // The mini-program share points to the article's page path by id, with the title
                // used as both title and description.
                String uri = "packageE/pages/Informationnewsdetail/Informationnewsdetail?id=" + presenter.newsId;
                UMMin umMin = new UMMin("http://www.qq.com");
                // Uses the cached cover bitmap when Glide has delivered it, otherwise the cover
                // URL, scaled and compressed as PNG.
                UMImage thumb = coverBitmap != null ? new UMImage(activity, coverBitmap) : new UMImage(activity, detail.getData().getCover_img());
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                thumb.asBinImage();
                umMin.setThumb(thumb);
                umMin.setTitle(detail.getData().getTitle());
                umMin.setDescription(detail.getData().getTitle());
                umMin.setPath(uri);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                ShareUtils.shareMiniProgram(activity, umMin, "");
                break;
            case R.id.like:
            case R.id.img_zan:
                // Liking requires a logged-in user; otherwise a login prompt appears and no
                // request is sent.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    return;
                }
                presenter.likeNews(presenter.newsId);
                break;

            case R.id.add_comment:
                ActivityNavigator.openNewComment(activity, "1", presenter.newsId, "");
                break;

            case R.id.author:
            case R.id.img_top:
                //作者跳转
                if (!StringUtils.isEmpty(detail.getData().getUrl())) {
                    ActivityNavigator.openWebPage(activity, detail.getData().getUrl());
                }
                break;
            //生成H5链接分享朋友圈
            case R.id.circle_share:
                // The Moments share uses the same H5 link that the QR code encodes, with the
                // article content as the description.
                UMWeb web = new UMWeb("https://news-portal.example/#/zfsqh5new?id=" + presenter.newsId);
                web.setTitle(detail.getData().getTitle());
                web.setDescription(detail.getData().getContent());
                UMImage umImage = coverBitmap != null ? new UMImage(activity, coverBitmap) : new UMImage(activity, detail.getData().getCover_img());
                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
                umImage.asBinImage();
                web.setThumb(umImage);
                ShareUtils.shareWeb(activity, web, SHARE_MEDIA.WEIXIN_CIRCLE, "");
                break;
            //保存海报
            case R.id.haibao_share:
                savePoster();
                break;
            case R.id.go_top:
                // The zero-velocity fling takes over any fling still in progress, so it does not
                // keep moving the view while smoothScrollTo returns to the top.
                scroll.fling(0);
                scroll.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * Captures the two poster cards and the QR area as bitmaps, stacks them top to bottom in that
     * order and saves the result to the gallery.
     */
    private void savePoster() {
        Bitmap usercenterView = ImageHelper.captureViewGroup(posterCard1);
        Bitmap mineView = ImageHelper.captureViewGroup(posterCard2);
        Bitmap imageViewRQCode = ImageHelper.captureViewGroup(appCodeLy);
        Bitmap poster = ImageHelper.concatVertical(usercenterView, mineView);

        poster = ImageHelper.concatVertical(poster, imageViewRQCode);

        ImageHelper.saveToGallery(activity, poster);
    }

    /**
     * Jzvd.backPress() consuming the press, for example to leave fullscreen video, stops the activity from
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        //判断是否打开了首页
        if (MainActivity.instance == null || getIntent().getBooleanExtra("h5", false)) {
            ActivityNavigator.openMainTab(activity, 5);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the screen is paused, so playback does not continue in
        // the background.
        MyJzvdStd.releaseAllVideos();
    }
}
