/*
 * A tabbed lucky-draw panel. Each non-empty list among getOngoing, getWill and getEnd becomes a
 * tab, and the vertical list shows one category at a time. bindData rebuilds tabTitles and fills
 * currentItems with the first non-empty category before initTabs recreates the tabs. Later tab
 * selections swap currentItems by matching the tab text. currentItems is the adapter's data and is
 * refilled in place, so the adapter is notified after each change.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.choujiang.activity.LuckyDrawActivity;
import com.obtezo.fangdongzhiliao.business.main.adapter.task.LuckyDrawAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LuckyDrawViewNewTaskHall extends LinearLayout {
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.lucky_recycle)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_luckyView)
    EmptyViewNewTaskHall emptyView;
    @Bind(R.id.more_lucky)
    TextView more_lucky;

    /**
     * Tab labels in display order, rebuilt on each bindData. The tab listener maps these exact
     * strings back to model lists.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<LuckyDrawTypeModel.DataBean.LuckyDrawData> currentItems = new ArrayList<>();

    /**
     * Kept for the tab listener, which reads the model's lists after bindData has returned.
     */
    private LuckyDrawTypeModel luckyDrawModel;
    LuckyDrawAdapter adapter;

    public LuckyDrawViewNewTaskHall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawViewNewTaskHall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_luckydrawview_layout, this);
        ButterKnife.bind(this, view);
        setupRecycler();
    }

    // One tab per non-empty category; picking a tab swaps the list to that category's items.
    private void initTabs() {
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            // Each tab is added, and tab 0 selected, before its text is set. Any selection
            // callback fired during this loop sees a null text and leaves currentItems as bindData
            // filled it.
            mTabLayout.addTab(mTabLayout.newTab(), i, (i == 0));
            Objects.requireNonNull(mTabLayout.getTabAt(i)).setText(tabTitles.get(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab g) {
                if (g.getText() != null) {
                    currentItems.clear();
                    // The text is compared with the same literals bindData puts into tabTitles, so
                    // changing one label means changing it in both places.
                    if (Objects.equals(g.getText(), "火热进行中")) {
                        currentItems.addAll(luckyDrawModel.getData().getOngoing());
                    } else if (Objects.equals(g.getText(), "下期预告")) {
                        currentItems.addAll(luckyDrawModel.getData().getWill());

                    } else if (Objects.equals(g.getText(), "往期好礼")) {
                        currentItems.addAll(luckyDrawModel.getData().getEnd());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab g) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab g) {

            }
        });
    }

    public void bindData(LuckyDrawTypeModel model) {
        luckyDrawModel = model;
        currentItems.clear();
        tabTitles.clear();
        // A null model or a non-zero code goes straight to the empty view. Both lists have already
        // been cleared at this point.
        if (model != null && model.getCode() == 0) {
            // Example: getOngoing() empty, getWill() with 2 items and getEnd() with 3 give two
            // tabs, for will and end. currentItems then holds the 2 will items, which matches the
            // selected tab 0.
            if (model.getData().getOngoing().size() > 0) {
                currentItems.addAll(model.getData().getOngoing());
                tabTitles.add("火热进行中");
            }
            if (model.getData().getWill().size() > 0) {
                tabTitles.add("下期预告");
                if (currentItems.size() == 0) {
                    currentItems.addAll(model.getData().getWill());
                }
            }
            if (model.getData().getEnd().size() > 0) {
                tabTitles.add("往期好礼");
                if (currentItems.size() == 0) {
                    currentItems.addAll(model.getData().getEnd());
                }
            }
            initTabs();
            if (tabTitles.size() > 0) {
                mRecyclerView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
            } else {
                emptyView.setVisibility(VISIBLE);
            }
        } else {
            emptyView.setVisibility(VISIBLE);
        }
        // The adapter is notified in every branch because currentItems was cleared at the top, so
        // an empty or failed model also empties the list.
        adapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        adapter = new LuckyDrawAdapter(currentItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_layout, R.id.more_lucky})
    public void onViewClicked(View view) {


        // Both bound ids lead here and the tapped view is not inspected, so either one opens the
        // same activity.
        getContext().startActivity(new Intent(getContext(), LuckyDrawActivity.class));

    }
}
