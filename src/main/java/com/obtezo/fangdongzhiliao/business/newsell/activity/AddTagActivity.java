/*
 * Pages through a list of house images so the user can tag each one. initData reads the list from
 * the "URL_LIST_KEY" extra and shows it in a ViewPager of ImageDetailFragment pages, starting at
 * the "idx" extra. It keeps currentIndex, the counter and the tag caption in step with the
 * selected page. Tapping add_tag opens CheckTagActivity for the current image's id, and a
 * RESULT_OK reply writes the chosen tag into that ImageModel. Leaving through the back image or
 * the back key returns the whole list, tags included, as "URL_LIST" with RESULT_OK.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.base.ImageDetailFragment;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.framwork.view.SquareLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 添加标签页
 */

public class AddTagActivity extends YlBaseActivity {
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.add_tag)
    TextView addTag;
    @Bind(R.id.tag)
    TextView tag;
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_title)
    TextView tabTopTitle;
    @Bind(R.id.view)
    SquareLayout view;

    /**
     * Null until initData reads it; an absent or empty list leaves the pager without an adapter.
     */
    private List<ImageModel> imageList = null;
    /**
     * Zero-based position of the shown page. A tag returned from CheckTagActivity is written to
     * the image at this index.
     */
    int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initData() {
        tabTopTitle.setText("添加标签");
        imageList = (List<ImageModel>) getIntent().getSerializableExtra("URL_LIST_KEY");
        if (imageList == null || imageList.isEmpty()) {
            // With no images the method returns before the adapter, counter, caption and page
            // listener are set.
            return;
        }
        currentIndex = getIntent().getIntExtra("idx", 0);
        viewPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), imageList));
        viewPager.setCurrentItem(currentIndex);
        // The counter uses currentIndex as is: idx 2 with five images shows "2/5".
        number.setText(String.format("%d/%d", currentIndex, imageList.size()));
        // The prompt is shown first; an image's stored name replaces it only once onPageSelected
        // runs.
        tag.setText("给照片打标签让更多人看到");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                number.setText(String.format("%d/%d", position, imageList.size()));
                // A null or empty name falls back to the prompt text.
                if (imageList.get(currentIndex).getName() != null && !imageList.get(currentIndex).getName().isEmpty()) {
                    tag.setText(imageList.get(currentIndex).getName());
                } else {
                    tag.setText("给照片打标签让更多人看到");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
    }

    @OnClick({R.id.add_tag, R.id.back_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tag:
                Intent intent = new Intent(activity, CheckTagActivity.class);
                // CheckTagActivity reads this id as "pid". onActivityResult does not check request
                // code 123.
                intent.putExtra("pid", imageList.get(currentIndex).getId());
                startActivityForResult(intent, 123);
                break;
            case R.id.back_image:
                Intent intent1 = new Intent();
                intent1.putExtra("URL_LIST", (Serializable) imageList);
                // The list is returned with any tags added.
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Same result as the back_image click, so both ways out return the list.
        intent.putExtra("URL_LIST", (Serializable) imageList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies change anything; the returned "tag" extra becomes the current
        // image's name.
        if (resultCode == RESULT_OK) {
            assert data != null;
            // Writing into the list item is what carries the tag back to the caller inside
            // "URL_LIST".
            imageList.get(currentIndex).setName(data.getStringExtra("tag"));
            tag.setText(imageList.get(currentIndex).getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Empty; for back_image clicks it runs after onViewClicked(View) has already finished the
     * activity.
     */
    @OnClick(R.id.back_image)
    public void onViewClicked() {

    }

    /**
     * Creates one ImageDetailFragment per position that shows the image at that position's
     * oss_path. The state adapter keeps only saved state for pages outside the current range.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public List<ImageModel> images;

        public ImagePagerAdapter(FragmentManager fm, List<ImageModel> images) {
            super(fm);
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return images == null ? 0 : images.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = images.get(position).getOss_path();
            return ImageDetailFragment.newInstance(url);
        }
    }
}
