/*
 * Lays out ImageModel entries as tiles, each with the image from its oss_path and a text label,
 * followed by one trailing add tile, so the count is the model count plus one. Views are recycled
 * through a holder kept in the view tag. The add tile hides the delete button and the label. Other
 * tiles show both, load the image through Glide with a placeholder while it loads, and label it
 * with the model's name, or with a fixed fallback text when the name is null. Delete removes the
 * model from the caller's list in place and refreshes.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<ImageModel> images;

    public ImageGridAdapter(Context context, List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * This is only written during binding and holds the path loaded last.
     */
    String currentUrl;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageGridHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ImageGridHolder();
            view = View.inflate(context, R.layout.item_image_preview_new, null);
            holder.image = (ImageView) view.findViewById(R.id.preview_iv);
            holder.deleteView = (ImageView) view.findViewById(R.id.item_del);
            holder.typeLabel = (TextView) view.findViewById(R.id.type);
            view.setTag(holder);

        } else {
            holder = (ImageGridHolder) view.getTag();

        }
        // Example: with 2 models, positions 0 and 1 show images and position 2 is the add tile.
        if (position == images.size()) {
            Glide.with(context).load(R.mipmap.add3).into(holder.image);

            // INVISIBLE, unlike GONE, keeps the layout space of these views reserved.
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.typeLabel.setVisibility(View.INVISIBLE);
        } else {
            // Each view is made visible again here because a recycled view may come from the add
            // tile, which hid them.
            holder.image.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.typeLabel.setVisibility(View.VISIBLE);
            currentUrl = images.get(position).getOss_path();
            Glide.with(context)
                    .load(currentUrl)


                    .placeholder(R.drawable.pictures_no).dontAnimate()
                    .into(holder.image);

            // Only a null name falls back to the fixed text; an empty name is shown as it is.
            if (images.get(position).getName() == null) {
                holder.typeLabel.setText("标签");
            } else {
                holder.typeLabel.setText(images.get(position).getName());
            }

        }

        holder.deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removing shifts later models down by one, and the refresh rebinds them so their
                // listeners capture the new positions.
                images.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public class ImageGridHolder {

        public ImageView image;
        public ImageView deleteView;
        public TextView typeLabel;

    }
}
