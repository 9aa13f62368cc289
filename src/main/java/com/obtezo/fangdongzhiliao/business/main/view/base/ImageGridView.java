/*
 * Shows a three-column grid with one cell per thumbnail URL, and opens SnapshotActivity on the
 * full-size image list when a cell is tapped. The constructor stores both lists and then runs
 * init. init builds the grid and its adapter, attaches the adapter, and then sets the click
 * listener. That order matters: bindAdapter needs the adapter made in createGridView, and
 * bindListeners needs the grid. thumbUrls and imageUrls are read as parallel lists, so the cell
 * index is sent as the index into imageUrls. Callers add the result of getRootView to their own
 * layout.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

import java.util.ArrayList;

/**
 * 类主要功能说明: 携带图片的九宫格通用
 */
public class ImageGridView extends BaseGridView {

    private TagsGridView gridView;

    private GridAdapter adapter;

    /**
     * These empty lists are always replaced in the constructor, which keeps the caller's list
     * objects by reference.
     */
    private ArrayList<String> thumbUrls = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();

    public ImageGridView(Context context, ArrayList<String> thumbUrls, ArrayList<String> imageUrls) {
        super(context);
        this.thumbUrls = thumbUrls;
        this.imageUrls = imageUrls;
        // init runs last, so both lists are already set when the adapter first asks for its count.
        init();
    }

    public void init(){
        createGridView();
        bindAdapter();
        bindListeners();
    }

    @Override
    protected void createGridView() {
        gridView = new TagsGridView(context);

        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(layoutParams);
        // Spacing of 2 dp is converted to pixels by DensityUtils, so the gap looks the same on
        // every screen density.
        gridView.setVerticalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setHorizontalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setNumColumns(3);
        // The adapter is only created here; bindAdapter must run after this or it would attach
        // null.
        adapter = new GridAdapter();
    }

    @Override
    protected void bindAdapter() {
        gridView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SnapshotActivity.class);
                // The whole full-size list is sent, not only the tapped image, together with the
                // tapped index as "idx". For example, tapping the fifth cell sends idx 4, which
                // expects imageUrls to have at least as many entries as thumbUrls.
                intent.putStringArrayListExtra("URL_LIST_KEY", imageUrls);
                intent.putExtra("idx",position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public View getRootView() {
        return gridView;
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The grid has exactly one cell per thumbnail, so an empty list gives an empty grid.
            return thumbUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return thumbUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewHolder holder;
            View view;

            // New cells are inflated only when no recycled view is given. The holder is kept in
            // the view's tag, so findViewById runs once per inflated view rather than once per
            // bind.
            if (convertView == null) {
                holder = new GridViewHolder();
                view = View.inflate(context, R.layout.item_gridview_imageview, null);
                holder.icon = (ImageView) view.findViewById(R.id.icon_imageview);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (GridViewHolder) view.getTag();
            }

            // The scale type is set on every bind, so recycled views always crop to fill the cell.
            holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView imageView = holder.icon;
            // The thumbnail at this position is loaded into the cell, with R.mipmap.pictures_no
            // passed alongside the URL.
            ImageLoader2.getInstance().load(context, thumbUrls.get(position), imageView,
                    R.mipmap.pictures_no);

            return view;
        }
    }

    /**
     * Caches the cell's ImageView so a recycled view can be bound without looking it up again.
     */
    public class GridViewHolder {
        public ImageView icon;
    }
}
