/*
 * Shows a theme's list of viewpoints with pull-to-refresh, paging, keyword search, five filter
 * tabs, and per-item actions: delete, pin, feature, reply, like and open. The fragment keeps the
 * view state and writes request parameters into shared presenter fields (page, type, themeId,
 * keyword, sortType) before it starts a load. The presenter answers through showThemeDetail,
 * showViewPoint, showOperate and showUserDetail. List reloads go through refresh.autoRefresh(),
 * whose onRefresh resets page to 1, so showViewPoint can tell a first page from an appended one.
 * presenter.sortType carries the tapped item's index from the click to showOperate and is set back
 * to -1 afterwards.
 */
package com.obtezo.fangdongzhiliao.business.theme.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.adapter.ViewPointAdapter;
import com.obtezo.fangdongzhiliao.business.theme.activity.CreateViewActivity;
import com.obtezo.fangdongzhiliao.business.theme.activity.ThemeDetailInformationActivity;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.theme.presenter.ThemeDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
     功能描述: 话题详情
 */
public class MainThemeFragment extends MvpBaseFragment<ThemeDetailPresenter> implements ThemeDetailContract.View2 {
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    @Bind(R.id.qa_edt)
    EditText qaEdt;
    /**
     * Each textN is a tab label paired with viewN, and viewN is made visible only under the
     * selected tab.
     */
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.text4)
    TextView text4;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.text5)
    TextView text5;
    @Bind(R.id.view5)
    View view5;


    /**
     * The adapter holds this same list object. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing current data.
     */
    private List<ViewPointModel.DataBeanX.DataBean> viewPoints = new ArrayList<>();

    private ViewPointAdapter viewPointAdapter;

    /**
     * Stays null until showThemeDetail receives a code 0 response. onViewClicked reads it for
     * publish, logo and share.
     */
    private ThemeDetailModel.DataBean themeData;
    /**
     * Set to false when a tab switch is turned away because a refresh is running or a login prompt
     * appears. The next switch that gets past those checks only sets it back to true and returns.
     * For example: refresh busy, tap tab 2, flag is false; tap tab 3 once idle, flag becomes true
     * and the tab stays; tap again and it switches.
     */
    private boolean tabChangeAllowed = true;
    /**
     * Tab number from 1 to 5. presenter.themeId is written only when switchTab actually changes
     * it.
     */
    private int currentTab = 1;

    @Override
    protected void initView() {

        super.initView();
        // Binding must come before setupList and setupSearchEdit, because both use the bound views
        // right away.
        ButterKnife.bind(this, rootView);
        // Assigned before initTheme and before the loads in setupList, all of which read
        // presenter.type.
        presenter.type ="1";

        presenter.initTheme();

        // setupList starts the first refresh and the detail loads, so it needs the adapter, the
        // views and presenter.type ready.
        setupList();
        setupSearchEdit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_detail;
    }

    /**
     * Returns a new fragment on each call.
     *
     * @return Fragment
     */
    public static Fragment getInstance() {
        return new MainThemeFragment();
    }


    private void setupSearchEdit() {
        // The listener below also accepts an Enter key event, because a hardware keyboard can send
        // Enter with a different actionId.
        qaEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        qaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    doSearch();
                    // Returning true consumes the action, so the editor does not handle it
                    // further.
                    return true;
                }
                return false;
            }
        });
    }

    //初始化话题观点列表
    private void setupList() {
        viewPointAdapter = new ViewPointAdapter(activity,viewPoints);
        viewPointAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while a refresh or load is running, since the list may be
                // cleared or extended and position could then point at another item.
                if(refresh.getState() != RefreshState.None){
                    return;
                }
                // The tapped index is kept in presenter.sortType so that showOperate and the
                // popup's cancel button know which item the action concerns.
                presenter.sortType = position;
                switch (view.getId()) {
                    case R.id.del:
                        // Code "3" deletes, "1" pins and "2" features. The code goes through
                        // showConfirmPopup to presenter.manageViewPoint.
                        showConfirmPopup("3", presenter.sortType);
                        break;
                    case R.id.set_top:
                        showConfirmPopup("1", presenter.sortType);
                        break;
                    case R.id.set_hot:
                        showConfirmPopup("2", presenter.sortType);
                        break;
                    case R.id.item_viewpoint_reply://评论
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(activity);
                        } else {
                            ActivityNavigator
                                    .openAddThemeComment(activity, "3"
                                            , viewPoints.get(position).getId(),"");
                        }
                        break;
                    case R.id.like_layout://点赞
                        // The like response arrives in showOperate, which copies operate, like and
                        // hate counts onto the item at sortType.
                        presenter.operate(viewPoints.get(presenter.sortType).getId(), "1", "5");
                        break;
                    default:
                        ActivityNavigator.openThemeViewPointMain(activity,viewPoints.get(position).getId()
                                ,viewPoints.get(position).getCid());
                        break;
                }
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        recycle.setAdapter(viewPointAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // presenter.page already holds the next page number, because showViewPoint
                // increments it after each successful page.
                presenter.loadViewPoints(presenter.page,presenter.type,presenter.themeId,presenter.keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TitleBarHelper.hideKeyboard(activity,qaEdt);
                // Page 1 makes showViewPoint clear the list before adding. sortType -1 stops a
                // late action response from changing an item in the fresh list.
                presenter.page = 1;
                presenter.sortType = -1;
                presenter.loadViewPoints(presenter.page,presenter.type,presenter.themeId,presenter.keyword);

            }
        });

        //视频列表销毁回收
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A detached row may hold a video player. If so, it is checked against the player
                // that is currently playing.
                MyJzvdStd player = (MyJzvdStd) view.findViewById(com.obtezo.fangdongzhiliao.R.id.video);
                if (player != null && MyJzvdStd.CURRENT_JZVD != null && player.jzDataSource != null && MyJzvdStd.CURRENT_JZVD.jzDataSource != null) {
                    // Playback is released only when the detached row holds the current URL and
                    // the current player's screen value is not 1. Scrolling other rows off screen
                    // leaves the video playing.
                    if (player.jzDataSource.containsTheUrl(MyJzvdStd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (MyJzvdStd.CURRENT_JZVD != null && MyJzvdStd.CURRENT_JZVD.screen != 1) {
                            MyJzvdStd.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });
        // autoRefresh runs onRefresh, which loads page 1. The user and theme detail requests are
        // sent alongside it.
        refresh.autoRefresh();
        presenter.loadUserDetail(presenter.type);
        presenter.loadThemeDetail(presenter.type);
    }

    @Override
    public void showThemeDetail(ThemeDetailModel themeDetailModel) {
        if (themeDetailModel != null) {
            // Only code 0 is applied. A null model or any other code leaves logo and themeData
            // unchanged.
            if (themeDetailModel.getCode() == 0) {
                if (StringUtils.isEmpty(themeDetailModel.getData().getLogo())) {
                    logo.setVisibility(View.GONE);
                } else {
                    logo.setVisibility(View.VISIBLE);
                }

                // The load call runs even when the logo URL is empty. In that case the view is
                // already hidden.
                ImageLoader2.getInstance().loadWithoutAnimation(activity, themeDetailModel.getData().getLogo(), logo);
                themeData = themeDetailModel.getData();
            }
        }
    }

    @Override
    public void showViewPoint(ViewPointModel viewPointModel) {
        // The page is checked before it is incremented below. A value of 1 means this response
        // answers a refresh.
        if(presenter.page == 1){
            viewPoints.clear();
            // The refresh or load-more indicator is finished before the null check, so it stops
            // even when the response failed.
            refresh.finishRefresh();
        }else{
            refresh.finishLoadMore();
        }
        if (viewPointModel != null) {
            if (viewPointModel.getCode() == 0) {
                // Paging stops at the last page. For example, current_page 3 and last_page 3 gives
                // 3 >= 3, so no more loads are offered.
                if(viewPointModel.getData().getCurrent_page() >= viewPointModel.getData().getLast_page()){
                    refresh.setNoMoreData(true);
                }else{
                    refresh.setNoMoreData(false);
                }
                viewPoints.addAll(viewPointModel.getData().getData());
                if(presenter.page == 1){
                    recycle.scrollToPosition(0);
                }
                // The page advances only on success, so a failed load-more asks for the same page
                // again.
                presenter.page++;
            }
        }
        viewPointAdapter.notifyDataSetChanged();
        // The empty view is updated after every response, including a failed refresh that left the
        // list cleared.
        if(viewPoints.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOperate(OperateModel operateModel) {
        if (operateModel != null) {
            // This response counts code 1 as success, while the other show methods check for 0.
            if (operateModel.getCode() == 1) {
                // Bounds check, because the list may have been reloaded or shortened since the
                // item was tapped.
                if (presenter.sortType >= 0 && viewPoints.size() > presenter.sortType) {
                    if (operateModel.getData() == null) {
                        // A success without data removes the tapped item from the list.
                        viewPoints.remove(presenter.sortType);
                    } else {
                        // Only the first non-null of is_jh, is_top and operate is applied to the
                        // item.
                        if (operateModel.getData().getIs_jh() != null) {
                            viewPoints.get(presenter.sortType).setIs_jh(operateModel.getData().getIs_jh());
                        } else if (operateModel.getData().getIs_top() != null) {
                            viewPoints.get(presenter.sortType).setIs_top(operateModel.getData().getIs_top());
                        }else if(operateModel.getData().getOperate() != null){
                            viewPoints.get(presenter.sortType).setOperate(operateModel.getData().getOperate());
                            viewPoints.get(presenter.sortType).setLike_nums(operateModel.getData().getLike_nums());
                            viewPoints.get(presenter.sortType).setHate_nums(operateModel.getData().getHate_nums());
                        }
                    }
                }
            } else {
                ToastUtils.showShortToast(activity, operateModel.getMsg());
            }
            viewPointAdapter.notifyDataSetChanged();
        }
        // Reset on every path, including a null model, so the next response never acts on a stale
        // index.
        presenter.sortType = -1;
    }

    @Override
    public void showUserDetail(UserDetailInThemeModel userDetailInThemeModel) {
        if (userDetailInThemeModel != null) {
            if (userDetailInThemeModel.getCode() == 0) {
                // The user's type from a code 0 response is handed to the adapter.
                viewPointAdapter.setType(userDetailInThemeModel.getData().getType());
            }
        }
    }

    private void showConfirmPopup(final String type, final int position) {
        // Inflated without a parent. The popup's width and height are set by the PopupWindow
        // below.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_icon_confirm_cancel, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView desc = (TextView) contentView.findViewById(R.id.desc);
        switch (type) {
            case "1":
                // The wording offers to undo pinning when is_top is "1", and to add pinning
                // otherwise. The featured case below does the same with is_jh.
                if (viewPoints.get(position).getIs_top().equals("1")) {
                    desc.setText("取消观点置顶");
                } else {
                    desc.setText("添加观点到置顶");
                }
                break;
            case "2":
                if (viewPoints.get(position).getIs_jh().equals("1")) {
                    desc.setText("取消观点精华");
                } else {
                    desc.setText("添加观点到精华");
                }
                break;
            case "3":
                desc.setText("删除当前观点");
                break;
        }

        // Width is 80% of the screen. Multiplying before dividing keeps integer precision: 1080
        // gives 8*1080/10 = 864.
        final PopupWindow popupWindow = new PopupWindow(contentView, (8 * MyApplication.getScreenWidth() / 10), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside or the back key dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        // Dims the window to half alpha. The dismiss listener below restores full alpha on every
        // way of closing.
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);
        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // presenter.sortType still holds this position, so showOperate updates or removes
                // the right item.
                presenter.manageViewPoint(viewPoints.get(position).getId(), type);
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancelling clears the pending index, because no operate response will follow.
                presenter.sortType = -1;
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });

    }


    /**
     * 分享前取部分数据,不足10条全部分享
     *
     * @return 分享数据
     */
    private List<ViewPointModel.DataBeanX.DataBean> getPreviewList() {
        // With more than 10 items, the first 10 are copied into a new list. With 10 or fewer, the
        // live list itself is returned.
        if (viewPoints.size() > 10) {
            List<ViewPointModel.DataBeanX.DataBean> list = new ArrayList<>();
            list.addAll(viewPoints.subList(0, 10));
            return list;
        }
        return viewPoints;

    }

    @OnClick({R.id.fabu, R.id.logo, R.id.share_icon, R.id.search, R.id.clear,
            R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5})
    public void onViewClicked(View view) {
        // Publish and the logo wait until the theme detail has arrived, because they read themeData.
        if (themeData == null && (view.getId() == R.id.fabu || view.getId() == R.id.logo)) {
            return;
        }
        switch (view.getId()) {
            //发布
            case R.id.fabu:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    // presenter.type is passed as the theme_id extra, together with the loaded
                    // theme's name.
                    activity.startActivity(new Intent(activity, CreateViewActivity.class).putExtra("type", 1).putExtra("theme_id", presenter.type).putExtra("title", themeData.getName()));
                }

                break;
            case R.id.logo://跳转话题详情
                startActivity(new Intent(activity, ThemeDetailInformationActivity.class).putExtra("theme_id", presenter.type).putExtra("theme_name", themeData.getName()));
                break;
            case R.id.share_icon:
                // When the theme detail has not arrived yet, it is requested again and the user is
                // asked to retry.
                if (themeData == null) {
                    presenter.loadThemeDetail(presenter.type);
                    ToastUtils.showShortToast(activity, "正在获取数据，请稍后再试");
                    return;
                }
                ActivityNavigator.openThemePoster(activity, themeData, getPreviewList());
                break;
            case R.id.clear:
                qaEdt.setText("");
                // A reload happens only when a keyword was active. Clearing the box with no
                // keyword set just empties the field.
                if (!presenter.keyword.isEmpty()) {
                    presenter.keyword = "";
                    refresh.autoRefresh();
                }
                break;
            case R.id.search:
                doSearch();
                break;
            case R.id.text1:
                switchTab(1);
                break;
            case R.id.text2:
                switchTab(2);
                break;
            case R.id.text3:
                switchTab(3);
                break;
            case R.id.text4:
                switchTab(4);
                break;
            case R.id.text5:
                switchTab(5);
                break;
        }
    }

    //搜索
    private void doSearch() {
        TitleBarHelper.hideKeyboard(activity,qaEdt);
        qaEdt.clearFocus();
        // The search is skipped only when both the keyword and the box are empty. If the keyword
        // was "abc" and the box is now empty, the keyword becomes "" and the list reloads without
        // a filter.
        if (presenter.keyword.isEmpty() && qaEdt.getText().toString().isEmpty()) {
            return;
        }

        presenter.keyword = qaEdt.getText().toString();
        refresh.autoRefresh();
    }

    //切换观点类型
    private void switchTab(int position) {
        // Tapping the tab that is already selected does nothing.
        if(currentTab == position){
            return;
        }
        if(refresh.getState() != RefreshState.None){
            tabChangeAllowed = false;
            return;
        }
        // Tab 5 needs a logged-in user. Otherwise the login prompt is shown and the flag blocks
        // the next switch.
        if(position == 5 && MyApplication.isNotLogin()){
            tabChangeAllowed = false;
            PopupHelper.showLoginPrompt(activity);
            return;
        }
        if(!tabChangeAllowed){
            tabChangeAllowed = true;
            return;
        }
        // Restores the old tab to the unselected style, grey and 13sp, and hides its indicator.
        switch (currentTab){
            case 1:
                text1.setTextColor(Color.parseColor("#A6A8AC"));
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                text2.setTextColor(Color.parseColor("#A6A8AC"));
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                text3.setTextColor(Color.parseColor("#A6A8AC"));
                text3.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                text4.setTextColor(Color.parseColor("#A6A8AC"));
                text4.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view4.setVisibility(View.INVISIBLE);
                break;
            case 5:
                text5.setTextColor(Color.parseColor("#A6A8AC"));
                text5.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                view5.setVisibility(View.INVISIBLE);
                break;
        }

        // Gives the new tab the selected style, dark and 15sp, and shows its indicator.
        switch (position){
            case 1:
                text1.setTextColor(Color.parseColor("#333333"));
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                view2.setVisibility(View.VISIBLE);
                text2.setTextColor(Color.parseColor("#333333"));
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                break;
            case 3:
                view3.setVisibility(View.VISIBLE);
                text3.setTextColor(Color.parseColor("#333333"));
                text3.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                break;
            case 4:
                view4.setVisibility(View.VISIBLE);
                text4.setTextColor(Color.parseColor("#333333"));
                text4.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                break;
            case 5:
                view5.setVisibility(View.VISIBLE);
                text5.setTextColor(Color.parseColor("#333333"));
                text5.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                break;
        }
        // The tab number becomes the filter, for example tab 3 gives "3". autoRefresh then reloads
        // page 1 with it.
        presenter.themeId = position+"";
        currentTab = position;
        refresh.autoRefresh();

    }

}
