/*
 * Wires the views of the promote-house screen into the matching fields of a PromoteHouseActivity
 * and detaches them again. bind looks up each id in the source and casts it into its field. For
 * the three clickable ids (the price field, the confirm button and the publish button), it also
 * attaches a listener that passes the clicked view to onViewClicked, where the activity switches
 * on the id. unbind clears every field bind filled, so the two calls are meant to run as a pair,
 * bind first.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class PromoteHouseActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.promotehouse.activity.PromoteHouseActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field when the layout lacks the id,
        // so every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.grid_list, "field 'gridList'");
        target.gridList = finder.castView(view, R.id.grid_list, "field 'gridList'");
        view = finder.findRequiredView(source, R.id.edit_price_time, "field 'editPriceTime' and method 'onViewClicked'");
        target.editPriceTime = finder.castView(view, R.id.edit_price_time, "field 'editPriceTime'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.back_no_data, "field 'backNoData'");
        target.backNoData = finder.castView(view, R.id.back_no_data, "field 'backNoData'");
        view = finder.findRequiredView(source, R.id.fabu_btn, "field 'fabuBtn' and method 'onViewClicked'");
        target.fabuBtn = finder.castView(view, R.id.fabu_btn, "field 'fabuBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.times, "field 'times'");
        target.times = finder.castView(view, R.id.times, "field 'times'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'");
        target.rgTime = finder.castView(view, R.id.rg_time, "field 'rgTime'");
    }

    /**
     * Nulls exactly the eleven fields that bind set, releasing the views from the target; the
     * click listeners set on the views themselves are not removed here.
     */
    @Override public void unbind(T target) {
        target.gridList = null;
        target.editPriceTime = null;
        target.confirmBtn = null;
        target.webView = null;
        target.recycle = null;
        target.backNoData = null;
        target.fabuBtn = null;
        target.times = null;
        target.text1 = null;
        target.text = null;
        target.rgTime = null;
    }
}
