/*
 * Task hall screen: shows a paged task list under a header that holds a rules link and a share
 * button. TaskListPresenter fetches the pages: XRefreshView pull-down calls refresh, pull-up calls
 * loadMore, and results come back through showTaskList. Page 1 replaces the list and later pages
 * append. The share button opens a bottom popup that either sends a WeChat mini-program card
 * through the WeChat open SDK or saves a bundled poster bitmap to the gallery. The popup dims the
 * window and restores it on dismiss, and onDestroyView stops the adapter's countdowns.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter.TaskListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskRuleActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.TaskListCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.TaskListPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class NewTaskZhuanFragment extends BaseFragment implements TaskListCallback {

    private XRefreshView refreshView;
    private RecyclerView recyclerView;
    private TaskListAdapter adapter;
    /**
     * Backing list passed to the adapter; showTaskList clears or extends it and then calls
     * notifyDataSetChanged.
     */
    private List<NewTaskAllModel.DataBeanX.DataBean> tasks = new ArrayList<>();
    private static NewTaskZhuanFragment instance;
    private TaskListPresenter presenter;
    /**
     * Set by the first non-null response so a re-created view does not start another automatic
     * refresh.
     */
    private boolean dataLoaded = false;
    private View headerView;

    private LinearLayout ruleLayout;
    private TextView ruleText;
    private ImageView shareImage;

    private PopupWindow sharePopup;
    private TextView shareWeView;
    private TextView shareSaveView;


    @Override
    protected void initData() {
        presenter = new TaskListPresenter(activity, this);
    }

    @Override
    protected void initViews() {
        refreshView = rootView.findViewById(R.id.qa_list_refresh);
        recyclerView = rootView.findViewById(R.id.qa_list);
        adapter = new TaskListAdapter(activity, tasks);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The header is inflated through the adapter, so the rule link and share image are looked
        // up on headerView rather than rootView.
        headerView = adapter.setHeaderView(R.layout.task_zhuan_header, recyclerView);
        ruleLayout = headerView.findViewById(R.id.task_rule_ly);
        ruleText = headerView.findViewById(R.id.task_rule_text);
        ruleText.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is included again here; without
        // it the preceding setAntiAlias call would be undone and the text would only be
        // underlined.
        ruleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TaskRuleActivity.class);
                startActivity(intent);
            }
        });
        shareImage = headerView.findViewById(R.id.shareImg);
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopup();
            }
        });


        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setEmptyView(R.layout.layout_no_data);
        recyclerView.setAdapter(adapter);

        refreshView.setPinnedTime(1000);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        // Triggers the first load only while no response has arrived yet.
        if (!dataLoaded)
            refreshView.startRefresh();

        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double moveYHeadDivPullRefreshViewHeight, int refreshState) {

            }

            @Override
            public void onRelease(float moveFootYDivFooterHeight) {

            }

            @Override
            public void onRefresh(boolean isSilence) {

            }
        });

    }

    public static NewTaskZhuanFragment newInstance(String param1) {
        NewTaskZhuanFragment fragment = new NewTaskZhuanFragment();
        Bundle args = new Bundle();
        args.putString("BaseFragment", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lazily creates a single shared instance with no argument bundle; isInstanceNull reports
     * whether that has happened.
     */
    public static NewTaskZhuanFragment getInstance() {
        if (instance == null) {
            instance = new NewTaskZhuanFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        if (instance == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showTaskList(NewTaskAllModel bean, int page) {
        // Page 1 ends the header spinner and empties the list, while any later page only ends the
        // footer spinner.
        if (page == 1) {
            refreshView.stopRefresh();
            tasks.clear();
            adapter.notifyDataSetChanged();
        } else {
            refreshView.stopLoadMore();
        }
        if (bean != null) {
            dataLoaded = true;
            // The footer is set on every response, so a refresh that returns more pages re-enables
            // load-more after an earlier last page. For example, last_page 2 with page 2 stops
            // paging.
            if (bean.getData().getLast_page() == page) {
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
            }
            tasks.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.task_zhuan_layout;
    }

    private void showSharePopup() {
        // Dims the activity to 0.7 alpha; the dismiss listener below sets it back to 1.
        TitleBarHelper.setBackgroundAlpha(0.7f, activity);
        View popupView = getLayoutInflater().inflate(R.layout.pop_task_share, null);
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets a tap outside the popup or the back key close it,
        // and each of these paths runs the dismiss listener.
        sharePopup.setOutsideTouchable(true);
        sharePopup.setFocusable(true);
        sharePopup.setAnimationStyle(R.style.pop_show_hide_bottom);
        // Anchors on the first child of the activity's content root, with BOTTOM gravity and zero
        // offsets so the popup sits flush at the bottom of the screen.
        View v = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        shareWeView = popupView.findViewById(R.id.share_we);
        shareSaveView = popupView.findViewById(R.id.share_save);
        // Each option performs its action and then dismisses, so the window alpha is always
        // restored through onDismiss.
        shareWeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToWeChat();
                sharePopup.dismiss();
            }
        });

        shareSaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageHelper.saveToGallery(activity, getPosterBitmap());
                sharePopup.dismiss();
            }
        });
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    private void shareToWeChat() {
        // Builds a release-type mini-program card that opens the task hall page given in path.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "packageA/pages/Taskhall/Taskhall";

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "追房神器/天天领赏金";         // 小程序消息title
        msg.description = "小程序消息Desc";   // 小程序消息desc
        // The cover is decoded from a bundled mipmap and converted to a byte array by BitmapUtils
        // for thumbData.
        msg.thumbData = BitmapUtils.bitmapToBytes(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.task_hall_mini_share));   // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a distinct id, e.g. "miniProgram" plus a clock value of 12345 yields
        // "miniProgram12345".
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card to a chat conversation chosen in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI is created for each share and the request is sent through it straight away.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * With a null type the id is just the current milliseconds; otherwise the type is prefixed to
     * them.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Decodes the poster resource afresh on every save; nothing is cached.
     */
    private Bitmap getPosterBitmap() {
        Bitmap posterBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.poster);
        return posterBitmap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's countdowns when the view is torn down, while the adapter itself
            // may outlive the view.
            adapter.cancelCountdowns();
        }
    }

}
