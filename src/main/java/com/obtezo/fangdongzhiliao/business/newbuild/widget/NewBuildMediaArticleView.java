/*
 * Shows a list of articles under a fixed title, with an empty view when there are none and a
 * see-more link that opens the full article screen. The constructors inflate a layout shared with
 * other building widgets, hide its horizontal block and attach an adapter over a list the view
 * owns. bindData then clears and refills that list from each server result. Unlike the other
 * building widgets here, it keeps no building id and has no read-only mode.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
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
import com.obtezo.fangdongzhiliao.business.main.adapter.task.TopNewsAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class NewBuildMediaArticleView extends LinearLayout{
    /**
     * Handed to the adapter once and changed in place, so the adapter sees each refill after
     * notifyDataSetChanged.
     */
    private List<TopNewsModel.DataBeanX.DataBean> articles = new ArrayList<>();

    public NewBuildMediaArticleView(Context context) {
        this(context, null);
    }

    public NewBuildMediaArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBuildMediaArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.hor_counselor_layout)
    LinearLayout horCounselorLayout;
    @Bind(R.id.recycle_counselor)
    RecyclerView recycleCounselor;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    TopNewsAdapter adapter;

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.building_counselor_view_layout, this));
        horCounselorLayout.setVisibility(GONE);
        title.setText("自媒体文章");
        adapter = new TopNewsAdapter(articles);
        recycleCounselor.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleCounselor.setAdapter(adapter);
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none, "暂无数据");
    }


    public void bindData(TopNewsModel model) {
        // Cleared first, so a null model and a non-zero code both leave the list empty and the
        // empty view showing.
        articles.clear();
        if (model != null) {
            if (model.getCode() == 0) {
                articles.addAll(model.getData().getData());
            }
        }
        if (articles.size() > 0) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
        // Called after the visibility switch on every path, including empty results, so stale rows
        // never stay on screen.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.see_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.see_more:
                // The target screen takes only the context, so the same articles page opens
                // whatever building this view is on.
                ActivityNavigator.openHuzhuArticle(getContext());
                break;
        }
    }
}
