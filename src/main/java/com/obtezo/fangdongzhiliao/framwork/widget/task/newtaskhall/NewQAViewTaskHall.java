/*
 * Task-hall card that lists question-and-answer items under two tabs and opens the full question
 * list on tap. The constructor inflates the layout, binds the views, then builds the list and the
 * tabs. The adapter is given dataList itself, so updateData refills that shared list and then only
 * has to notify the adapter. Tab selections are passed by title to the callback set through
 * setTabClickListener, which has to be set before the user picks a tab.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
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
import com.obtezo.fangdongzhiliao.business.main.adapter.qa.QaNewAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewTaskHallFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 问答题目视图
 */

public class NewQAViewTaskHall extends LinearLayout {
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.qa_recycle)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_View)
    EmptyViewNewTaskHall emptyView;
    @Bind(R.id.more_qa)
    TextView more_qa;
    private String[] tabTitles = new String[]{"推荐", "热门"};
    private QaNewAdapter adapter;
    /**
     * Owned by this view and shared with the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current items.
     */
    private List<QaListNewModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    NewTaskHallFragment.TabSelectCallback tabListener;

    public NewQAViewTaskHall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewQAViewTaskHall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_qaview_layout, this);
        // Binding must come before initRecyclerView and initTabs, because both use the bound
        // fields.
        ButterKnife.bind(this, view);
        initRecyclerView();
        initTabs();
    }

    /**
     * Always empties the list first, so a null model, a non-zero code or an empty data list all
     * leave only the empty view showing. For example, code 0 with three items shows the list with
     * three rows and hides the empty view.
     */
    public void updateData(QaListNewModel model) {
        dataList.clear();
        if (model != null)
            if (model.getCode() == 0) {
                if (model.getData().getData().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    dataList.addAll(model.getData().getData());
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        else emptyView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        adapter = new QaNewAdapter(getContext(), dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, 3, getResources().getColor(R.color.color_F8F8F8)));
        mRecyclerView.setAdapter(adapter);
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // The tabs are created and titled before the listener is attached, so the automatic
            // selection of the first added tab is not reported to the callback.
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes the tab's title, one of tabTitles, rather than its index.
                tabListener.onTabSelected((String) tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setTabClickListener(NewTaskHallFragment.TabSelectCallback listener) {
        tabListener = listener;
    }

    @OnClick({R.id.more_qa, R.id.ll_layout})
    public void onViewClicked(View view) {
        // Both the more link and the whole layout lead to the same question list screen.
        switch (view.getId()) {
            case R.id.more_qa:
            case R.id.ll_layout:
                ActivityNavigator.openQaList(getContext());
                break;
        }
    }
}
