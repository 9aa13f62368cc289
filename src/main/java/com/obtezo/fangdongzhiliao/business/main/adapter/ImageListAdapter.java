/*
 * Shows a list of image URLs in a RecyclerView, one ImageView per entry, loading each with Glide
 * and opening an image viewer on tap. URLs ending in "gif" load as animated GIFs and all others as
 * still images, both without Glide's fade-in. The click handler hands the full URL list and the
 * tapped index to ActivityNavigator.openImageSnapshot.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class ImageListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private Context context;
    private List<String> imageUrls;
    public ImageListAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;;
    }

    @Override
    public int getAdapterItemCount() {
        // The list is read with no null check, so it must be set; its size is the number of image
        // rows.
        return imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View footerView) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footer) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean footer) {
        if (holder instanceof ImageViewHolder) {
            // The check is case-sensitive on the URL's last characters: "a.gif" takes the GIF
            // branch, while "a.GIF" or "a.gif?x=1" load as still images.
            if (imageUrls.get(position).endsWith("gif")) {
                Glide.with(context)
                        .load(imageUrls.get(position))
                        .asGif()
                        .dontAnimate()
                        .into(((ImageViewHolder) holder).imageView);
            } else {
                Glide.with(context)
                        .load(imageUrls.get(position))
                        .dontAnimate()
                        .into(((ImageViewHolder) holder).imageView);
            }

            ((ImageViewHolder) holder).imageView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The bound position is captured, so tapping the third row opens the viewer
                    // with the whole list and index 2.
                    ActivityNavigator.openImageSnapshot(context, imageUrls, position);
                }
            });
        }
    }
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every row layout must contain a view with id item_img, and the holder keeps only
            // that view.
            imageView = itemView.findViewById(R.id.item_img);
        }
    }
}
