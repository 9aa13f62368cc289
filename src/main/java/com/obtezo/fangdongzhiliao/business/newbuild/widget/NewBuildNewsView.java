/*
 * A LinearLayout that reuses the counselor layout to show a building's news list. Construction
 * inflates that layout, binds the child views and hides the counselor-only parts. It also sets up
 * a RecyclerView with a MultiTypeNewsAdapter built over dataList. updateData then empties and
 * refills that same list and shows the empty view only when no rows remain. The adapter keeps a
 * reference to dataList, so the list must be changed in place, never reassigned.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.MultiTypeNewsAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class NewBuildNewsView extends LinearLayout {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.hor_counselor_layout)
    LinearLayout horCounselorLayout;
    @Bind(R.id.recycle_counselor)
    RecyclerView recycler;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.join_button)
    SuperShapeTextView joinButton;
    MultiTypeNewsAdapter adapter;
    private String buildId = "";
    private boolean enabled = false;
    /**
     * This list object is handed to the adapter in initView. It is only cleared and refilled, so
     * the adapter always reads the current rows.
     */
    private List<MainInformationModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    public NewBuildNewsView(Context context) {
        this(context, null);
    }

    public NewBuildNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors funnel here with null attrs and style 0, so initView runs once
     * whichever constructor is used.
     */
    public NewBuildNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setBuildId(String id, boolean enabled) {
        this.buildId = id;
        this.enabled = enabled;
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // what ButterKnife then binds against.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.building_counselor_view_layout, this);
        ButterKnife.bind(this, view);
        // INVISIBLE keeps the see-more slot's space in the header, while GONE removes the
        // counselor strip and the join button from layout entirely.
        seeMore.setVisibility(INVISIBLE);
        horCounselorLayout.setVisibility(GONE);
        title.setText("楼盘新闻");
        joinButton.setVisibility(GONE);

        adapter = new MultiTypeNewsAdapter(getContext(), dataList);
        // The news list is embedded in a larger page, so no footer row is added after the items.
        adapter.setShowFooter(false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), 0, 8, Color.parseColor("#EEEEEE")));
        recycler.setAdapter(adapter);
        // The placeholder is visible from the start and stays up until updateData receives at
        // least one row.
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none, "暂无数据");
    }

    public void updateData(MainInformationModel model) {
        dataList.clear();
        // A null model or a nonzero code leaves the list empty. For example, code 1 ends with zero
        // rows and the empty view shown.
        if (model != null && model.getCode() == 0) {
            dataList.addAll(model.getData().getData());
        }
        // Runs on a failed load too, so the adapter always matches the cleared or refilled list.
        adapter.notifyDataSetChanged();
        // The visibility follows the final list size, so a second call with fewer rows can bring
        // the empty view back.
        if (dataList.size() > 0) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

}
