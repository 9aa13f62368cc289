/*
 * Backs a grid of thumbnails in which each URL from the caller's list gets a cell with a delete
 * button, followed by one extra add-image cell. getCount adds one to the list size, and getView
 * treats the index equal to the list size as that add cell. Tapping delete removes the URL from
 * the caller's own list and redraws, so the change is visible to whoever passed the list in.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ImagePreviewAdapter extends BaseAdapter{
    private List<String> imageUrls;
    private Context context;
    /**
     * Holds the trimmed URL of the row bound most recently; each getView call for an image cell
     * overwrites it.
     */
    String imagePath;

    public ImagePreviewAdapter(Context context, List<String> list){
        this.context = context;
        this.imageUrls = list;
    }

    @Override
    public int getCount(){
        // one extra cell for the "add image" button
        return imageUrls.size()+1;
    }

    @Override
    public Object getItem(int position){
        // Returns the position itself rather than a URL, since the add cell has no list entry.
        return position;
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        ImageViewHolder holder;
        View view;
        // Recycled cells keep their holder in the tag, so the three image views are looked up only
        // once per inflated cell.
        if (convertView == null){
            holder = new ImageViewHolder();
            view = View.inflate(context, R.layout.item_image_preview, null);
            holder.previewView = view.findViewById(R.id.preview_iv);
            holder.addIconView = view.findViewById(R.id.preview_iv1);
            holder.deleteView = view.findViewById(R.id.item_del);
            view.setTag(holder);

        }else {
            view = convertView;
            holder = (ImageViewHolder) view.getTag();
        }


        // With two URLs, positions 0 and 1 show images and position 2, equal to size, is the add
        // cell with its delete icon hidden.
        if (position == imageUrls.size()) {
            Glide.with(context).load(Integer.valueOf(R.mipmap.add_image)).into(holder.previewView);
            holder.addIconView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.INVISIBLE);
        }else{
            // Visibilities are reset here because a recycled view may previously have been the add
            // cell.
            holder.previewView.setVisibility(View.VISIBLE);
            holder.addIconView.setVisibility(View.INVISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            // Whitespace around the URL is stripped before Glide loads it; the placeholder shows
            // while loading and dontAnimate skips the fade-in.
            imagePath = imageUrls.get(position).trim();
            Glide.with(context).load(imagePath).placeholder(R.mipmap.pictures_no).dontAnimate().into(holder.previewView);
        }

        // The listener is replaced on every bind so it removes the entry at this cell's position;
        // later URLs then shift down one index and notifyDataSetChanged rebinds every cell.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageUrls.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }
    public class ImageViewHolder{
        public ImageView previewView;
        public ImageView addIconView;
        public ImageView deleteView;
    }
}
