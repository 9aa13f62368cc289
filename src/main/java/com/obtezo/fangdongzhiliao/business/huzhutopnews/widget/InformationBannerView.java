/*
 * Shows a horizontally paged image banner with a row of position dots and a timed auto-advance.
 * setData pads the incoming list with two wrap-around copies at each end, rebuilds one dot per
 * real item, installs a fresh BannerAdapter and starts at position 2, the first real item. A page
 * listener maps padded positions back to dot indices. When scrolling stops on a padding page, it
 * jumps without animation to the matching real page, so paging looks endless. A shared Handler
 * runs autoScrollTask, which advances one page every three seconds; it is cancelled while the
 * pager is dragging or settling, on detach, and before each restart.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 *
 */

public class InformationBannerView extends LinearLayout{

    @Bind(R.id.vp_banner)
    ViewPager vp;
    @Bind(R.id.dot_ly)
    LinearLayout dotLy;
    int screenWidth = 0;
    /**
     * One dot view per real banner item, in order; index 0 matches the first item of the server
     * list.
     */
    List<View> dots = new ArrayList<>();

    BannerAdapter adapter;
    /**
     * Padded list the adapter reads. For n greater than one it holds item n-2, item n-1, all n
     * items, then item 0 and item 1, so n+4 entries; for a single item it holds five copies of it.
     */
    private List<NewsImageBannerModel.DataBean> bannerData = new ArrayList<>();
    private Handler handler = new Handler();
    private int autoScrollDelay = 3000;
    private int currentPosition; // 自动滚动时当前位置
    private ViewPager.OnPageChangeListener pageListener;
    /**
     * Moves one page forward with the pager's animation and reposts itself, so it keeps running
     * until removeCallbacks cancels it; stepping off the last padding page is handled by the idle
     * check in the page listener.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            currentPosition = vp.getCurrentItem();
            currentPosition++;

            vp.setCurrentItem(currentPosition);
            handler.postDelayed(this, autoScrollDelay);
        }
    };

    public InformationBannerView(Context context) {
        this(context, null);
    }

    public InformationBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.main_information_banner_layout,this);
        ButterKnife.bind(this,root);
        setupLayout();
    }

    private void setupLayout(){
        screenWidth = MyApplication.getScreenWidth();
        // The pager is 40dp narrower than the screen and 180dp tall, with an 8dp gap between
        // neighbouring pages.
        LayoutParams params = new LayoutParams(screenWidth - DensityUtils.dpToPxScaled(40f), DensityUtils.dpToPxScaled(180f));
        vp.setLayoutParams(params);
        vp.setPageMargin(DensityUtils.dpToPxScaled(8f));
    }

    private void addDots(){
        if (bannerData != null && bannerData.size() > 0){
            // Subtracting the four padding entries gives one dot per real item: 3 server items
            // give 7 padded entries and 3 dots. The first dot starts highlighted because setData
            // opens on the first real item.
            for (int i = 0; i < bannerData.size() - 4; i++){
                View dot = new View(getContext());
                LayoutParams params = new LayoutParams(DensityUtils.dpToPxScaled(10f),DensityUtils.dpToPxScaled(3f));
                // This margin is in raw pixels, unlike the dp-scaled size above.
                params.leftMargin = 10;
                dot.setLayoutParams(params);
                if (i == 0){
                    dot.setBackgroundResource(R.drawable.shape_333333_2);
                } else {
                    dot.setBackgroundResource(R.drawable.shape_d4d2ce_2);
                }
                dotLy.addView(dot);
                dots.add(dot);
            }
        }
    }

    /**
     * Turns a padded pager position into a dot index. Positions 0 and 1 are copies of the last two
     * items, the final two positions are copies of the first two, and every other position is
     * offset by 2. With 3 items (7 pages), position 0 gives dot 1, position 5 gives dot 0 and
     * position 4 gives dot 2.
     */
    private void updateDots(int position){
        int realP = 0;
        // A single item has one dot, which stays highlighted whatever the position.
        if (dots.size() == 1){
            dots.get(0).setBackgroundResource(R.drawable.shape_333333_2);
            return;
        } else {
            if (position == 0){
                realP = dots.size() - 2;
            } else if (position == 1){
                realP = dots.size() - 1;
            } else if (position == bannerData.size() - 2){
                realP = 0;
            } else if (position == bannerData.size() -1){
                realP = 1;
            } else {
                realP = position - 2;
            }
        }
        // Every dot is reset to the inactive shape before the selected one is highlighted, so
        // exactly one dot stays dark.
        for (int i = 0; i < dots.size(); i++){
            dots.get(i).setBackgroundResource(R.drawable.shape_d4d2ce_2);
        }
        dots.get(realP).setBackgroundResource(R.drawable.shape_333333_2);
    }

