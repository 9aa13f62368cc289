/*
 * Feeds a grid of at most three image paths plus a trailing add cell, reading the caller's list
 * directly. getCount returns size plus one while fewer than three paths exist and 3 otherwise, and
 * getView shows the add icon only in the cell at index size. Each image cell's delete button
 * removes its path from the shared list and refreshes, which also changes the caller's data.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> imagePaths;

    public ImageGridAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // For example, 0 paths give 1 add cell, 2 paths give 3 cells, and 3 paths give 3 images
        // with no add cell.
        return imagePaths == null ? 0 :( imagePaths.size() >= 3 ? 3 : imagePaths.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are unused; callers work with positions and the shared list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled through the holder tag, so every branch below resets both the image
        // and the delete-button visibility.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_preview3_3, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.preview_iv);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.item_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With three or more paths every visible cell is an image.
        if (imagePaths.size() >= 3) {
            Glide.with(context).load(imagePaths.get(position)).placeholder(R.drawable.pictures_no).dontAnimate().into(holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
        } else if (position == imagePaths.size()) {
            Glide.with(context).load(R.mipmap.add3).placeholder(R.drawable.pictures_no).dontAnimate().into(holder.imageView);
            // INVISIBLE keeps the delete button's space, so the add cell keeps the same layout as
            // the image cells.
            holder.deleteView.setVisibility(View.INVISIBLE);

        } else {
            Glide.with(context).load(imagePaths.get(position)).into(holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, replacing the one from a recycled view; on the
        // add cell the button is invisible and takes no taps.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing a path shifts later paths down one place, and the refresh rebuilds the
                // cells, so the add cell returns once the count drops below three.
                imagePaths.remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
    }

}
