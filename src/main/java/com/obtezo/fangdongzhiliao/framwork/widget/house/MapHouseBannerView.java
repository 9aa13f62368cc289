/*
 * Shows a swipeable row of house cards with a row of dots under it. setHouses copies the list,
 * rebuilds one dot and one MapHouseBannerItemView per house, then installs a fresh adapter over
 * itemViews. The page listener recolours the dots so that the selected page's dot uses the
 * highlight drawable. setHouses keeps houseList, indicators and itemViews the same length, which
 * the listener relies on to map a page position to a dot index.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;

import java.util.ArrayList;
import java.util.List;

public class MapHouseBannerView extends LinearLayout {
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.linear_layout)
    LinearLayout linearLayout;
    /**
     * Copy of the last list passed to setHouses. Only its size is read, to count the dots.
     */
    List<MapFindHouseModel.DataBean> houseList = new ArrayList<>();

    /**
     * One dot per house, in page order; the page listener indexes it by page position.
     */
    List<ImageView> indicators = new ArrayList<>();
    /**
     * Card views shared by reference with the adapter, so changing this list changes what the
     * adapter serves.
     */
    List<MapHouseBannerItemView> itemViews = new ArrayList<>();
    private BannerPagerAdapter adapter;

    public MapHouseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MapHouseBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.map_house_banner_view_layout, this);
        ButterKnife.bind(this);
        // An empty adapter is set at construction, so the pager has one before any houses arrive.
        adapter = new BannerPagerAdapter(getContext(), itemViews);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with three dots and page 1 selected, dot 1 gets banner_doc_fac95a
                // and dots 0 and 2 get banner_doc_e0e0e0.
                for (int i = 0; i < indicators.size(); i++) {
                    if (i == position) {
                        indicators.get(i).setImageResource(R.drawable.banner_doc_fac95a);
                    } else {
                        indicators.get(i).setImageResource(R.drawable.banner_doc_e0e0e0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the dots from houseList, so it must run after houseList is updated. Dot 0 starts
     * highlighted because a freshly set adapter starts on page 0. setMargins takes pixels, so
     * there are 9 px on each side.
     */
    private void refreshIndicators() {
        linearLayout.removeAllViews();
        indicators.clear();

        for (int i = 0; i < houseList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setImageResource(R.drawable.banner_doc_fac95a);
            } else {
                imageView.setImageResource(R.drawable.banner_doc_e0e0e0);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(9, 0, 9, 0);
            indicators.add(imageView);
            linearLayout.addView(imageView, layoutParams);
        }
    }

    /**
     * A null list leaves the banner unchanged, while an empty list clears all cards and dots. Each
     * call builds new card views instead of reusing the old ones.
     */
    public void setHouses(List<MapFindHouseModel.DataBean> houses) {
        if (houses != null) {
            houseList.clear();
            houseList.addAll(houses);
            itemViews.clear();
            refreshIndicators();
            for (int i = 0; i < houses.size(); i++) {
                MapHouseBannerItemView mapHouseBannerItemView = new MapHouseBannerItemView(getContext(), null);
                mapHouseBannerItemView.bindData(houses.get(i));
                itemViews.add(mapHouseBannerItemView);
            }

            // Setting a new adapter, rather than only notifying, makes the pager tear down pages
            // from the previous adapter and start again at page 0.
            adapter = new BannerPagerAdapter(getContext(), itemViews);

            vp.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    /**
     * Serves the card views themselves as page objects. instantiateItem adds the card at that
     * position to the pager and returns the same card, which is why isViewFromObject compares by
     * identity. destroyItem removes that card again.
     */
    class BannerPagerAdapter extends PagerAdapter {
        Context context;
        List<MapHouseBannerItemView> items;

        public BannerPagerAdapter(Context context, List<MapHouseBannerItemView> views) {
            items = views;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(items.get(position));
            return items.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

    }
}
