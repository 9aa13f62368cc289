/*
 * Shows a titled horizontal strip of news items that can be filled from either of two data models.
 * The constructors inflate the layout, bind the fields and set a horizontal layout manager. They
 * then make the title and the more link open SpecialNewActivity. setConfigData and
 * setNewsConfigData each install their own adapter on the shared RecyclerView, store the special's
 * name and id, set the title and choose between the list and the no-data label. The name and id
 * fields are shared with the click listeners, which read them only at the moment of a tap.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.utils.DateUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.activity.SpecialNewActivity;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class MainInformationHorView extends LinearLayout {
    @Bind(R.id.recycle_h)
    RecyclerView recycler;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.more_hor)
    TextView hor;
    @Bind(R.id.item)
    RelativeLayout item;

    HorHotAdapter hotAdapter;
    HorListAdapter listAdapter;

    public MainInformationHorView(Context context) {
        this(context, null);
    }

    public MainInformationHorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainInformationHorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.main_information_hor_view, this);
        ButterKnife.bind(this, root);

        hotAdapter = new HorHotAdapter();
        listAdapter = new HorListAdapter();

        // No adapter is set here; the setter called last decides which adapter is used.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        hor.setOnClickListener(new ThrottledClickListener() {
			@Override
			public void onSingleClick(View view) {
                // specialName is read at click time. A tap before any setter runs, or after a
                // setter that supplied an empty name, does nothing.
                if (!StringUtils.isEmpty(specialName)) {
                    // The activity receives the special's id and name as the extras "id" and
                    // "name".
                    getContext().startActivity(new Intent(getContext(), SpecialNewActivity.class).putExtra("id", specialId).putExtra("name", specialName));
                }
			}
		});

        title.setOnClickListener(new ThrottledClickListener() {
			@Override
			public void onSingleClick(View view) {
                if (!StringUtils.isEmpty(specialName)) {
                    getContext().startActivity(new Intent(getContext(), SpecialNewActivity.class).putExtra("id", specialId).putExtra("name", specialName));
                }
			}
		});
    }

    /**
     * Both click listeners share these fields. They stay empty until a setter runs, which keeps
     * the links inactive.
     */
    String specialName = "";
    String specialId = "";

    public void setConfigData(MainInformationModel.DataBeanX.DataBean bean) {
        // Switching adapters here lets one view serve either data model. The other adapter keeps
        // its old data but is detached from the RecyclerView.
        recycler.setAdapter(hotAdapter);
        specialName = bean.getName();
        specialId = bean.getId();

        title.setText(specialName);
        hotAdapter.replaceData(bean.getNews_specials());
        // Visibility of the row and the no-data label depends on whether the specials list is
        // non-null and non-empty.
        if (bean.getNews_specials() != null && bean.getNews_specials().size() != 0) {
            item.setVisibility(VISIBLE);
            noData.setVisibility(GONE);
        } else {
            noData.setVisibility(VISIBLE);
        }
    }

    public void setNewsConfigData(NewsSystemConfigModel.DataBeanX.DataBean bean) {
        // Follows the same steps as setConfigData, but uses the list adapter and the bean's list.
        recycler.setAdapter(listAdapter);

        specialName = bean.getName();
        specialId = bean.getId();
        title.setText(specialName);
        listAdapter.replaceData(bean.getList());
        if (bean.getList() != null && bean.getList().size() != 0) {
            item.setVisibility(VISIBLE);
            noData.setVisibility(GONE);
        } else {
            noData.setVisibility(VISIBLE);
        }
    }

    /**
     * Binds hot beans. Both adapters use the same item layout and differ only in bean type.
     */
    private class HorHotAdapter extends BaseQuickAdapter<MainInformationModel.DataBeanX.DataBean.HotBean, BaseViewHolder> {


        public HorHotAdapter() {
            super(R.layout.item_information_hor_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainInformationModel.DataBeanX.DataBean.HotBean item) {
            bindItem(holder, item);
        }

        protected void bindItem(BaseViewHolder holder, final MainInformationModel.DataBeanX.DataBean.HotBean bean) {
            // The creation time is shown as month and day only, using the pattern MM-dd.
            holder.setText(R.id.title, bean.getTitle()).
                    setText(R.id.name, bean.getAuthor()).
                    setText(R.id.time,
                            DateUtils.formatTimestamp("MM-dd", bean.getCreate_time()));

            // Rows are recycled, so the listener is reset on each bind. The captured bean keeps
            // each tap on the shown item's id.
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
				@Override
				public void onSingleClick(View view) {
					ActivityNavigator.openInformationDetailNew(getContext(), bean.getId());
				}
			});
        }
    }

    /**
     * Mirrors HorHotAdapter for NewsSystemConfigModel list beans and opens the same information
     * detail screen.
     */
    private class HorListAdapter extends BaseQuickAdapter<NewsSystemConfigModel.DataBeanX.DataBean.ListBean, BaseViewHolder> {

        public HorListAdapter() {
            super(R.layout.item_information_hor_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewsSystemConfigModel.DataBeanX.DataBean.ListBean item) {
            bindItem(holder, item);
        }

        protected void bindItem(BaseViewHolder holder, final NewsSystemConfigModel.DataBeanX.DataBean.ListBean bean) {
            holder.setText(R.id.title, bean.getTitle()).
                    setText(R.id.name, bean.getAuthor()).
                    setText(R.id.time,
                            DateUtils.formatTimestamp("MM-dd", bean.getCreate_time()));
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
				@Override
				public void onSingleClick(View view) {
					ActivityNavigator.openInformationDetailNew(getContext(), bean.getId());
				}
			});
        }
    }
}
