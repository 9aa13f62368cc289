/*
 * Shows a grid of image paths or URLs with a fixed sample cell first, one cell per image, and an
 * add cell last. getCount and getView share one index mapping: grid position p shows images[p -
 * 1], so position 0 and position images.size() + 1 are the two extra cells. Delete buttons remove
 * entries from the list given to the constructor and then call notifyDataSetChanged, so the
 * owner's list and the grid stay in step.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ImageGridAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so removals made here are visible to the list's owner, and the owner's
     * additions appear after the next notifyDataSetChanged.
     */
    private List<String> images;
    LayoutInflater inflater;

    public ImageGridAdapter2(Context context, List<String> list) {
        this.context = context;
        this.images = list;
        this.inflater = LayoutInflater.from(context);
    }

    // One leading sample cell and one trailing add button around the images.
    @Override
    public int getCount() {
        return this.images.size() + 2;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed, so AdapterView.getItemAtPosition returns null for every cell.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ImageViewHolder {
        public ImageView deleteButton;
        public ImageView previewImage;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageViewHolder imageViewHolder;
        // Copied into a final local so the delete listener can capture it; every bind installs a
        // new listener, so a recycled view never keeps an older position.
        final int position = i;
        if (view == null) {
            imageViewHolder = new ImageViewHolder();
            view = View.inflate(this.context, R.layout.item_image_preview3_3, null);
            imageViewHolder.previewImage = (ImageView) view.findViewById(R.id.preview_iv);
            imageViewHolder.deleteButton = (ImageView) view.findViewById(R.id.item_del);
            view.setTag(imageViewHolder);
        } else {
            imageViewHolder = (ImageViewHolder) view.getTag();
        }
        if (position == 0) {
            Glide.with(this.context).load(R.mipmap.rental_icon_wechat_img).into(imageViewHolder.previewImage);
            // The button still takes up space, so the cell keeps the same layout as an image cell.
            imageViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else if (position == this.images.size() + 1) {
            // With 3 images the count is 5: position 0 is the sample, positions 1 to 3 show images
            // 0 to 2, and position 4 is this add cell.
            Glide.with(this.context).load(R.mipmap.add3).into(imageViewHolder.previewImage);
            imageViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set again here because a recycled view may last have been bound as a
            // sample or add cell.
            imageViewHolder.previewImage.setVisibility(View.VISIBLE);
            imageViewHolder.deleteButton.setVisibility(View.VISIBLE);
            // The placeholder shows until the load finishes; dontAnimate skips the fade, so a
            // recycled cell switches straight to its new image.
            Glide.with(this.context).load(this.images.get(position - 1)).placeholder(R.drawable.pictures_no).dontAnimate().into(imageViewHolder.previewImage);
        }
        imageViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position - 1 turns the grid position back into a list index, e.g. position 2
                // removes images[1]; after the refresh the add cell moves back one slot.
                ImageGridAdapter2.this.images.remove(position - 1);
                ImageGridAdapter2.this.notifyDataSetChanged();
            }
        });
        return view;
    }
}
