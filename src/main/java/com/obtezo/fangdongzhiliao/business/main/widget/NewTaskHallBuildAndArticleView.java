/*
 * Shows a tabbed block of new-building listings with an empty-state view and a more link.
 * Construction inflates the layout, binds views, adds the two tabs and prepares the list.
 * Selecting a tab hides the empty view and hands the tab title to the callback given through
 * setTabClickListener. updateBuildings then either refills the list or shows the empty view, and
 * clicking more opens the full building list.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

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
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewTaskHallFragment;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall.EmptyViewNewTaskHall;

import java.util.ArrayList;
import java.util.List;

public class NewTaskHallBuildAndArticleView extends LinearLayout{

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.top_news_recycle)
    RecyclerView mRecycler;
    @Bind(R.id.empty_topNewsView)
    EmptyViewNewTaskHall emptyTopNewsView;
    /**
     * Must be set before the user selects a tab, because onTabSelected calls it without a null
     * check.
     */
    NewTaskHallFragment.TabSelectCallback tabClickListener;
    @Bind(R.id.more)
    TextView more;
    /**
     * Tab order follows this array; tab positions index into it both in the listener and in
     * getSelectedTabTitle.
     */
    String[] tabTitles = new String[]{"全部楼盘", "热门楼盘"};
    NewBuildingAdapter adapter;
    /**
     * This same list object is handed to the adapter in initRecycler and is only cleared and
     * refilled, never replaced.
     */
    List<NewBuildingModel.DataBeanX.DataBean> buildings = new ArrayList<>();

    /**
     * Only constructors that take attributes exist, so the view is built from XML.
     */
    public NewTaskHallBuildAndArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTaskHallBuildAndArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.task_hall_build_and_article_layout, this);
        ButterKnife.bind(this, rootView);
        setupTabs();
        initRecycler();
    }

    public void setupTabs() {
        // The first addTab on an empty TabLayout selects that tab. Because the listener is added
        // afterwards, this initial selection does not reach tabClickListener, which is still null
        // during construction.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                emptyTopNewsView.setVisibility(View.INVISIBLE);
                // Example: picking the second tab sends "热门楼盘".
                tabClickListener.onTabSelected(tabTitles[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setTabClickListener(NewTaskHallFragment.TabSelectCallback tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * 更新楼盘资讯
     */
    public void updateBuildings(NewBuildingModel model) {
        buildings.clear();
        // Success needs a non-null model, code 0 and at least one building. Anything else shows
        // the empty view and leaves the list empty after the clear above.
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            mRecycler.setVisibility(VISIBLE);
            emptyTopNewsView.setVisibility(GONE);
            buildings.addAll(model.getData().getData());
            // The adapter is attached only in this success branch; until the first success the
            // recycler has no adapter.
            mRecycler.setAdapter(adapter);
        } else {
            mRecycler.setVisibility(INVISIBLE);
            emptyTopNewsView.setVisibility(VISIBLE);
        }
        // Called in both branches, so the adapter is also told about the cleared list after a
        // failed update.
        adapter.notifyDataSetChanged();
    }

    /**
     * set up the building list
     */
    private void initRecycler() {
        adapter = new NewBuildingAdapter(getContext(), buildings);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL,3, getResources().getColor(R.color.color_F8F8F8)));
    }

    @OnClick(R.id.more)
    public void onViewClicked(View view) {
        ActivityNavigator.openNewBuildingList(getContext());
    }

    public String getSelectedTabTitle() {
        // Relies on a tab being selected; setupTabs leaves the first tab selected when it adds it.
        return tabTitles[mTabLayout.getSelectedTabPosition()];
    }
}
