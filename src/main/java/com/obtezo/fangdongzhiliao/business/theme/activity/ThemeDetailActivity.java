/*
 * Shows one discussion topic and a paged list of viewpoints posted to it, with five filter tabs, a
 * keyword search and moderation actions on single items. initViews puts the topic id from the
 * intent into the presenter and then wires the list; the list's autoRefresh issues the first page
 * request. The presenter answers through showThemeDetail, showViewPoint, showOperate and
 * showUserDetail. State is shared through the presenter's public fields: page, type and keyword
 * describe the next list request, and sortType holds the list position an operation targets until
 * showOperate resolves it. Each reload goes through refresh.autoRefresh, whose onRefresh resets
 * paging before loading.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvanor.ylframework.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.decoration.ListDividerDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.adapter.ViewPointAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.theme.presenter.ThemeDetailPresenter;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeDetailContract;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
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

// 话题详情
@Route(path = "/theme_monkey/list")
public class ThemeDetailActivity extends MvpBaseActivity<ThemeDetailPresenter> implements ThemeDetailContract.View2 {

    /**
     * Filled by ButterKnife.bind in initViews; it is null before binding and after unbind.
     */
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
     * Tabs text1 to text5 pair with the underline views view1 to view5; switchTab restyles the
     * pair of the old tab and the pair of the new tab.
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
     * Created in setupList. Each list change in this class is made to viewPoints and then
     * published with notifyDataSetChanged.
     */
    private ViewPointAdapter adapter;
    /**
     * Holds all loaded pages in order and is cleared only when a first-page response arrives. An
     * index into it, such as presenter.sortType, stays valid only until the next refresh or
     * delete.
     */
    private List<ViewPointModel.DataBeanX.DataBean> viewPoints = new ArrayList<>();
    // True while a like or operate request is waiting for showOperate, so sortType is not overwritten.
    private boolean operatePending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_detail;
    }

    /**
     * Order matters: views must be bound before any field is used, and themeId must be set before
     * the requests that setupList triggers.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // The title from the intent shows at once; showThemeDetail replaces it with the name from
        // the server when that arrives.
        TitleBarHelper.setTitle(activity, getIntent().getStringExtra("theme_name"));
        // The presenter reads themeId in every request, so it must be set before initTheme() and
        // before the first refresh below.
        presenter.themeId = getIntent().getStringExtra("theme_id");

        presenter.initTheme();
        setupList();

        setupSearchEdit();
    }

    /**
     * Stays null until showThemeDetail gets a response with code 0. Until then onViewClicked
     * ignores every click, including the tabs and search.
     */
    private ThemeDetailModel.DataBean themeDetail;

    // 处理回车键
    private void setupSearchEdit() {
        // The keyboard's action key becomes a search key. event can be null when the action comes
        // from the soft keyboard, hence the null check before reading the key code.
        qaEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        qaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submitSearch();
                    // Returning true consumes the action, so the default handling for that key
                    // does not run.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the adapter, the list, the paging callbacks and the video cleanup, then starts
     * loading. The autoRefresh call at the end relies on the refresh listener registered above it.
     */
    private void setupList() {
        adapter = new ViewPointAdapter(activity, viewPoints);//将数据数据传于观点适配器
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item clicks are ignored while the list is refreshing or loading more, and while
                // an operation awaits showOperate, so positions cannot shift under a pending
                // request.
                if (refresh.getState() != RefreshState.None || operatePending) {
                    return;
                }

                // The clicked position is kept in presenter.sortType for showOperate. For the
                // reply and open branches it stays set until the next refresh or showOperate
                // resets it to -1.
                presenter.sortType = position;
                switch (view.getId()) {
                    case R.id.item_viewpoint_reply: //回复
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(activity);
                        } else {
                            ActivityNavigator.openAddThemeComment(activity, "3", viewPoints.get(position).getId(), "");
                        }
                        break;

                    case R.id.like_layout: // 点赞
                        // Set before the request so later item clicks are ignored until
                        // showOperate clears it.
                        operatePending = true;
                        presenter.operate(viewPoints.get(presenter.sortType).getId(), "1", "5");//5是点赞
                        break;

                    case R.id.del: // 删除
                        // Delete, top and highlight first ask for confirmation; operatePending is
                        // set only once the user confirms.
                        showOperateDialog("3", presenter.sortType);//3为删除操作
                        break;

                    case R.id.set_top://1为置顶操作
                        showOperateDialog("1", presenter.sortType);
                        break;

                    case R.id.set_hot://2为精华
                        showOperateDialog("2", presenter.sortType);
                        break;

                    default:
                        // Any other view inside the item opens that viewpoint using its id and
                        // cid.
                        ActivityNavigator.openThemeViewPointMain(activity, viewPoints.get(position).getId(), viewPoints.get(position).getCid());//以id和cid的值显示相关的数据
                        break;
                }
            }
        });

        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new ListDividerDecoration(
                activity, ListDividerDecoration.HORIZONTAL, 2, Color.parseColor("#eeeeee")));//设置下划线
        recycle.setAdapter(adapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                TitleBarHelper.hideKeyboard(activity, qaEdt);//下拉刷新时隐藏键盘

                // A refresh always restarts at page 1 and drops any pending operation target,
                // because the list will be rebuilt from the new response.
                presenter.page = 1;
                presenter.sortType = -1;
                operatePending = false;
                presenter.loadViewPoints(presenter.page, presenter.themeId, presenter.type, presenter.keyword);//根据传过来的参数请求数据
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses presenter.page, which showViewPoint has already moved past the
                // last page received. Example: after page 1 loads, page is 2, so this asks for
                // page 2 with the current tab type and keyword.
                presenter.loadViewPoints(presenter.page, presenter.themeId, presenter.type, presenter.keyword);//根据传过来的参数请求数据
            }
        });

        // 列表项移出屏幕时，释放其中正在播放的非全屏视频
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Looks for a player inside the detached item; an item without R.id.video gives
                // null and is skipped.
                MyJzvdStd videoFull = view.findViewById(R.id.video);
                if (videoFull != null && MyJzvdStd.CURRENT_JZVD != null && videoFull.jzDataSource != null) {
                    // The release happens only when the detached item's player holds the URL now
                    // playing and the current player's screen is not 1. A player in another item,
                    // or one whose screen is 1, keeps playing.
                    if (MyJzvdStd.CURRENT_JZVD.jzDataSource != null && videoFull.jzDataSource.containsTheUrl(MyJzvdStd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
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

        // This runs onRefresh above, so the first page goes through the same path as a pull-down.
        refresh.autoRefresh();//使用它主要是要在开始的时候获取相关的数据显示

        // The user and topic details are requested alongside the list; their answers arrive in
        // showUserDetail and showThemeDetail.
        presenter.loadUserDetail(presenter.themeId);
        presenter.loadThemeDetail(presenter.themeId);
    }

    @Override
    public void showThemeDetail(ThemeDetailModel model) {
        // Only code 0 counts as success here; on any other response the header and themeDetail
        // keep their previous values.
        if (model != null && model.getCode() == 0) {
            if (StringUtils.isEmpty(model.getData().getLogo())) {//为空隐藏该图片显示
                logo.setVisibility(View.GONE);
            } else {//否则显示
                logo.setVisibility(View.VISIBLE);
            }
            // The load is called even when the logo is hidden; with an empty URL the view simply
            // stays GONE.
            ImageLoader2.getInstance().load(activity, model.getData().getLogo(), logo);//显示logo
            TitleBarHelper.setTitle(activity, model.getData().getName());//标题名称

            // Assigned last, so clicks become active only after the header has been filled.
            themeDetail = model.getData();
        }
    }

    /**
     * Handles both first and later pages. presenter.page tells which request this answers, since
     * only this method advances it.
     */
    @Override
    public void showViewPoint(ViewPointModel model) {
        // The refresh or load-more indicator is finished before the model is checked, so it stops
        // even on a null or failed response.
        if (presenter.page == 1) {
            viewPoints.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            // Example: current_page 2 with last_page 3 leaves load-more on; current_page 3 with
            // last_page 3 turns it off.
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            } else {
                refresh.setNoMoreData(false);
            }

            // Items are appended. A first page arrives after the clear above, so it replaces the
            // list.
            viewPoints.addAll(model.getData().getData());//将data里面的数据全部加载到viewPoints

            if (presenter.page == 1) {
                recycle.scrollToPosition(0);
            }
            // Advanced only on success, so a failed load-more asks for the same page again next
            // time.
            presenter.page++;
        }
        adapter.notifyDataSetChanged();
        // The empty view reflects the whole list rather than the last page, so a failed load-more
        // keeps earlier items visible.
        if (viewPoints.size() == 0) {//证明为空显示
            emptyView.setVisibility(View.VISIBLE);
        } else {//隐藏布局
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the result of a like, delete, top or highlight request to the item at
     * presenter.sortType. It then clears sortType and operatePending whatever the result.
     */
    @Override
    public void showOperate(OperateModel model) {
        if (model != null) {
            // Success here is code 1; any other code shows the server message as a toast.
            if (model.getCode() == 1) {
                // The position must still be in range, so a sortType of -1, or a list that has
                // been shortened since, skips the update.
                if (presenter.sortType >= 0 && viewPoints.size() > presenter.sortType) {
                    // A success without data counts as a delete, which removes the item and shifts
                    // every later position up by one.
                    if (model.getData() == null) {//为空证明为删除操作
                        viewPoints.remove(presenter.sortType);
                    } else {
                        // The fields are checked in the order is_jh, is_top, operate, and only the
                        // first non-null one is applied; a like also copies both counts.
                        if (model.getData().getIs_jh() != null) {//精华
                            viewPoints.get(presenter.sortType).setIs_jh(model.getData().getIs_jh());
                        } else
                        if (model.getData().getIs_top() != null) {//置顶
                            viewPoints.get(presenter.sortType).setIs_top(model.getData().getIs_top());
                        } else
                        if (model.getData().getOperate() != null) {//点赞
                            viewPoints.get(presenter.sortType).setOperate(model.getData().getOperate());
                            viewPoints.get(presenter.sortType).setLike_nums(model.getData().getLike_nums());
                            viewPoints.get(presenter.sortType).setHate_nums(model.getData().getHate_nums());
                        }
                    }
                }
            } else {
                ToastUtils.showShortToast(activity, model.getMsg());
            }

            // The redraw runs for any non-null response, successful or not.
            adapter.notifyDataSetChanged();
        }
        // The reset also runs for a null model, so item clicks are accepted again after every
        // response.
        presenter.sortType = -1;
        operatePending = false;
    }

    @Override
    public void showUserDetail(UserDetailInThemeModel model) {
        if (model != null && model.getCode() == 0) {
            // The user's type reaches the adapter only on code 0; otherwise the adapter keeps
            // whatever type it had.
            adapter.setType(model.getData().getType());
        }
    }
    //三个弹框
    private void showOperateDialog(final String type, final int position) {
        // Builds a centred confirm dialog for type 1 (top), 2 (highlight) or 3 (delete) on the
        // item at position. The prompt depends on the item's current flag, and confirm passes the
        // same type to manageViewPoint.
        final View pop = activity.getLayoutInflater().inflate(R.layout.pop_icon_confirm_cancel, null);
        TextView confirm = (TextView) pop.findViewById(R.id.confirm);
        TextView cancel = (TextView) pop.findViewById(R.id.cancel);
        TextView desc = (TextView) pop.findViewById(R.id.desc);
        switch (type) {
            case "1":
                // is_top and is_jh are compared as strings; "1" means the flag is already set, so
                // the prompt offers to remove it.
                if (viewPoints.get(position).getIs_top().equals("1")) {
                    desc.setText("取消观点置顶");//弹框建议语句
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

        // The width is 80% of the screen. Example: 1080 px gives 1080 * 8 / 10 = 864; multiplying
        // first keeps the integer result exact here.
        final PopupWindow popupWindow = new PopupWindow(pop, MyApplication.getScreenWidth() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);//在中心部位显示
        // Dims the window to half alpha; the dismiss listener below restores 1 whichever way the
        // popup closes.
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        confirm.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Pending is set only on confirm, so just opening the dialog does not block item
                // clicks.
                operatePending = true;
                presenter.manageViewPoint(viewPoints.get(position).getId(), type);
                popupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancel drops the target position, since no request is sent.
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

    // 分享时最多取前10条观点
    private List<ViewPointModel.DataBeanX.DataBean> getTopViewPoints() {
        // Copies the first 10 items into a new list when there are more. Otherwise it returns
        // viewPoints itself, so changing the result would change the list shown here.
        if (viewPoints.size() > 10) {
            List<ViewPointModel.DataBeanX.DataBean> model = new ArrayList<>();
            model.addAll(viewPoints.subList(0, 10));
            return model;
        } else {
            return viewPoints;
        }
    }

    /**
     * One handler serves the ten views wired in the binder, and every click is ignored until
     * themeDetail has loaded.
     */
    @OnClick({R.id.logo, R.id.share_icon, R.id.fabu, R.id.search, R.id.clear,
            R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5})
    public void onViewClicked(View view) {
        if (themeDetail == null) return;

        switch (view.getId()) {
            case R.id.logo: // Logo
                startActivity(new Intent(activity, ThemeDetailInformationActivity.class)
                        .putExtra("theme_id", presenter.themeId)
                        .putExtra("theme_name", themeDetail.getName()));
                break;

            case R.id.share_icon: // 分享
                if (themeDetail == null) {
                    presenter.loadThemeDetail(presenter.themeId);
                    ToastUtils.showShortToast(activity, "正在获取数据，请稍后再试");
                } else {
                    // The poster gets the topic and at most the first 10 loaded viewpoints.
                    ActivityNavigator.openThemePoster(activity, themeDetail, getTopViewPoints());
                }
                break;

            case R.id.fabu: // 发帖
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    // The extras give the new-post screen type 1, the topic id and the topic name.
                    activity.startActivity(new Intent(activity, CreateViewActivity.class)
                            .putExtra("type", 1)
                            .putExtra("theme_id", presenter.themeId)
                            .putExtra("title", themeDetail.getName()));
                }
                break;

            case R.id.search: // 搜索
                submitSearch();
                break;

            case R.id.clear: // 清除
                // The field is always emptied, but a reload happens only if a keyword was in
                // effect, so nothing reloads when no filter was set.
                qaEdt.setText("");
                if (!presenter.keyword.isEmpty()) {
                    presenter.keyword = "";
                    refresh.autoRefresh();
                }
                break;

            // 处理顶部Tab点击事件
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

            default:
                break;
        }
    }

    // 提交搜索
    private void submitSearch() {
        // Keyboard and focus are dropped first, even when the search is then skipped.
        TitleBarHelper.hideKeyboard(activity, qaEdt);
        qaEdt.clearFocus();
        // Skips only when there is neither an active keyword nor new text. Empty text with an
        // active keyword clears the filter and reloads everything.
        if (presenter.keyword.isEmpty() && qaEdt.getText().toString().isEmpty()) return;
        // The keyword takes effect through autoRefresh, whose onRefresh requests page 1 with it.
        presenter.keyword = qaEdt.getText().toString();
        refresh.autoRefresh();
    }

    /**
     * Index of the selected tab, from 1 to 5, starting at 1.
     */
    private int currentTab = 1;
    private boolean isAllow = true;

    // 处理Tab切换
    private void switchTab(int index) {
        // Tapping the tab that is already selected does nothing.
        if (currentTab == index) return;
        if (refresh.getState() != RefreshState.None) {
            isAllow = false;
            return;
        }
        // Tab 5 needs a signed-in user; otherwise the login prompt shows and the tab stays
        // unchanged.
        if (index == 5 && MyApplication.isNotLogin()) {
            isAllow = false;
            PopupHelper.showLoginPrompt(activity);
            return;
        }
        if (!isAllow) {
            isAllow = true;
            return;
        }

        // 处理上一个Tab状态
        switch (currentTab) {
            case 1:
                text1.setTextColor(Color.parseColor("#A6A8AC"));
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                text2.setTextColor(Color.parseColor("#A6A8AC"));
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                text3.setTextColor(Color.parseColor("#A6A8AC"));
                text3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                text4.setTextColor(Color.parseColor("#A6A8AC"));
                text4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view4.setVisibility(View.INVISIBLE);
                break;
            case 5:
                text5.setTextColor(Color.parseColor("#A6A8AC"));
                text5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view5.setVisibility(View.INVISIBLE);
                break;
        }

        // 处理当前Tab状态
        switch (index) {
            case 1:
                text1.setTextColor(Color.parseColor("#333333"));
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                view2.setVisibility(View.VISIBLE);
                text2.setTextColor(Color.parseColor("#333333"));
                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case 3:
                view3.setVisibility(View.VISIBLE);
                text3.setTextColor(Color.parseColor("#333333"));
                text3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case 4:
                view4.setVisibility(View.VISIBLE);
                text4.setTextColor(Color.parseColor("#333333"));
                text4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case 5:
                view5.setVisibility(View.VISIBLE);
                text5.setTextColor(Color.parseColor("#333333"));
                text5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
        }

        // The tab index becomes the request type as a string; for example, tab 3 sends "3".
        // currentTab is updated before the reload, so a repeat tap is ignored.
        presenter.type = index + "";
        currentTab = index;

        // Reloads from page 1 through onRefresh with the new type and the current keyword.
        refresh.autoRefresh();
    }

    /**
     * Left empty: loading starts in initViews through setupList.
     */
    @Override
    protected void initData() {

    }
}
