/*
 * Shows up to three thumbnails in one row of a three-column grid. When there are more than three,
 * the third cell carries a "+N" count of the hidden images. The adapter and the click listener
 * apply the same rule: more than three thumbnails and position 2. Under that rule getCount caps
 * the cells, getView shows the overlay, and a tap on that cell opens ImageAllActivity with the
 * full list. Any other tap opens SnapshotActivity at the tapped index. Changing the cap of three
 * means changing all three places together. Construction follows the same order as in
 * ImageGridView: the grid and adapter are created, then the adapter is bound, then the listeners
 * are set.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.ImageAllActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

import java.util.ArrayList;

/**
 * 类主要功能说明: 九宫格通用GridView
 */
public class NineGridView extends BaseGridView{

    private TagsGridView gridView;
    private NineGridAdapter adapter;

    /**
     * Replaced by the caller's lists in the constructor, which are kept by reference.
     */
    private ArrayList<String> thumbUrls = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();

    public NineGridView(Context context, ArrayList<String> thumbUrls, ArrayList<String> imageUrls) {
        super(context);
        this.thumbUrls = thumbUrls;
        this.imageUrls = imageUrls;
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
        gridView.setVerticalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setHorizontalSpacing(DensityUtils.dpToPxScaled(2));
        gridView.setNumColumns(3);
        // The adapter is created here and attached in bindAdapter, so createGridView has to run
        // first.
        adapter = new NineGridAdapter();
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
                // The third cell stands for all remaining images when there are more than three
                if (position == 2 && thumbUrls.size() > 3){
                    Intent intent = new Intent(context, ImageAllActivity.class);
                    // Only the full-size list is sent for the overflow cell, with no index, so the
                    // receiving screen gets every image.
                    intent.putStringArrayListExtra("URL_LIST_KEY", imageUrls);
                    context.startActivity(intent);
                    return;
                }
                // Reached for positions 0 and 1, and also for position 2 when there are three or
                // fewer thumbnails. In those cases the cell index maps straight onto imageUrls.
                Intent intent = new Intent(context, SnapshotActivity.class);
                intent.putStringArrayListExtra("URL_LIST_KEY", imageUrls);
                intent.putExtra("idx",position);
                context.startActivity(intent);
            }
        });
        // Registers a handler for touches that TagsGridView reports at invalid positions; the
        // handler returns false for every such touch.
        gridView.setOnTouchInvalidPositionListener(new TagsGridView.TouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                return false;
            }
        });
    }

    @Override
    public View getRootView() {
        return gridView;
    }

    private class NineGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Caps the grid at three cells. For example, five thumbnails give 3 cells and two
            // thumbnails give 2 cells.
            if (thumbUrls.size() > 3)
                return 3;
            else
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
        @SuppressLint("DefaultLocale")
        public View getView(int position, View convertView, ViewGroup parent) {
            NineGridViewHolder holder;
            View view;

            // Inflates only when no recycled view is supplied. The holder, cached in the tag,
            // keeps both the image and the count text view.
            if (convertView == null) {
                holder = new NineGridViewHolder();
                view = View.inflate(context, R.layout.item_gridview_imageview_nine, null);
                holder.icon = (ImageView) view.findViewById(R.id.icon_imageview);
                holder.countView = (TextView)view.findViewById(R.id.img_num);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (NineGridViewHolder) view.getTag();
            }

            // The count is hidden first on every bind, because a recycled view may still show the
            // "+N" from an earlier overflow cell.
            holder.countView.setVisibility(View.GONE);
            if (thumbUrls.size() > 3 && position == 2){
                holder.countView.setVisibility(View.VISIBLE);
                // The overlay counts the thumbnails not shown: with seven thumbnails it reads
                // "+4". The format is built without an explicit locale, which the lint suppression
                // on getView allows.
                holder.countView.setText(String.format("+%d", thumbUrls.size() - 3));
            }

            holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView imageView = holder.icon;
            // position is at most 2 here, because getCount never returns more than 3.
            ImageLoader2.getInstance().load(context, thumbUrls.get(position), imageView, R.mipmap.pictures_no);

            return view;
        }
    }

    /**
     * Holds the thumbnail view and the "+N" overlay of one cell.
     */
    public class NineGridViewHolder {
        public ImageView icon;
        public TextView countView;
    }
}
