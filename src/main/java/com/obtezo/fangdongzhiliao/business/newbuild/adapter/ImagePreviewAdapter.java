/*
 * Shows a grid of image previews followed by one extra add tile. Each image tile has a delete
 * button that removes the image from the shared list and refreshes every tile. Clicks on any tile,
 * including the add tile, are reported to the listener with the tile's position. The listener can
 * tell the add tile by its position being equal to the image count.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class ImagePreviewAdapter extends BaseRecyclerAdapter<ImagePreviewAdapter.PreviewHolder> {

    private Context context;
    private List<String> images;
    OnItemClickListener listener = null;

    public ImagePreviewAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public PreviewHolder getViewHolder(View itemView) {
        return null;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_preview3_3_padding_2, parent, false);
        return new PreviewHolder(itemView, viewType);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position, boolean isItem) {

        // 最后一项为添加按钮
        if (images == null || position == images.size()) {
            // The add tile is at position images.size(), or is the only tile when the list is
            // null, so it has nothing to delete.
            holder.deleteView.setVisibility(View.INVISIBLE);
            // Only the add icon goes through ImageLoader2's rounded-corner transform; image tiles
            // are loaded plain.
            Glide.with(context)
                    .load(R.mipmap.add3)
                    .transform(new ImageLoader2.RoundedCornerTransform(context, 2))
                    .into(holder.preview);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(images.get(position))
                    .into(holder.preview);
        }


        // The position is captured at bind time; the full refresh after each delete rebinds every
        // tile, so captured positions stay current.
        holder.preview.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position);
            }
        });

        holder.deleteView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Removes from the list passed to the constructor, so the caller's list changes
                // too.
                images.remove(position);
                ImagePreviewAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        // Image count plus one for the add tile; a null list still gives the single add tile.
        return images != null ? images.size() + 1 : 1;
    }

    class PreviewHolder extends RecyclerView.ViewHolder{

        ImageView preview, deleteView;

        public PreviewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            preview = itemView.findViewById(R.id.preview_iv);
            deleteView = itemView.findViewById(R.id.item_del);
        }
    }
}
