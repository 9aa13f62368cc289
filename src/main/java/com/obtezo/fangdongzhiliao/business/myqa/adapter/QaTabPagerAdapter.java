/*
 * Supplies fragments and titles to a ViewPager from two parallel collections and builds custom tab
 * views for them. getItem reads the fragments list by position and getPageTitle reads the titles
 * array, so both must line up index by index.
 */
package com.obtezo.fangdongzhiliao.business.myqa.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class QaTabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private Context context;
    private String[] titles;

    public QaTabPagerAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getCount() {
        // The page count follows the titles, so a fragments list shorter than titles would throw
        // in getItem(int).
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Inflates a tab labelled with titles[pos]. Positions 0 and 1 also get their own selector
     * drawable, while any later position keeps whatever image the layout defines. Inflating with a
     * null root drops the layout root's own layout params.
     */
    public View createTabView(int pos) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_header, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_header);
        ImageView imgBg = (ImageView) view.findViewById(R.id.imageView);
        tvTitle.setText(titles[pos]);
        switch (pos) {
            case 0:
                imgBg.setImageDrawable(context.getResources().getDrawable(R.drawable.question_ask_tab_selector));
                break;
            case 1:
                imgBg.setImageDrawable(context.getResources().getDrawable(R.drawable.question_new_house_tab_selector));
                break;
            default:
                break;
        }
        return view;
    }
}
