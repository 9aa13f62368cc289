/*
 * Runs the new task hall screen: it binds its section views, starts their loading, and shows what
 * the presenter returns through the MainNewsContract.View2 callbacks. A six-title TabLayout stays
 * in two-way sync with the NestedScrollView: picking a tab scrolls to its section, and scrolling
 * selects the tab of the first section in view, with ignoreTabSelect stopping the two from feeding
 * each other. Hiding or pausing the fragment pauses media, and showing it again reloads the
 * city-dependent sections when the stored city has changed.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MainNewsContract;
import com.obtezo.fangdongzhiliao.business.main.presenter.TaskHallPresenter;
import com.obtezo.fangdongzhiliao.business.main.widget.BannerNewView;
import com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallBuildAndArticleView;
import com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallEntryView;
import com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallFindHouseView;
import com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallHouziQuestionView;
import com.obtezo.fangdongzhiliao.business.main.widget.NewTaskHallNewHouseView;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.MainTaskHallNewsView;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildClassifyModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.widget.main.MainTopMarqueeView;
import com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall.SortViewNewTaskHall;

import java.util.Objects;

/**
 * 任务大厅-新任务大厅
 */
public class NewTaskHallFragment extends MvpBaseFragment<TaskHallPresenter> implements
        MainNewsContract.View2 {

    @Bind(R.id.scroll)
    NestedScrollView mScroll;
    @Bind(R.id.entry_card_view)
    NewTaskHallEntryView entryCardView;
    @Bind(R.id.new_house_view)
    NewTaskHallNewHouseView newHouseView;
    @Bind(R.id.build_and_article)
    NewTaskHallBuildAndArticleView buildAndArticle;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.tuijian_mission)
    LinearLayout tuijianMission;
    @Bind(R.id.marquee)
    MainTopMarqueeView marquee;
    @Bind(R.id.ll_layout_task_mission)
    LinearLayout llLayoutTaskMission;
    @Bind(R.id.img_task_mission)
    ImageView imgTaskMission;
    @Bind(R.id.sortView)
    SortViewNewTaskHall sortView;
    @Bind(R.id.news_system_main_view)
    MainTaskHallNewsView newsSystemMain;
    @Bind(R.id.main_find_view)
    NewTaskHallFindHouseView mFindView;
    @Bind(R.id.houzi_view)
    NewTaskHallHouziQuestionView mHouziView;
    @Bind(R.id.banner_new)
    BannerNewView mBannerNew;

    /**
     * City seen when data was last loaded; onHiddenChanged compares it with the stored one to
     * decide whether to reload.
     */
    private String cityName = "";
    /**
     * Order matters: index i here must match tab i, the section order in the scroll listener and
     * the cases in scrollToTab.
     */
    String[] tabTitles = new String[]{"楼盘", "互助头条", "推荐任务", "排行榜", "求租求购", "猴子问答"};
    // set while the tab is selected from scrolling, so the selection does not scroll back
    boolean ignoreTabSelect = false;
    /**
     * Scratch rect handed to every getLocalVisibleRect call; it is created on the first scroll
     * event, not up front.
     */
    Rect hitRect = null;

    @Override
    protected void initView() {
        super.initView();
        // Binding has to happen before any bound field below is touched, since every one of them
        // is null until then.
        ButterKnife.bind(this, rootView);
        mBannerNew.loadBanner("1");
        marquee.loadInformation("");
        entryCardView.setFocusable(true);
        entryCardView.setFocusableInTouchMode(true);
        entryCardView.requestFocus();
        // When the user picks a type inside the buildings-and-articles section, the presenter is
        // asked to load buildings for that type.
        buildAndArticle.setTabClickListener(new TabSelectCallback() {
            @Override
            public void onTabSelected(String type) {
                presenter.loadTabBuildings(type);
            }
        });
        presenter.observeData();
        // Read with an empty default, unlike the defaulted read in onHiddenChanged; see the
        // example there.
        cityName = (String) SharedPrefs.get("city", "");
        // Builds the sticky tabs and the scroll-to-tab syncing.
        setupTabs();
        mFindView.loadData();
        mHouziView.attach(activity);
    }

    /**
     * Adds the six tabs, styles the first one as selected, then installs the tab listener and the
     * scroll listener that keep tabs and scroll position in step.
     */
    private void setupTabs() {
        tab.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        tab.setTabTextColors(Color.BLACK, Color.RED);
        for (int i = 0; i < tabTitles.length; i++) {
            tab.addTab(tab.newTab());
            tab.getTabAt(i).setText(tabTitles[i]);
        }
        // The first tab added is selected before the listener exists, so no onTabSelected fires
        // for it; its selected look (red, bold, 14sp) has to be applied by hand here.
        Objects.requireNonNull(tab.getTabAt(0)).setCustomView(R.layout.text_layout);
        TextView tv = Objects.requireNonNull(tab.getTabAt(0)).getCustomView().findViewById(R.id.text);
        tv.setTextColor(Color.RED);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setText(tabTitles[0]);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                // Tabs get the custom text layout lazily, on their first select or unselect, so a
                // missing custom view is created before styling.
                if (tabItem.getCustomView() == null) {
                    tabItem.setCustomView(R.layout.text_layout);
                }
                TextView tv = tabItem.getCustomView().findViewById(R.id.text);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(Color.RED);
                tv.setText(tabTitles[tabItem.getPosition()]);
                // The scroll listener sets this flag just before it selects a tab; clearing it
                // here consumes it, so only a real tap scrolls the page.
                if (ignoreTabSelect) {
                    ignoreTabSelect = false;
                } else {
                    scrollToTab(tabItem.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
                // Undoes the selected styling: black, normal weight, same 14sp size.
                if (tabItem.getCustomView() == null) {
                    tabItem.setCustomView(R.layout.text_layout);
                }
                TextView tv = tabItem.getCustomView().findViewById(R.id.text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextColor(Color.BLACK);
                tv.setText(tabTitles[tabItem.getPosition()]);
            }

            // Tapping the tab that is already selected does nothing, so it does not scroll back to
            // its section.
            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {

            }
        });

        mScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getHitRect only fills the rect the first time; after that, each
                // getLocalVisibleRect call below writes its own result into it.
                if (hitRect == null) {
                    hitRect = new Rect();
                    mScroll.getHitRect(hitRect);
                }
                // While the entry card or new-house section is still on screen, the tab bar is
                // INVISIBLE, which hides it but keeps its space in the layout.
                if (!entryCardView.getLocalVisibleRect(hitRect) && !newHouseView.getLocalVisibleRect(hitRect)) {
                    tab.setVisibility(View.VISIBLE);
                    // Sections are tested top to bottom and the first visible one wins; with both
                    // the buildings section and the news section partly in view, tab 0 is
                    // selected.
                    if (buildAndArticle.getLocalVisibleRect(hitRect)) {
                        // Selecting only when the position differs ensures the flag is set only
                        // when an onTabSelected callback will follow to clear it.
                        if (tab.getSelectedTabPosition() != 0) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(0)).select();
                        }
                    } else if (newsSystemMain.getLocalVisibleRect(hitRect)) {
                        if (tab.getSelectedTabPosition() != 1) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(1)).select();
                        }
                    } else if (tuijianMission.getLocalVisibleRect(hitRect)) {
                        if (tab.getSelectedTabPosition() != 2) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(2)).select();
                        }
                    } else if (sortView.getLocalVisibleRect(hitRect)) {
                        if (tab.getSelectedTabPosition() != 3) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(3)).select();
                        }
                    } else if (mFindView.getLocalVisibleRect(hitRect)) {
                        if (tab.getSelectedTabPosition() != 4) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(4)).select();
                        }
                    } else if (mHouziView.getLocalVisibleRect(hitRect)) {
                        if (tab.getSelectedTabPosition() != 5) {
                            ignoreTabSelect = true;
                            Objects.requireNonNull(tab.getTabAt(5)).select();
                        }
                    }
                } else {
                    // Showing entry or new-house content again hides the tabs but leaves the
                    // current selection untouched.
                    tab.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Jumps without animation so the section's top edge sits at the top of the scroll view; any
     * index outside 0 to 5 does nothing.
     */
    private void scrollToTab(int index) {
        switch (index) {
            case 0:
                // getTop is measured within the section's own parent, so it equals the scroll
                // offset only while that parent starts at the top of the scroll content.
                mScroll.scrollTo(0, buildAndArticle.getTop());
                break;
            case 1:
                mScroll.scrollTo(0, newsSystemMain.getTop());
                break;
            case 2:
                mScroll.scrollTo(0, tuijianMission.getTop());
                break;
            case 3:
                mScroll.scrollTo(0, sortView.getTop());
                break;
            case 4:
                mScroll.scrollTo(0, mFindView.getTop());
                break;
            case 5:
                mScroll.scrollTo(0, mHouziView.getTop());
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new fragment on each call.
     */
    public static Fragment getInstance() {
        return new NewTaskHallFragment();
    }

    @Override
    public void showTaskList(NewTaskAllModel model) {
        // The scroll view is made visible here, once task data has arrived.
        newHouseView.setTaskData(model);
        mScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQaList(QaListNewModel model) {
    }

    @Override
    public void showLuckyDrawTypes(LuckyDrawTypeModel model) {
    }

    @Override
    protected void initData() {
    }

    /**
     * Layout whose ids the binder looks up; every bound id must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.new_taskhall_fragment_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops video and the find-house view whenever the fragment leaves the foreground.
        pauseMedia();
    }

    @Override
    public void showBuildings(NewBuildingModel model) {
        // Only a non-null reply with code 0 is shown; anything else is ignored and the previous
        // buildings stay on screen.
        if (model != null && model.getCode() == 0) {
            newHouseView.setNewHouseData(model);
        }
    }

    @Override
    public void showMoreBuildings(NewBuildingModel model) {
        if (model != null && model.getCode() == 0) {
            // Same success check as showBuildings, but this updates the buildings-and-articles
            // section rather than the new-house section.
            buildAndArticle.updateBuildings(model);
        }
    }

    @Override
    public void showBuildClassify(NewBuildClassifyModel model) {
        entryCardView.bindData(model);
    }

    @Override
    public void showInformation(MainInformationModel model) {
        newsSystemMain.updateMainInformation(model);
    }

    @Override
    public void showNewsConfig(NewsSystemConfigModel model) {
        newsSystemMain.updateSystemConfig(model);
    }

    @Override
    public void showMoreInformation(MainInformationModel model) {
        newsSystemMain.updateTaskHallInformation(model);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Media is paused both when the fragment is hidden and when it is shown again.
        pauseMedia();
        if (cityName == null) {
            return;
        }
        if (!hidden) {
            // The comparison uses a different default from initView: with no city stored, cityName
            // is "" while this read gives "上海市", so the first re-show reloads and sets cityName to
            // "上海市".
            if (!cityName.equals(SharedPrefs.get("city", "上海市"))) {
                cityName = (String) SharedPrefs.get("city", "上海市");
                // Reloads buildings for whichever type is currently selected in the
                // buildings-and-articles section, followed by the classification and city-block
                // data and the find-house section.
                presenter.loadTabBuildings(buildAndArticle.getSelectedTabTitle());
                presenter.loadBuildClassify();
                presenter.loadCityBlocks();
                mFindView.loadData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the fragment itself may outlive its view.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_layout_task_mission, R.id.img_task_mission, R.id.share_task_hall, R.id.more_mission_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_layout_task_mission:
            case R.id.more_mission_text:
                ActivityNavigator.openRecommendedTask(activity);
                break;
            case R.id.img_task_mission:
                ActivityNavigator.openGetTicket(activity);
                break;
            case R.id.share_task_hall:
                String stringData = "taskHall";
                ActivityNavigator.openShareImageResource(activity, stringData);
                break;
        }
    }

    private void pauseMedia() {
        // mFindView is null after unbind, so this guard lets pauseMedia run after the view is
        // destroyed; releasing videos is static and always runs.
        if (mFindView != null) mFindView.pause();
        MyJzvdStd.releaseAllVideos();
    }

    /**
     * Lets the buildings-and-articles view report the type string of the tab the user picked,
     * which initView passes to the presenter.
     */
    public interface TabSelectCallback {
        void onTabSelected(String type);
    }
}
