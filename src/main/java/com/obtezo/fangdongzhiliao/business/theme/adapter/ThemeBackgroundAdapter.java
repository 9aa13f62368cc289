/*
 * Shows a list of background image URLs and marks one of them as selected with an overlay icon.
 * The selection is kept as the URL string itself and compared with equals on each bind. A tap
 * first reports the position to the optional listener, then makes that URL the selection and
 * redraws every row so the old mark disappears. Callers can preset or read the selection through
 * setSelected and getSelected.
 */
package com.obtezo.fangdongzhiliao.business.theme.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class ThemeBackgroundAdapter extends BaseRecyclerAdapter<ThemeBackgroundAdapter.ThemeBackgroundViewHolder> {

    private Context context;
    private List<String> items;
    private OnItemClickListener listener;

    /**
     * Holds the chosen background as its URL rather than as a position, so the mark follows the
     * URL even if the list is reordered.
     */
    private String selected = "";

    public ThemeBackgroundAdapter(List<String> items, Context context){
        this.items = items;
        this.context = context;

    }
    /**
     * Only stores the value; visible rows keep their old mark until notifyDataSetChanged or a
     * rebind.
     */
    public void setSelected(String selected){
        this.selected = selected;
    }
    public String getSelected(){
        return selected;
    }

    @Override
    public ThemeBackgroundViewHolder getViewHolder(View itemView) {
        return new ThemeBackgroundViewHolder(itemView);
    }
    @Override
    public ThemeBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme_background_img_layout, parent, false);
        return new ThemeBackgroundViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ThemeBackgroundViewHolder holder, final int position, boolean isItem) {

        // Each URL loads asynchronously through Glide with a rounded-corner transform (radius
        // argument 5).
        Glide.with(context)
                .load(items.get(position))
                .transform(new RoundedCornerTransform(context,5))
                .into(holder.backgroundImage);
        // The mark is reset first because holders are recycled, and then only rows whose URL
        // equals selected show it. For example, items [a, b, a] with selected a marks rows 0 and
        // 2.
        holder.selectedIcon.setVisibility(View.INVISIBLE);
        if(items.get(position).equals(selected)){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }
        // The listener runs before selected changes, so getSelected inside onItemClick still
        // returns the previous choice. notifyDataSetChanged then rebinds all rows to move the
        // mark.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                selected = items.get(position);
                notifyDataSetChanged();
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the image and the selection overlay found by id in the row layout.
     */
    class ThemeBackgroundViewHolder extends RecyclerView.ViewHolder {

        ImageView backgroundImage;
        ImageView selectedIcon;

        public ThemeBackgroundViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.back_ground);
            selectedIcon = itemView.findViewById(R.id.icon_sele);
        }
    }
}
