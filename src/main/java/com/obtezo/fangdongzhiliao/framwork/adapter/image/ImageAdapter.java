/*
 * Backs a RecyclerView of square image cells for a post's images, plus one trailing add cell.
 * getItemCount adds that extra cell only while the caller's list holds fewer than MAX_IMAGES
 * entries. onBindViewHolder tells the two kinds of cell apart by position alone. Taps on either
 * kind reach the same listener with the adapter position, so the listener compares it with the
 * list size to tell an image from the add cell. getDetailsImg joins the list for sending.
 */
package com.obtezo.fangdongzhiliao.framwork.adapter.image;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;

import java.util.List;

/**
 * The images attached to a post, with an "add" cell after them while fewer than MAX_IMAGES are
 * attached. The list is the caller's: it adds to it and calls notifyDataSetChanged.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    /**
     * With 3, two images give 3 cells (2 images and the add cell), and three images give 3 cells
     * with no add cell.
     */
    public static final int MAX_IMAGES = 3;

    private final List<String> images;
    private final Activity activity;
    private OnItemClickListener onItemClickListener;

    public ImageAdapter(List<String> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The image addresses joined by commas, as the server takes them. */
    public String getDetailsImg() {
        StringBuilder joined = new StringBuilder();
        // The comma goes before every entry but the first, so ["a", "b"] gives "a,b" and an empty
        // list gives "".
        for (String image : images) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(image);
        }
        return joined.toString();
    }

    public String getImageString() {
        return getDetailsImg();
    }

    @Override
    public int getItemCount() {
        // A list longer than MAX_IMAGES still shows every entry, with no add cell.
        return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(activity);
        // Three equal squares across the screen width less 60 dp; e.g. a width of 1080 px with 60
        // dp as 180 px gives (1080 − 180) / 3 = 300 px a side.
        int size = (DensityUtils.getScreenWidth(activity) - DensityUtils.dpToPx(activity, 60)) / MAX_IMAGES;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        if (position < images.size()) {
            // dontAnimate stops Glide's transition, so a recycled cell shows the new image without
            // a fade.
            Glide.with(activity).load(images.get(position)).dontAnimate().into(view);
        } else {
            // Any position at or past the list size is the add cell.
            view.setImageResource(android.R.drawable.ic_input_add);
        }
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens, not when the cell is bound, so it
                // stays right after items shift; it can be NO_POSITION (-1) while a layout is
                // pending.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(View itemView) {
            super(itemView);
        }
    }
}
