/*
 * Connects MainInformationFragment's view fields to its inflated layout and wires two click
 * handlers. bind looks up each view by resource id in source, casts it to the field's declared
 * type and stores it on the target. The scroll banner and the houzi image also get debounced click
 * listeners that forward to target.onViewClicked, which branches on the clicked view's id. unbind
 * sets the same fields back to null; the fragment calls it from onDestroyView, after bind has run
 * in initView.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.widget.ScrollViewBanner;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.NewsSystemInformationBannerView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.TopInformationView;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

/**
 * The type bound accepts MainInformationFragment or any subclass, because every field written here
 * is declared on that class.
 */
public class MainInformationFragment$$ViewBinder<T extends MainInformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup throws with the quoted field description if the id is missing from
        // the layout, and castView throws if the view is not of the field's type, so layout
        // mismatches show up at bind time rather than later as a null field.
        target.recycle = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'"));
        target.emptyView = ((SmartEmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'"));
        target.bannerView = ((NewsSystemInformationBannerView) finder.castView((View) finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'"), R.id.banner_view, "field 'bannerView'"));
        target.topInformationView = ((TopInformationView) finder.castView((View) finder.findRequiredView(source, R.id.top_information_view, "field 'topInformationView'"), R.id.top_information_view, "field 'topInformationView'"));
        // This view is looked up once and used twice: the id both fills a field and triggers the
        // click method, so the description mentions both.
        View view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView' and method 'onViewClicked'");
        target.scrollView = ((ScrollViewBanner) finder.castView(view, R.id.scroll_view, "field 'scrollView'"));
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, then passes the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refresh = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'"));
        target.refresh2 = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh2, "field 'refresh2'"), R.id.refresh2, "field 'refresh2'"));
        target.recycle2 = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle2, "field 'recycle2'"), R.id.recycle2, "field 'recycle2'"));
        target.emptyView2 = ((SmartEmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view2, "field 'emptyView2'"), R.id.empty_view2, "field 'emptyView2'"));
        target.refresh3 = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh3, "field 'refresh3'"), R.id.refresh3, "field 'refresh3'"));
        target.recycle3 = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle3, "field 'recycle3'"), R.id.recycle3, "field 'recycle3'"));
        target.emptyView3 = ((SmartEmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view3, "field 'emptyView3'"), R.id.empty_view3, "field 'emptyView3'"));
        target.group = ((RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'"));
        // The field is named houzi but bound to id houzi_wenda. Renaming either one requires this
        // pair and the fragment's switch case to be changed together.
        View view2 = (View) finder.findRequiredView(source, R.id.houzi_wenda, "field 'houzi' and method 'onViewClicked'");
        target.houzi = ((ImageView) finder.castView(view2, R.id.houzi_wenda, "field 'houzi'"));
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same fourteen fields that bind assigned. The click listeners set in bind are
        // not removed here.
        target.recycle = null;
        target.emptyView = null;
        target.bannerView = null;
        target.topInformationView = null;
        target.scrollView = null;
        target.refresh = null;
        target.refresh2 = null;
        target.recycle2 = null;
        target.emptyView2 = null;
        target.refresh3 = null;
        target.recycle3 = null;
        target.emptyView3 = null;
        target.group = null;
        target.houzi = null;
    }
}
