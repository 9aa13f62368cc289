/*
 * Lists image addresses received in the intent under EXTRA_URL_LIST_KEY, one row per address, and
 * opens SnapshotActivity at the tapped index. initViews binds the ListView and reads the list;
 * initData then attaches an adapter that reads imageUrls for its count and rows. Each row recycles
 * its view through a ViewHolder and loads its image with Glide.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;

public class ImageAllActivity extends YlBaseActivity{

    /**
     * Used both to read the incoming list and to hand the same list on to SnapshotActivity.
     */
    public static final String EXTRA_URL_LIST_KEY = "URL_LIST_KEY";

    @Bind(R.id.list_img)
    ListView listImg;
    /**
     * Null until initViews reads the extra; the adapter reads it directly, so it must be set
     * before the list asks for rows.
     */
    private ArrayList<String> imageUrls = null;
    private ImageAdapter imageAdapter;
    /**
     * Needs listImg already bound by initViews; with a null ListView, setAdapter would throw.
     */
    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity,"全部图片");

        imageAdapter = new ImageAdapter();
        listImg.setAdapter(imageAdapter);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_URL_LIST_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_all;
    }


    public class ViewHolder {
        public ImageView imageView;
    }

    private class ImageAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // The row count equals the number of addresses; there is no null check here, so this
            // relies on the extra being present.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A null convertView means there is no row to recycle: inflate one and cache its
            // ImageView in a holder tag; otherwise reuse the cached holder.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(activity, R.layout.item_all_image, null);
                holder.imageView = (ImageView) view.findViewById(R.id.img_item);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ImageAllActivity.ViewHolder) view.getTag();
            }


            // The listener is replaced on every call so a recycled row captures its current
            // position rather than the one it first showed.
            holder.imageView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Intent intent = new Intent(activity, SnapshotActivity.class);
                    intent.putStringArrayListExtra(EXTRA_URL_LIST_KEY, imageUrls);
                    // idx carries the tapped row's position, so tapping the third row sends 2.
                    intent.putExtra("idx", position);
                    activity.startActivity(intent);
                }
            });

            // dontAnimate shows the image without Glide's fade, so recycled rows do not visibly
            // fade in each time they are reused.
            Glide.with((Activity) activity).load(imageUrls.get(position)).dontAnimate().into(holder.imageView);


            return view;
        }

    }

}
