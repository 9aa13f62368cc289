/*
 * Shows new-building listings in a RecyclerView through the refresh-view BaseRecyclerAdapter hooks
 * getViewHolder, onCreateViewHolder and onBindViewHolder, each of which forwards to a local
 * builder or binder. The list's first entry is never shown: row i displays entry i + 1, and the
 * final row becomes a "see more" cell. Each bind sets the visibility of both layouts, fills the
 * image, name and price, and attaches a click handler. That handler opens either the matching
 * building's detail or the full building list through ActivityNavigator.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class NewBuildingAdapter2 extends BaseRecyclerAdapter {
    private Context context;
    private List<NewBuildingModel.DataBeanX.DataBean> dataList;


    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return buildHeaderHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateItemHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindItemView((NewBuildingHolder) holder, position, isItem);
    }


    public NewBuildingAdapter2(Context context, List<NewBuildingModel.DataBeanX.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public NewBuildingHolder buildHeaderHolder(View itemView) {
        return new NewBuildingHolder(itemView, false);
    }

    public NewBuildingHolder inflateItemHolder(ViewGroup parent, int viewIndex,
                                               boolean isItem) {
        // Every item row uses the same layout; the view type is passed to the int holder
        // constructor, which looks up the row's views.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                new_taskhall_newhouse_item_layout, parent, false);
        return new NewBuildingHolder(itemView, viewIndex);
    }

    public void bindItemView(final NewBuildingHolder holder, final int position,
                             boolean isItem) {
        // The first entry of the list is skipped; the last position shows the "see more" entry
        if (position < dataList.size() - 1) {
            // With four entries, positions 0 to 2 read entries 1 to 3, and position 3 falls to the
            // see-more branch.
            NewBuildingModel.DataBeanX.DataBean bean = dataList.get(position + 1);
            // Both layouts are set on every bind because holders are recycled; INVISIBLE keeps the
            // hidden layout's space in the row's layout.
            holder.buildLayout.setVisibility(View.VISIBLE);
            holder.seeMoreLayout.setVisibility(View.INVISIBLE);

            String title = bean.getCover_img();
            String imageUrl = title;
            // The cover image is used unless it is empty, and then the first detail image; if both
            // are missing, the empty cover value is passed to the loader.
            if (StringUtils.isEmpty(title) && bean.getDetails_img().size() > 0) {
                imageUrl = bean.getDetails_img().get(0);
            }
            ImageLoader2.getInstance().loadWithoutAnimation(context, imageUrl, holder.image);
            holder.title.setText(bean.getName());
            // The total price text wins, and the unit price text is the fallback when the total is
            // empty.
            if (StringUtils.isEmpty(bean.getTot_price_text())) {
                holder.price.setText(bean.getUnit_price_text());
            } else {
                holder.price.setText(bean.getTot_price_text());
            }

        } else {
            holder.buildLayout.setVisibility(View.INVISIBLE);
            holder.seeMoreLayout.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This check re-reads the size of dataList at click time, using the position
                // captured at bind time.
                if (position < dataList.size() - 1) {
                    ActivityNavigator.openNewBuildingDetail(context, dataList.get(position + 1).getId());
                } else {
                    ActivityNavigator.openNewBuildingList(context);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A list of one holds only the skipped entry, so nothing is shown; otherwise N entries
        // give N - 1 building rows plus the see-more row, N rows in all.
        return dataList == null || dataList.size() == 1 ? 0 : dataList.size();
    }


    /**
     * Caches the row's views; the boolean constructor used for header holders looks up none of
     * them, while the int constructor finds all five.
     */
    class NewBuildingHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        SuperShapeRelativeLayout buildLayout;
        SuperShapeRelativeLayout seeMoreLayout;

        NewBuildingHolder(@NonNull View itemView, boolean isHeader) {
            super(itemView);
        }

        public NewBuildingHolder(@NonNull View itemView, int pos) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.new_house_img);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price_text);
            buildLayout = (SuperShapeRelativeLayout) itemView.findViewById(R.id.build_ly);
            seeMoreLayout = (SuperShapeRelativeLayout) itemView.findViewById(R.id.see_more_ly);
        }
    }
}
