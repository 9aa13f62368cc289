/*
 * Shared holder for gallery rows with three view slots that subclasses fill from their own
 * layouts. A slot that is not set stays null, so the folder holder has no check view and the photo
 * holder has no text view.
 */
package com.velvanor.ylframework.gallery.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * 子内容区域的基类
     */
    private ImageView imageView = null;
    private ImageView checkView = null;
    private TextView textView = null;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getCheckView() {
        return checkView;
    }

    public void setCheckView(ImageView checkView) {
        this.checkView = checkView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * The row view goes to RecyclerView.ViewHolder, which exposes it as itemView for tagging and
     * click handling.
     */
    public ItemViewHolder(View view) {
        super(view);
    }
}