    public void setData(NewsImageBannerModel data){
        // Only a response with code 0 and a non-empty list replaces the banner; anything else
        // leaves the current pages, dots and timer as they are.
        if (data != null && data.getCode() == 0){
            if (data.getData().size() > 0){
                bannerData.clear();
                // Two extra items on each side let a swipe past either end show the neighbouring
                // real item before the idle jump.
                if (data.getData().size() > 1){
                    bannerData.add(data.getData().get(data.getData().size() - 2));
                    bannerData.add(data.getData().get(data.getData().size() - 1));
                    bannerData.addAll(data.getData());
                    bannerData.add(data.getData().get(0));
                    bannerData.add(data.getData().get(1));
                } else {
                    bannerData.addAll(data.getData());
                    bannerData.addAll(data.getData());
                    bannerData.addAll(data.getData());
                    bannerData.addAll(data.getData());
                    bannerData.addAll(data.getData());
                }
                // Old dots and the previous page listener are removed before new ones are added.
                dotLy.removeAllViews();
                dots.clear();
                addDots();
                adapter = new BannerAdapter(bannerData,getContext());
                // Position 2 is the first real item, right after the two leading copies.
                currentPosition = 2;
                vp.setAdapter(adapter);
                vp.setCurrentItem(currentPosition);
                // Keeps every page instantiated, so the non-animated jumps in the listener land on
                // pages that already exist.
                vp.setOffscreenPageLimit(bannerData.size());
                if (pageListener != null) {
                    vp.removeOnPageChangeListener(pageListener);
                }
                pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                        updateDots(currentPosition);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // State 0 is ViewPager.SCROLL_STATE_IDLE. On a padding page the pager
                        // jumps silently to the real page showing the same item: with 3 items (7
                        // pages), page 0 goes to 3, page 1 to 4, page 5 to 2 and page 6 to 3.
                        if (state == 0){
                            if (currentPosition == 0){
                                vp.setCurrentItem(bannerData.size() - 4,false);
                            } else if (currentPosition == 1){
                                vp.setCurrentItem(bannerData.size() - 3,false);
                            } else if (currentPosition == bannerData.size() - 2){
                                vp.setCurrentItem(2,false);
                            } else if (currentPosition == bannerData.size() -1){
                                vp.setCurrentItem(3,false);
                            }
                            // Restarting only when idle, and stopping on dragging or settling,
                            // keeps the timer from firing in the middle of a swipe.
                            startAutoScroll();
                        } else {
                            stopAutoScroll();
                        }
                    }
                };
                vp.addOnPageChangeListener(pageListener);
                // Removing first clears any task already queued, so repeated setData calls do not
                // stack several timers.
                stopAutoScroll();
                startAutoScroll();
            }
        }
    }

    public void startAutoScroll() {
        // Nothing is scheduled before data has arrived.
        if (bannerData.size() > 0) {
            handler.postDelayed(autoScrollTask, autoScrollDelay);
        }
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting stops a reattach from adding a second pending task alongside one
        // still queued.
        stopAutoScroll();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so it no longer pages this view once it has left the window.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Pager adapter over the padded list; it holds the same list object that was passed in and
     * returns each page's root view as its key.
     */
    public class BannerAdapter extends PagerAdapter{
        private List<NewsImageBannerModel.DataBean> data = new ArrayList<>();
        private Context context;

        public BannerAdapter(List<NewsImageBannerModel.DataBean> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by their own root view, as returned by instantiateItem.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new item view is inflated for every instantiation; nothing is recycled.
            View root = View.inflate(getContext(), R.layout.main_information_bannner_item_layout,null);
            ImageView img = root.findViewById(R.id.img);
            TextView title = root.findViewById(R.id.title);
            // Uses the banner image when present and falls back to the cover image when it is
            // null; 4 is passed through to the loader's transform.
            ImageLoader2.getInstance().loadWithTransform(getContext(), data.get(position).getBanner() == null ? data.get(position).getCover_img() : data.get(position).getBanner(), img,
                    4);
            title.setText(data.get(position).getTitle());
            root.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A click on any copy, padding or real, opens the detail page for that entry's
                    // id.
                    ActivityNavigator.openInformationDetail(context,data.get(position).getId());
                }
            });
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View)object));
        }
    }

}
