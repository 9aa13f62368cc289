/*
 * Shows one titled section with a horizontal list of news entries and a "more" link. setData
 * stores the section name, shows it as the title and hands a fresh copy of the entries to a
 * BaseQuickAdapter. The adapter draws each entry's title, author and month-day date. Tapping an
 * entry opens its detail page by id. Tapping the link opens SpecialActivity with the section name,
 * but only once a non-empty name has been set.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.utils.DateUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.SpecialActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class InformationHorView extends LinearLayout{

    /**
     * The view's own copy of the entries last passed to setData; elements are copied in, and the
     * caller's list is not kept.
     */
    private List<TopNewsModel.DataBeanX.DataBean.DataBeanA> items = new ArrayList<>();
    @Bind(R.id.recycle_h)
    RecyclerView recycler;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more_hor)
    TextView hor;
    HorAdapter adapter;
    /**
     * Starts empty, so the "more" link does nothing until setData supplies a name.
     */
    String sectionName = "";

    public InformationHorView(Context context) {
        this(context, null);
    }

    public InformationHorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationHorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.main_information_hor_view,this);
        ButterKnife.bind(this,root);
        adapter = new HorAdapter();
        // Horizontal and not reversed, so entries run left to right in list order.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        recycler.setAdapter(adapter);
        hor.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isEmpty(sectionName)){
                    // The section name travels under the extra key "name".
                    getContext().startActivity(new Intent(getContext(),SpecialActivity.class).putExtra("name",sectionName));
                }
            }
        });
    }

    public void setData(List<TopNewsModel.DataBeanX.DataBean.DataBeanA> data ,String name){
        sectionName = name;
        title.setText(name);
        // Clearing before adding replaces the previous section instead of appending to it.
        items.clear();
        items.addAll(data);
        adapter.replaceData(items);
    }

    private class HorAdapter extends BaseQuickAdapter<TopNewsModel.DataBeanX.DataBean.DataBeanA,BaseViewHolder>{

        public HorAdapter() {
            super(R.layout.item_information_hor_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, TopNewsModel.DataBeanX.DataBean.DataBeanA item) {
            // The create time is shown as month-day only, with no year or clock time.
            holder.setText(R.id.title,item.getTitle())
                    .setText(R.id.name,item.getAuthor())
                    .setText(R.id.time, DateUtils.formatTimestamp("MM-dd",item.getCreate_time()));

            // The listener is set again on each bind, so a recycled row opens the entry it
            // currently shows.
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openInformationDetail(InformationHorView.this.getContext(),item.getId());
                }
            });
        }
    }
}
