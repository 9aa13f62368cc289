/*
 * Shows two paged lists of draws, current ones and ended ones, each in its own RecyclerView fed by
 * a list that every received page is appended to. initData binds the views and starts the
 * presenter, then wires each list to an adapter and a linear layout. The presenter answers through
 * showNowList and showEndList. Tapping load_new or load_end asks for the next page until that
 * label reads 已加载全部, which marks the last page as reached. Tapping share opens the share screen.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.adapter.LuckyDrawListAdapter;
import com.obtezo.fangdongzhiliao.business.choujiang.presenter.LuckyPresenter;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawListContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/lucky_draw/list")
public class LuckyDrawActivity extends MvpBaseActivity<LuckyPresenter> implements LuckyDrawListContract.ListView2 {

    @Bind(R.id.refresh_now)
    RecyclerView recyclerNow;
    @Bind(R.id.refresh_end)
    RecyclerView recyclerEnd;
    @Bind(R.id.load_new)
    TextView loadNew;
    @Bind(R.id.load_end)
    TextView loadEnd;

    /**
     * Backing lists handed to the adapters in initData. Rows are only ever added by appending here
     * and then calling notifyDataSetChanged, and nothing clears them, so pages accumulate in
     * arrival order.
     */
    private List<LuckyDrawListModel.DataBeanX.DataBean> nowList = new ArrayList<>();
    private List<LuckyDrawListModel.DataBeanX.DataBean> endList = new ArrayList<>();
    private LuckyDrawListAdapter nowAdapter;
    private LuckyDrawListAdapter endAdapter;

    @Override
    protected void initData() {
        // Binding has to come before the RecyclerView setup below, which dereferences recyclerNow
        // and recyclerEnd.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "抽奖");
        presenter.start();
        nowAdapter = new LuckyDrawListAdapter(activity,nowList);
        endAdapter = new LuckyDrawListAdapter(activity,endList);

        recyclerNow.setLayoutManager(new LinearLayoutManager(activity));
        recyclerEnd.setLayoutManager(new LinearLayoutManager(activity));
        recyclerNow.setNestedScrollingEnabled(false);
        recyclerEnd.setNestedScrollingEnabled(false);
        recyclerNow.setAdapter(nowAdapter);
        recyclerEnd.setAdapter(endAdapter);


    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showNowList(LuckyDrawListModel listModel) {
        // A page counts as the last when current_page has reached last_page. For example,
        // current_page 3 and last_page 3 gives 3 <= 3, so the label switches and onViewClicked
        // stops requesting more. The rows of that final page are still appended below.
        if(listModel.getData().getLast_page() <= listModel.getData().getCurrent_page()){
            loadNew.setText("已加载全部");
        }
        nowList.addAll(listModel.getData().getData());
        nowAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEndList(LuckyDrawListModel listModel) {
        // Same last-page test as the current list, applied to the ended-draws label that load_end
        // checks.
        if(listModel.getData().getLast_page() <= listModel.getData().getCurrent_page()){
            loadEnd.setText("已加载全部");
        }
        endList.addAll(listModel.getData().getData());
        endAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_draw;
    }

    /**
     * One handler serves all three ids. FastClickChecker discards calls that arrive too soon after
     * the previous one, on top of the binder's debounce.
     */
    @OnClick({R.id.load_new, R.id.load_end, R.id.share})
    public void onViewClicked(View view) {
        if (FastClickChecker.isRapidCall()) {
            return;
        }

        switch (view.getId()) {
            case R.id.share:
                share();
                break;
            case R.id.load_new:
                // The label text doubles as the end-of-list flag, so this string must match the
                // one set in showNowList exactly, or paging never stops.
                if (loadNew.getText().toString().equals("已加载全部")) return;
                presenter.loadMoreDrawList();
                break;
            case R.id.load_end:
                // Compared against the text that showEndList sets once the ended list has no
                // further pages.
                if (loadEnd.getText().toString().equals("已加载全部")) return;
                presenter.loadMoreWinners();
                break;
        }
    }

    private void share() {
        ActivityNavigator.openLuckyShare(activity);
    }
}
