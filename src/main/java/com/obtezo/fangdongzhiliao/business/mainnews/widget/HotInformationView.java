/*
 * Shows a vertical list of hot news items inside this LinearLayout. The constructors all lead to
 * initView, which inflates a shared recycler layout into the view and attaches a HotAdapter to the
 * RecyclerView. setHotData passes a bean's hot list to that adapter. Each row shows a cover image
 * and a title, and a tap opens the news detail for that item's id. initView must run before
 * setHotData, and the constructors make sure it does.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class HotInformationView extends LinearLayout {
    RecyclerView recycler;
    HotAdapter adapter;

    public HotInformationView(Context context) {
        this(context, null);
    }

    public HotInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Because this view is passed as the root, the layout is attached to it and root is this
        // view itself, so findViewById searches its new children.
        View root = inflater.inflate(R.layout.recycle_layout, this);

        recycler = (RecyclerView) root.findViewById(R.id.recycle);

        adapter = new HotAdapter();


        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        recycler.setAdapter(adapter);
    }

    /*****热门资讯******/
    private class HotAdapter extends BaseQuickAdapter<MainInformationModel.DataBeanX.DataBean.HotBean, BaseViewHolder> {


        public HotAdapter() {
            super(R.layout.main_information_item_layout_type_hot_item);


        }

        @Override
        protected void convert(BaseViewHolder holder, MainInformationModel.DataBeanX.DataBean.HotBean item) {
            bindItem(holder, item);
        }

        protected void bindItem(BaseViewHolder holder, final MainInformationModel.DataBeanX.DataBean.HotBean bean) {

            ImageLoader2.getInstance().loadWithTransform(mContext,
                    bean.getCover_img(),
                    (ImageView) holder.getView(R.id.item_img),3);

            holder.setText(R.id.news_title, bean.getTitle());
            // Item views are recycled, so a fresh listener is set on every bind. The final bean
            // captured here keeps each tap tied to the item currently shown.
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
				@Override
				public void onSingleClick(View view) {
					ActivityNavigator.openInformationDetailNew(mContext, bean.getId());
				}
			});
        }
    }

    public void setHotData(MainInformationModel.DataBeanX.DataBean bean) {
        // Replaces whatever the adapter held with the bean's hot list and refreshes the rows.
        adapter.replaceData(bean.getHot());
    }
}
