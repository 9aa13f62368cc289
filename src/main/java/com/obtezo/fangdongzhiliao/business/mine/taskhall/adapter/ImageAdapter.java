/*
 * Shows a list of image locations, one image per row, each loaded with Glide into the row's
 * ImageView. getView reuses convertView and the holder tagged on it when the list supplies one,
 * and inflates img_layout only for new rows.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter{
    private Context context;
    /**
     * Held by reference, so getCount reflects later changes to the caller's list.
     */
    List<String> images;
    LayoutInflater inflater;

    public ImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the image string.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView==null){
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.img_layout,null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Runs on every bind, fresh or recycled, so a reused row is given the image for its new
        // position.
        Glide.with(context).load(images.get(i)).dontAnimate().into(holder.imageView);

        return convertView;
    }

    public class ImageViewHolder {
        ImageView imageView;
    }
}
