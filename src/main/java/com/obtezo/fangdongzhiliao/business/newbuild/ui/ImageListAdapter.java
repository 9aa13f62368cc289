/*
 * Shows a list of image addresses in a RecyclerView, with one image per row. Each row inflates
 * item_img_list, and Glide loads the string at that row's position into the row's item_img view.
 * Both holder factories produce an ImageViewHolder, which the bind step casts to. The row count
 * comes from the list passed to the constructor.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ImageListAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private List<String> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateViewHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // isItem is passed along but binding ignores it; position indexes items directly, so it
        // has to be below getAdapterItemCount.
        bindImage((ImageViewHolder) holder, position, isItem);
    }

    public ImageListAdapter(List<String> items) {
        this.items = items;
    }

    public ImageViewHolder createViewHolder(View view) {
        return new ImageViewHolder(view);
    }

    public ImageViewHolder inflateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
        return new ImageViewHolder(imageView);
    }

    public void bindImage(ImageViewHolder imageHolder, int position, boolean isItem) {
        // Loads the image at the source's full size instead of the view's size, caches both
        // original and transformed data on disk, and turns off Glide's fade-in.
        Glide.with(imageHolder.itemView.getContext())
                .load(items.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(imageHolder.imageView);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so nothing is bound; the list is read live, so later edits
        // show only after the adapter is notified.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        // Wrapping the supplied view in ImageViewHolder keeps the cast in onBindViewHolder valid
        // for holders made by this path too.
        return createViewHolder(itemView);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast needs item_img in the inflated layout to be an ImageView; findViewById
            // gives null if the id is absent.
            imageView = (ImageView) itemView.findViewById(R.id.item_img);
        }
    }
}
