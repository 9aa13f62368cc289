/*
 * Connects MessageListActivity's layout to its fields and its click handler. bind looks up the
 * recycle, refresh and bottom views by id in source, casts each one to the field's type and stores
 * it on target. It also wires bottom to onViewClicked through a debouncing listener. unbind clears
 * only the three fields, so the click listener stays on the bottom view.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
    public MessageListActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recycle = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
        target.refresh = (XRefreshView)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        // The bottom view is looked up once and then used for both the field and the click
        // listener, so both refer to the same view object.
        View view = (View)finder.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onViewClicked'");
        target.bottom = (LinearLayout)finder.castView(view, R.id.bottom, "field 'bottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycle = null;
        target.refresh = null;
        target.bottom = null;
    }
}
