/*
 * Binds a list of theme entries to rows that each show a rounded logo, a name and a row of tag
 * chips, and a tap opens that theme's detail screen. Each bind reads one DataBean by position from
 * the list passed to the constructor. The adapter holds that list by reference, so the caller owns
 * it and must notify the adapter after changing it. The tag chips are rebuilt from scratch on
 * every bind.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeAllModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.List;

public class ThemeAllAdapter extends BaseRecyclerAdapter<ThemeAllAdapter.ThemeAllViewHolder> {

    private Context context;
    private LoadingDialog helper;
    /**
     * Kept as the caller's own list, since the constructor assigns it without copying, so later
     * changes made outside are seen on the next bind or count. A null list counts as zero rows.
     */
    private List<ThemeAllModel.DataBeanX.DataBean> items;
    public ThemeAllAdapter(List<ThemeAllModel.DataBeanX.DataBean> items, Context context){
        this.items = items;
        this.context = context;
        helper = new LoadingDialog(this.context);

    }
    /**
     * Wraps a view that is already inflated, unlike onCreateViewHolder below, which inflates the
     * row layout itself.
     */
    @Override
    public ThemeAllViewHolder getViewHolder(View itemView) {
        return new ThemeAllViewHolder(itemView);
    }
    @Override
    public ThemeAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_all_item_layout, parent, false);
        return new ThemeAllViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ThemeAllViewHolder holder, final int position, boolean isItem) {
        final ThemeAllModel.DataBeanX.DataBean item = items.get(position);
        // The logo loads asynchronously through Glide with a rounded-corner transform (radius
        // argument 6), tied to the adapter's context.
        Glide.with(context)
                .load(item.getLogo())
                .transform(new RoundedCornerTransform(context,6))
                .into(holder.themeImage);
        holder.themeTitle.setText(item.getName());
        // A recycled holder still carries the chips of the item it showed before, so the flow is
        // emptied first or tags from two themes would pile up in one row.
        holder.tagFlow.removeAllViews();
        // getTagsArr must not be null, and an empty list leaves the flow empty. Each tag becomes a
        // FlowView wrapping one 11sp TextView. The outer padding of 15 and 20 is in raw pixels,
        // while the chip's inner padding of 3 by 1 dp goes through DensityUtils.
        if(item.getTagsArr().size() > 0){
            for(int i = 0;i<item.getTagsArr().size();i++){
                FlowView flowView = new FlowView(context);
                flowView.setPadding(0,0,15,20);
                TextView textView = new TextView(context);
                textView.setTextSize(11);
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                textView.setText(item.getTagsArr().get(i));
                textView.setPadding(DensityUtils.dpToPxScaled(3),DensityUtils.dpToPxScaled(1),DensityUtils.dpToPxScaled(3),DensityUtils.dpToPxScaled(1));
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_3));
                flowView.addView(textView);
                holder.tagFlow.addView(flowView);
            }
        }
        // A new listener is set on each bind so the click captures this row's item and opens the
        // detail screen with its id, not with the id of whatever the holder showed earlier.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openThemeDetail(context,item.getId());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the three child views once per inflated row. Each id must exist in the row layout,
     * otherwise findViewById returns null and the first bind fails on it.
     */
    class ThemeAllViewHolder extends RecyclerView.ViewHolder {

        ImageView themeImage;
        TextView themeTitle;
        FlowView tagFlow;

        public ThemeAllViewHolder(@NonNull View itemView) {
            super(itemView);
            themeImage = itemView.findViewById(R.id.theme_img);
            themeTitle = itemView.findViewById(R.id.theme_title);
            tagFlow = itemView.findViewById(R.id.flow_tag);
        }
    }
}
