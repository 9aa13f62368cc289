/*
 * A looping image banner. loadBanner pads the received items with two copies at each end, gives
 * them to a ViewPager and draws one dot per real item. Each page change updates the dots. When
 * scrolling stops on a padding page, the pager jumps without animation to the real page showing
 * the same item, so swiping appears endless. A Handler moves the pager on every scrollIntervalMs;
 * it is stopped during drags and restarted when the pager settles, on attach and after each load.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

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

public class NewsSystemInformationBannerView extends LinearLayout {
    @Bind(R.id.vp_banner)
    ViewPager vp;
    @Bind(R.id.dot_ly)
    LinearLayout dotLy;

    public NewsSystemInformationBannerView(Context context) {
        this(context, null);
    }

    public NewsSystemInformationBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsSystemInformationBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_information_banner_layout, this);
        ButterKnife.bind(this, view);
        setupLayout();
    }

    /**
     * screenWidth is read once in setupLayout. dotViews holds one dot per real item, and a dot's
     * index matches the item's position in the server list.
     */
    int screenWidth = 0;
    List<View> dotViews = new ArrayList<>();

    private void setupLayout() {
        screenWidth = MyApplication.getScreenWidth();
        // The pager is 40dp narrower than screenWidth and 180dp tall, and the 8dp page margin
        // leaves a gap between neighbouring pages.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - DensityUtils.dpToPxScaled(40), DensityUtils.dpToPxScaled(180));
        vp.setLayoutParams(params);
        vp.setPageMargin(DensityUtils.dpToPxScaled(8));
    }

    /**
     * The padded copy of the server list. For items [A,B,C] it holds [B,C,A,B,C,A,B], so real item
     * k sits at index k+2.
     */
    private List<NewsImageBannerModel.DataBean> bannerData = new ArrayList<>();

    private void createDots() {
        dotLy.removeAllViews();
        dotViews.clear();
        if (bannerData == null || bannerData.size() <= 0)
            return;
        // Padding adds four entries, so the loop makes one dot per real item: 7 padded entries
        // give 3 dots, and the five-copy single-item list gives 1.
        for (int i = 0; i < bannerData.size() - 4; i++) {
            View dotView = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPxScaled(10), DensityUtils.dpToPxScaled(3));
            layoutParams.leftMargin = 10;
            dotView.setLayoutParams(layoutParams);

            // The first dot starts selected, matching the pager opening on index 2, the first real
            // item.
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.shape_333333_2);
            } else {
                dotView.setBackgroundResource(R.drawable.shape_d4d2ce_2);
            }
            dotLy.addView(dotView);
            dotViews.add(dotView);
        }
    }

    /**
     * 将当前页对应的Dot设为选中样式，其余设为未选中样式
     *
     * @param postion ViewPager中的页面位置（含首尾补位项）
     */
    private void updateDots(int postion) {

        // A single dot has nothing to switch, so the index arithmetic below is skipped for the
        // five-copy list.
        if (dotViews.size() == 1) {
            dotViews.get(0).setBackgroundResource(R.drawable.shape_333333_2);
            return;
        }

        int targetPostion = 0;

        // Maps a padded index back to a dot index. With [B,C,A,B,C,A,B] (3 dots, 7 entries): 0
        // gives 1 (B), 1 gives 2 (C), 5 gives 0 (A), 6 gives 1 (B), and 2 to 4 give position minus
        // 2.
        if (postion == 0) {
            targetPostion = dotViews.size() - 2;
        } else if (postion == 1) {
            targetPostion = dotViews.size() - 1;
        } else if (postion == bannerData.size() - 2) {
            targetPostion = 0;
        } else if (postion == bannerData.size() - 1) {
            targetPostion = 1;
        } else {
            targetPostion = postion - 2;
        }
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(i).setBackgroundResource(R.drawable.shape_d4d2ce_2);
        }
        dotViews.get(targetPostion).setBackgroundResource(R.drawable.shape_333333_2);

    }

    BannerPagerAdapter bannerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public void loadBanner(NewsImageBannerModel bannerModel) {
        if (bannerModel != null && bannerModel.getCode() == 0) {
            // An empty data list leaves the previous banner, dots and listener in place.
            if (bannerModel.getData().size() > 0) {
                bannerData.clear();
                // 首尾各补两项，用于循环滚动
                if (bannerModel.getData().size() > 1) {
                    bannerData.add(bannerModel.getData().get(bannerModel.getData().size() - 2));
                    bannerData.add(bannerModel.getData().get(bannerModel.getData().size() - 1));
                    bannerData.addAll(bannerModel.getData());
                    bannerData.add(bannerModel.getData().get(0));
                    bannerData.add(bannerModel.getData().get(1));
                } else {
                    bannerData.addAll(bannerModel.getData());
                    bannerData.addAll(bannerModel.getData());
                    bannerData.addAll(bannerModel.getData());
                    bannerData.addAll(bannerModel.getData());
                    bannerData.addAll(bannerModel.getData());
                }
                createDots();
                bannerAdapter = new BannerPagerAdapter(bannerData, getContext());
                // Index 2 is the first real item in both padding layouts.
                currentPage = 2;
                vp.setAdapter(bannerAdapter);
                vp.setCurrentItem(currentPage);
                // A limit equal to the full count keeps every padded page instantiated, so the
                // instant jumps land on pages that already exist.
                vp.setOffscreenPageLimit(bannerData.size());
                // The listener from an earlier call to loadBanner is replaced, not added to.
                if (pageChangeListener != null)
                    vp.removeOnPageChangeListener(pageChangeListener);
                vp.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // currentPage is shared with autoScrollTask, which overwrites it from the
                        // pager's current item before advancing.
                        currentPage = position;
                        updateDots(currentPage);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Idle means the pager has settled, and a padding index then moves to the
                        // real index holding the same item. For example, with 7 entries 0 goes to
                        // 3 and 1 goes to 4. Every other state means a drag or settle is in
                        // progress, and auto-scroll is halted meanwhile.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            // 停在补位项上时，无动画跳到对应的真实页
                            if (currentPage == 0) {
                                vp.setCurrentItem(bannerData.size() - 4, false);
                            } else if (currentPage == 1) {
                                vp.setCurrentItem(bannerData.size() - 3, false);
                            } else if (currentPage == bannerData.size() - 2) {
                                vp.setCurrentItem(2, false);
                            } else if (currentPage == bannerData.size() - 1) {
                                // The last position holds the second real item, found at index 3.
                                vp.setCurrentItem(3, false);
                            }

                            startAutoScroll();
                        } else {

                            stopAutoScroll();
                        }
                    }
                });
                // Stopping first removes a task still queued from an earlier load or attach, so
                // the runnable is not posted twice.
                stopAutoScroll();
                startAutoScroll();
            }
        }
    }


    /**
     * new Handler() binds to the looper of the thread that builds this view.
     */
    private Handler handler = new Handler();

    private int scrollIntervalMs = 3000; // 标准滚动间隔

    private int currentPage;

    /**
     * Reads the pager's real current item instead of trusting currentPage, then smooth-scrolls one
     * page on and reposts itself. Reaching a padding page triggers the jump in
     * onPageScrollStateChanged.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            currentPage = vp.getCurrentItem();

            currentPage++;

            vp.setCurrentItem(currentPage);

            handler.postDelayed(this, scrollIntervalMs);
        }
    };

    public void startAutoScroll() {
        // Nothing is scheduled before the first successful load, because bannerData starts empty.
        if (bannerData.size() > 0) {
            handler.postDelayed(autoScrollTask, scrollIntervalMs);
        }
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stopping before starting means re-attaching does not queue a second copy of the task.
        stopAutoScroll();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach keeps the Handler from moving a pager that is off screen.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public class BannerPagerAdapter extends PagerAdapter {


        /**
         * The constructor stores the same list object as bannerData, so the adapter sees the
         * padded list.
         */
        private List<NewsImageBannerModel.DataBean> items = new ArrayList<>();

        private Context context;

        public BannerPagerAdapter(List<NewsImageBannerModel.DataBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A fresh page view is inflated for each position, and destroyItem removes it again.
            View view = View.inflate(getContext(), R.layout.main_information_bannner_item_layout, null);
            ImageView img = view.findViewById(R.id.img);
            TextView title = view.findViewById(R.id.title);
            // The banner image is used when it is non-null; otherwise the cover image is shown.
            ImageLoader2.getInstance().loadWithTransform(getContext(), items.get(position).getBanner() == null ? items.get(position).getCover_img() : items.get(position).getBanner(), img, 4);
            title.setText(items.get(position).getTitle());
            view.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // position is captured from instantiateItem, so a padding page opens the same
                    // detail as the real page it copies.
                    ActivityNavigator.openInformationDetailNew(context, items.get(position).getId());
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


}
