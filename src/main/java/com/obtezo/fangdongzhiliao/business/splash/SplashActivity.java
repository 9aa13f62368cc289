/*
 * Shows a one-time introduction as four full-screen swipeable images, then records that it was
 * seen and opens the main tab screen. The page listener stores the selected page index in a static
 * field. Clicks on any page image or on the start view read that index, so only a click on the
 * fourth page finishes the introduction. Finishing writes two preference entries, opens the main
 * tab with argument 1 and closes this activity.
 */
package com.obtezo.fangdongzhiliao.business.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements View.OnClickListener {

    /**
     * Assigned in initViews, so initViews must run before the adapter is attached to it.
     */
    private ViewPager viewPager;
    private ImageView startButton;
    /**
     * One view per image resource, built in onCreate and handed out by the adapter without
     * recycling.
     */
    private List<ImageView> pageViews;

    /**
     * Four images, so valid page indexes are 0 to 3, and 3 is the page that completes the
     * introduction.
     */
    private int[] imageResIds = {R.mipmap.spla1, R.mipmap.spla2, R.mipmap.spla3, R.mipmap.spla4,};
    /**
     * Written by onPageSelected and read by onClick; being static, it belongs to the class rather
     * than to one activity instance.
     */
    private static int currentPosition;

    /**
     * 适配容器
     **/
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough to match them.
            return arg0 == arg1;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adding the same view again works because destroyItem has removed it from the
            // container before the page is re-created.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so this call
        // precedes setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = ConfigPrefs.getPrefs(this);
        boolean isSee = preferences.getBoolean("see", false);
        setContentView(R.layout.activity_splash);

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        // Looks up viewPager and startButton; both must exist before setAdapter and
        // setOnPageChangeListener below.
        initViews();
        // The adapter reads pageViews only when the pager asks for items, so filling the list
        // after creating the adapter still works.
        pageViews = new ArrayList<ImageView>();
        for (int i = 0; i < imageResIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imageResIds[i]);
            // 让图片填充整个屏幕
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 给图片添加点击事件
            imageView.setOnClickListener(this);
            pageViews.add(imageView);
        }

        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Only changes when a new page is selected; this is the value onClick compares
                // with the last page index.
                currentPosition = arg0;
                switch (arg0) {
                    case 0:

                        break;
                }
            }
        });
    }

    public void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_splash);
        startButton = (ImageView) findViewById(R.id.start);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Index 3 is the last of the four pages; clicks on earlier pages do nothing.
        if (currentPosition == 3) {
            completeSplash();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("ApplySharedPref")
    private void completeSplash() {
        // The current epoch milliseconds are passed as a string to the formatter and stored as the
        // date the introduction was seen.
        String seeDateToday = StringUtils.formatTimestamp("" + System.currentTimeMillis());
        // commit writes synchronously, so both entries are saved before the next screen opens.
        ConfigPrefs.getPrefs(SplashActivity.this).edit().putBoolean("see", true).commit();
        ConfigPrefs.getPrefs(SplashActivity.this).edit().putString("seeDate", seeDateToday).commit();
        ActivityNavigator.openMainTab(this, 1);
        // Finishing removes the introduction from the back stack, so pressing back from the main
        // screen does not return to it.
        SplashActivity.this.finish();
    }

}
