/*
 * Builds a three-column grid in code from two parallel lists, image addresses and captions, with
 * each cell an image above a one-line caption. The constructor calls createGridView, bindAdapter
 * and bindListeners in that order. A tap passes the whole address list and the tapped position to
 * SnapshotActivity. The grid is a TagsGridView, which measures all its rows, so it can sit inside
 * a scrolling parent.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;

import java.util.ArrayList;

/**
 * A three-column grid of pictures, each with its caption below; a tap opens the image viewer.
 */
public class ImageTextGridView extends BaseGridView {
    /**
     * Set by createGridView; the adapter and listener steps and getRootView all use it afterwards.
     */
    private TagsGridView gridView;
    private final ArrayList<String> imageUrls;
    private final ArrayList<String> captions;

    public ImageTextGridView(Context context, ArrayList<String> imageUrls, ArrayList<String> captions) {
        super(context);
        // A null list becomes an empty one, so the adapter reports zero cells instead of failing
        // on a null list.
        this.imageUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
        this.captions = captions == null ? new ArrayList<String>() : captions;
        // Order matters: the two calls after this one use gridView, which only createGridView
        // sets.
        createGridView();
        bindAdapter();
        bindListeners();
    }

    @Override
    protected void createGridView() {
        gridView = new TagsGridView(context);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        // Pixel spacing follows screen density; dp(4) at density 2.0 gives 8 pixels between cells
        // in both directions.
        int spacing = dp(4);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        gridView.setNumColumns(3);
    }

    @Override
    protected void bindAdapter() {
        gridView.setAdapter(new CaptionAdapter());
    }

    @Override
    protected void bindListeners() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SnapshotActivity.class);
                intent.putStringArrayListExtra(SnapshotActivity.EXTRA_URL_LIST, imageUrls);
                // The viewer gets the full list plus the tapped index under "idx", so it can start
                // at that picture and still page through the rest.
                intent.putExtra("idx", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public View getRootView() {
        return gridView;
    }

    /**
     * Converts dp to pixels and truncates; 90 dp at density 1.5 gives 135, and 4 dp at 2.75 gives
     * 11.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private class CaptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The cell count follows the image addresses alone; captions beyond that count are
            // never shown.
            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell has the layout built below, with the image as child 0 and the
            // caption as child 1; the lines after the if rely on that order.
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every image fills the column width at a fixed 90 dp height, cropped to fill.
                cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(90)));
                TextView caption = new TextView(context);
                caption.setTextColor(Color.parseColor("#666666"));
                caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                caption.setSingleLine(true);
                cell.addView(caption);
            }
            // The load runs for new and recycled cells alike, so a reused image view gets this
            // position's picture. The caption falls back to empty when there are fewer captions
            // than images; with 5 images and 3 captions, positions 3 and 4 show no text.
            Glide.with(context).load(imageUrls.get(position)).into((ImageView) cell.getChildAt(0));
            ((TextView) cell.getChildAt(1)).setText(position < captions.size() ? captions.get(position) : "");
            return cell;
        }
    }
}
