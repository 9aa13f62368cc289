/*
 * Shows a full-screen, portrait-locked gallery of swipeable images. The image URLs come from the
 * launching intent under EXTRA_URL_LIST, and the "idx" extra picks the starting page. onCreate
 * connects a HackyViewPager to the inner SnapshotPagerAdapter, which builds one
 * ImageDetailFragment per URL, and binds a LinePageIndicator to the same pager. If the list is
 * missing or empty, only the layout is set.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.base.NdAnalyticsActivity;
import com.obtezo.fangdongzhiliao.business.main.view.base.ImageDetailFragment;
import com.obtezo.fangdongzhiliao.business.main.view.base.LinePageIndicator;
import com.obtezo.fangdongzhiliao.framwork.view.HackyViewPager;

import java.util.ArrayList;

public class SnapshotActivity extends NdAnalyticsActivity {
    public static final String EXTRA_URL_LIST = "URL_LIST_KEY";
    private final String TAG = SnapshotActivity.class.getSimpleName();
    private HackyViewPager pager = null;
    private ArrayList<String> imageUrls = null;
    private int touchSlop;
    private LinePageIndicator indicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_snapshot);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageUrls = getIntent().getStringArrayListExtra(EXTRA_URL_LIST);

        // With no URLs this returns before any view lookup, so pager and indicator stay null and
        // touchSlop stays 0.
        if (imageUrls == null || imageUrls.isEmpty()) return;
        pager = (HackyViewPager) findViewById(R.id.pager);
        // Falls back to page 0 when the launching intent carries no "idx" extra.
        int i = getIntent().getIntExtra("idx", 0);
        pager.setAdapter(new SnapshotPagerAdapter(getSupportFragmentManager(), imageUrls));
        pager.setCurrentItem(i);

        indicator = (LinePageIndicator) findViewById(R.id.indicator);
        //图片较多时，调整线性指示器的线宽
        if (imageUrls.size() > 7) {
            // With 8 or more URLs the line width becomes 24; with 7 or fewer the indicator keeps
            // whatever width it already had.
            indicator.setLineWidth(24);
        }
        indicator.setViewPager(pager);
        // The indicator gets the same index i as the pager, so both start on the same page.
        indicator.setCurrentItem(i);

        // Scaled to the display density, so the value in pixels differs between devices.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

    }

    /**
     * As a FragmentStatePagerAdapter, it may destroy fragments for pages far from the current one
     * and recreate them through getItem.
     */
    class SnapshotPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> urls;

        public SnapshotPagerAdapter(FragmentManager fm, ArrayList<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return this.urls == null ? 0 : this.urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Called only for positions below getCount, and each call builds a new fragment from
            // the URL at that index.
            return ImageDetailFragment.newInstance(this.urls.get(position));
        }
    }
}
