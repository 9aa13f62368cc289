/*
 * Hosts a three-tab news screen. It holds a main feed, a system-config list and a short-message
 * feed, each in its own SmartRefreshLayout with a RecyclerView and empty view, plus an image
 * banner, a scrolling ticker and a top-information strip. initView binds the views, asks the
 * presenter to observe and load, then wires the tab switch and the three lists; the presenter
 * answers through the show callbacks. Each list keeps its page counter on the presenter (newsPage,
 * commentPage, hotPage): refresh resets it to 1, load-more increments it, and the matching show
 * method clears on page 1 or appends, rolling the counter back when a later page fails. Embedded
 * video playback is released when its row scrolls away and when the fragment is hidden or paused.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.PublishListActivity;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.widget.ScrollViewBanner;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.MultiTypeNewsAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.SystemConfigAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mainnews.presenter.MainInformationPresenter;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainInformationContract;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.NewsSystemInformationBannerView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.ShortMessageNewsView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.TopInformationView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.VideoNewsView;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.listener.OnViewClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks. The presenter supplied by MvpBaseFragment holds the
 * page counters that the refresh listeners and show methods both read and write.
 */
public class MainInformationFragment extends MvpBaseFragment<MainInformationPresenter> implements MainInformationContract.MainInformationView {
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.banner_view)
    NewsSystemInformationBannerView bannerView;
    @Bind(R.id.top_information_view)
    TopInformationView topInformationView;
    @Bind(R.id.scroll_view)
    ScrollViewBanner scrollView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    @Bind(R.id.refresh2)
    SmartRefreshLayout refresh2;
    @Bind(R.id.recycle2)
    RecyclerView recycle2;
    @Bind(R.id.empty_view2)
    SmartEmptyView emptyView2;
    /**
     * Adapter over mainList for the first tab, created in setupRecyclers. showMoreInformation
     * changes mainList in place and then notifies this adapter, so the list object must stay the
     * same instance.
     */
    private MultiTypeNewsAdapter mainAdapter;

    /**
     * Set only after a successful response for the second and third tabs. Until then, selecting
     * the tab calls autoRefresh. A failed load leaves the flag false, so the next visit to the tab
     * tries again.
     */
    private boolean secondTabLoaded = false;
    private boolean thirdTabLoaded = false;
    private SystemConfigAdapter newsSystemAdapter;

    public static Fragment getInstance() {
        return new MainInformationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_information_fragment_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must come before setupTabSwitch and setupRecyclers because both dereference
        // bound fields such as group, refresh and recycle.
        ButterKnife.bind(this, rootView);
        presenter.observeData();
        presenter.loadAll();
        // The three refresh layouts are shown one at a time.
        setupTabSwitch();
        setupRecyclers();
    }



    @Override
    protected void initData() {

    }

    /**
     * Makes exactly one refresh layout visible for the checked button. On the first visit to tab
     * two or three, autoRefresh runs that layout's onRefresh listener, which loads page 1. The
     * first tab is instead loaded eagerly by setupRecyclers.
     */
    private void setupTabSwitch() {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the three buttons matches no case and leaves visibility
                // unchanged.
                switch (checkedId) {
                    case R.id.button1:
                        refresh.setVisibility(View.VISIBLE);
                        refresh2.setVisibility(View.GONE);
                        refresh3.setVisibility(View.GONE);
                        break;
                    case R.id.button2:
                        refresh.setVisibility(View.GONE);
                        refresh3.setVisibility(View.GONE);
                        refresh2.setVisibility(View.VISIBLE);
                        if (!secondTabLoaded) {
                            refresh2.autoRefresh();
                        }
                        break;
                    case R.id.button3:
                        refresh.setVisibility(View.GONE);
                        refresh2.setVisibility(View.GONE);
                        refresh3.setVisibility(View.VISIBLE);
                        if (!thirdTabLoaded) {
                            refresh3.autoRefresh();
                        }
                        break;
                }
            }
        });
    }
    /**
     * Backing list for mainAdapter. It is cleared and filled by showMoreInformation.
     */
    List<MainInformationModel.DataBeanX.DataBean>  mainList=new ArrayList<>();
    /**
     * Builds all three lists on one scheme: onRefresh sets that list's page to 1 and loads,
     * onLoadMore increments the page and loads. The presenter's reply reaches the matching show
     * method, which uses the same page value to decide between finishing a refresh and finishing a
     * load-more.
     */
    private void setupRecyclers() {
        mainAdapter = new MultiTypeNewsAdapter(activity, mainList);
        mainAdapter.setCompactMode(true);
        // Tapping the new-house label inside a main-feed row switches to the third tab. That fires
        // the tab listener, which may start the tab's first load.
        mainAdapter.setOnChildClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.label_new_house) {
                    group.check(R.id.button3);
                }
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(mainAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. If that page fails,
                // showMoreInformation decrements it again; for example page 2 becomes 3, the load
                // fails, and the counter returns to 2, so the next load-more asks for 3 again.
                presenter.newsPage++;
                presenter.loadInformation(presenter.newsPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.newsPage = 1;
                presenter.loadInformation(presenter.newsPage);
            }
        });
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 10, Color.parseColor("#EEEEEE")));
        // Stops the shared player when a row holding the video now playing scrolls off the main
        // list. A row is checked first for a video news view, then for a short-message view.
        // Playback is released only if that row's player holds the URL of Jzvd.CURRENT_JZVD and
        // the current player's screen is not 1.
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
               VideoNewsView videoNewsView=view.findViewById(R.id.news_video);
               if(videoNewsView!=null){
                   Jzvd videoPlayer = videoNewsView.findViewById(R.id.video_view);
                   if (videoPlayer != null) {
                       // Matching on the URL means that detaching an unrelated video row leaves
                       // the current playback running.
                       if (Jzvd.CURRENT_JZVD != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                           //释放之前的播放器
                           if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                               Jzvd.releaseAllVideos();
                           }
                       }
                   }
               }else{
                   ShortMessageNewsView shortMessageNewsView=view.findViewById(R.id.short_message);
                   if(shortMessageNewsView!=null){
                       Jzvd videoPlayer = shortMessageNewsView.findViewById(R.id.video_view);
                       if (videoPlayer != null) {
                           if (Jzvd.CURRENT_JZVD != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                               //释放之前的播放器
                               if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                                   Jzvd.releaseAllVideos();
                               }
                           }
                       }
                   }
               }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });
        // Starts the first tab's page-1 load straight away. Tabs two and three wait until they are
        // selected.
        refresh.autoRefresh();
        // Second tab: config entries in newsSystemList, separated by white dividers instead of the
        // grey ones used on the other two lists.
        newsSystemAdapter = new SystemConfigAdapter(activity, newsSystemList);
        recycle2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle2.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 10, Color.parseColor("#FFFFFF")));
        recycle2.setAdapter(newsSystemAdapter);
        refresh2.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same increment-then-load pattern as the main feed. showConfig rolls commentPage
                // back if the page fails.
                presenter.commentPage++;
                presenter.loadConfig(presenter.commentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.commentPage = 1;
                presenter.loadConfig(presenter.commentPage);
            }
        });
        // Third tab reuses MultiTypeNewsAdapter over shortMessageList. Compact mode is set only on
        // the main adapter, not on this one.
        shortMessageAdapter = new MultiTypeNewsAdapter(activity, shortMessageList);
        recycle3.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle3.setAdapter(shortMessageAdapter);
        refresh3.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hotPage is rolled back by showTopInformation on a failed later page.
                presenter.hotPage++;
                presenter.loadTypedNews(presenter.hotPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.hotPage = 1;
                presenter.loadTypedNews(presenter.hotPage);
            }
        });
        recycle3.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 10, Color.parseColor("#EEEEEE")));
        // On this list only short-message rows are inspected, applying the same URL and screen
        // checks as the main list.
        recycle3.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                ShortMessageNewsView shortMessageNewsView=view.findViewById(R.id.short_message);
                if(shortMessageNewsView!=null){
                    Jzvd videoPlayer = shortMessageNewsView.findViewById(R.id.video_view);
                    if (videoPlayer != null) {
                        if (Jzvd.CURRENT_JZVD != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                            //释放之前的播放器
                            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Backing lists for the third and second tabs. showTopInformation and showConfig clear and
     * refill them in place.
     */
    List<MainInformationModel.DataBeanX.DataBean>    shortMessageList=new ArrayList<>();
    List<NewsSystemConfigModel.DataBeanX.DataBean> newsSystemList=new ArrayList<>();
    /**
     * Receives the clicks forwarded by the binder. The houzi image opens theme detail with the
     * argument "1"; the ticker opens PublishListActivity.
     */
    @OnClick({R.id.houzi_wenda, R.id.scroll_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.houzi_wenda:
                ActivityNavigator.openThemeDetail(activity, "1");
                break;
            case R.id.scroll_view:
                activity.startActivity(new Intent(activity, PublishListActivity.class));
                break;
        }
    }

    @Override
    public void showBanner(NewsImageBannerModel model) {
        // A null model, a non-zero code or an empty data list hides the banner instead of loading
        // it.
        if (model != null && model.getCode() == 0 && model.getData().size() > 0) {
            bannerView.loadBanner(model);
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showScroll(ScrollBean model) {
        // Unlike the banner, the ticker does not check list size: any response with code 0 shows
        // it and starts scrolling.
        if (model != null && model.getCode() == 0 ) {
            scrollView.setList(model.getData());
            scrollView.startScroll();
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInformation(MainInformationModel model) {
        // The strip gets the nested data list from the response, which is the same model type the
        // main feed uses.
        if (model != null && model.getCode() == 0) {
            topInformationView.setVisibility(View.VISIBLE);
            topInformationView.setData(model.getData().getData());
        } else {
            topInformationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoreInformation(MainInformationModel model) {
        // The page number picks the mode. Page 1 is a refresh, so the list is cleared and the
        // refresh indicator stopped; a later page is an append and stops the load-more indicator.
        // The clear happens even if the response then fails, so a failed refresh leaves the list
        // empty and shows the empty view.
        if (presenter.newsPage == 1) {
            mainList.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            mainList.addAll(model.getData().getData());
            // For example, current_page 3 with last_page 3 turns off further load-more. A later
            // refresh that reports more pages turns it back on.
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }
        }else {
            // Undoes the increment from onLoadMore so the failed page is requested again. Page 1
            // is never decremented, so the counter cannot drop below 1.
            if(presenter.newsPage>1){
                presenter.newsPage--;
            }
        }
        // Notified after every response, including failures, so a cleared list is redrawn before
        // the empty view is toggled by size.
        mainAdapter.notifyDataSetChanged();
        if (mainList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConfig(NewsSystemConfigModel model) {
        if (presenter.commentPage == 1) {
            newsSystemList.clear();
            refresh2.finishRefresh();
        } else {
            refresh2.finishLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            newsSystemList.addAll(model.getData().getData());
            // Marked loaded only on success. A failed first load lets the next tab visit trigger
            // autoRefresh again.
            secondTabLoaded = true;
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh2.setNoMoreData(true);
            } else {
                refresh2.setNoMoreData(false);
            }
        }else {
            if(presenter.commentPage>1){
                presenter.commentPage--;
            }
        }
        newsSystemAdapter.notifyDataSetChanged();
        if (newsSystemList.size() == 0) {
            emptyView2.setVisibility(View.VISIBLE);
        } else {
            emptyView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopInformation(MainInformationModel model) {
        // Same clear-or-append rule as the main feed, driven by hotPage and the third refresh
        // layout.
        if (presenter.hotPage == 1) {
            shortMessageList.clear();
            refresh3.finishRefresh();
        } else {
            refresh3.finishLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            shortMessageList.addAll(model.getData().getData());
            // Same success-only flag as the second tab, checked by the tab listener before calling
            // refresh3.autoRefresh.
            thirdTabLoaded = true;
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh3.setNoMoreData(true);
            } else {
                refresh3.setNoMoreData(false);
            }
        }else {
            if(presenter.hotPage>1){
                presenter.hotPage--;
            }
        }
        shortMessageAdapter.notifyDataSetChanged();
        if (shortMessageList.size() == 0) {
            emptyView3.setVisibility(View.VISIBLE);
        } else {
            emptyView3.setVisibility(View.GONE);
        }
    }

    /**
     * Releases videos on both hide and show, because the hidden flag is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the fragment may outlive its view, so callbacks after this would
        // see null fields.
        ButterKnife.unbind(this);
    }

    /**
     * Stops video and both auto-scrolling widgets while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MyJzvdStd.releaseAllVideos();
        scrollView.stopScroll();
        bannerView.stopAutoScroll();
    }

    @Override
    public void onResume() {
        // Restarts only the ticker and banner scrolling; released videos are not resumed.
        super.onResume();
        scrollView.startScroll();
        bannerView.startAutoScroll();
    }
    /**
     * These fields are declared after the methods but filled by the same ButterKnife.bind call in
     * initView as the fields at the top.
     */
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.recycle3)
    RecyclerView recycle3;
    private MultiTypeNewsAdapter shortMessageAdapter;
    @Bind(R.id.empty_view3)
    SmartEmptyView emptyView3;
    @Bind(R.id.refresh3)
    SmartRefreshLayout refresh3;
    @Bind(R.id.houzi_wenda)
    ImageView houzi;
}
