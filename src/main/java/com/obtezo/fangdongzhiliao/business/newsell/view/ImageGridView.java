/*
 * Shows a list of image paths as a four-column grid whose last cell is always an add-image tile.
 * The adapter reads the same List instance that was passed to the constructor. The delete button
 * in each image cell therefore removes the path from the caller's list and redraws the grid.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.base.BaseGridView;
import com.obtezo.fangdongzhiliao.business.main.view.base.TagsGridView;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ImageGridView extends BaseGridView {

    private TagsGridView gridView;

    /**
     * Replaced by the constructor's list; passing null there makes getCount throw.
     */
    private List<String> imageList = new ArrayList<>();

    private ImageGridAdapter imageAdapter;

    public ImageGridView(Context context, List<String> imageList){
        super(context);
        // Keeps the caller's list itself, not a copy, so changes made on either side appear after
        // the next notifyDataSetChanged.
        this.imageList = imageList;
        init();
    }

    /**
     * createGridView creates the adapter, so it must run before bindAdapter.
     */
    public void init() {
        createGridView();
        bindAdapter();
        bindListeners();
    }

    @Override
    protected void createGridView() {
        gridView = new TagsGridView(context);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
        gridView.setVerticalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setHorizontalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setNumColumns(4);
        imageAdapter = new ImageGridAdapter();
    }

    @Override
    protected void bindAdapter() {
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void bindListeners() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                imageList.size();
            }
        });
    }

    @Override
    public View getRootView() {
        return gridView;
    }

    /**
     * Adapter over imageList with one extra trailing cell for adding images.
     */
    private class ImageGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Example: three paths give four cells, positions 0 to 2 for images and 3 for the add
            // tile; an empty list still shows the add tile.
            return imageList.size()+1;
        }

        @Override
        public Object getItem(int i) {
            return imageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids shift when an image is deleted.
            return i;
        }

        @Override
        public View getView(final int position, View itemView, ViewGroup parent) {
            ImageViewHolder imageViewHolder;
            // Holder pattern: a new cell is inflated once with its two ImageViews cached in its
            // tag, and recycled cells reuse them.
            if(itemView==null){
                imageViewHolder = new ImageViewHolder();
                itemView = View.inflate(context,R.layout.item_image_preview,null);
                imageViewHolder.previewImage = (ImageView) itemView.findViewById(R.id.preview_iv);
                imageViewHolder.deleteButton = (ImageView) itemView.findViewById(R.id.item_del);
                itemView.setTag(imageViewHolder);
            }else{
                imageViewHolder = (ImageViewHolder) itemView.getTag();
            }
            // A position equal to the list size is the trailing add tile, which gets no delete
            // button.
            if(position==imageList.size()){
                imageViewHolder.deleteButton.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.add_image).placeholder(R.mipmap.add_image)
                        .into(imageViewHolder.previewImage);
                ImageLoader2.getInstance().loadResource(context,R.mipmap.add_image,imageViewHolder.previewImage);
            }else{
                // a recycled "add" cell has its delete button hidden
                imageViewHolder.deleteButton.setVisibility(View.VISIBLE);
                // The path is trimmed before loading, and the add image serves as placeholder
                // while it loads.
                String filePath = imageList.get(position).trim();
                ImageLoader2.getInstance().loadWithPlaceholder(context,filePath,imageViewHolder.previewImage,R.mipmap.add_image);
                // A new listener is set on every bind, so it captures the position this cell has
                // right now.
                imageViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: deleting position 1 from [a, b, c] leaves [a, c];
                        // notifyDataSetChanged then rebinds, so c's cell gets position 1 and a new
                        // listener.
                        imageList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
            return itemView;
        }
    }

    /**
     * Cached views of one grid cell, stored as the cell's tag.
     */
    public class ImageViewHolder{
        public ImageView previewImage;
        public ImageView deleteButton;
    }

}
