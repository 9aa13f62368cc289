/*
 * Looks up each of the six child views of a NewBuildNewsView by resource id in the source view,
 * casts it to the field's type and stores it on the target. unbind clears the same six fields.
 * bind must run after the layout is inflated, because ButterKnife's findRequiredView throws when
 * an id is absent. No click listeners are attached here.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class NewBuildNewsView$$ViewBinder<T extends NewBuildNewsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each find/cast pair passes a message naming the
        // field, so a missing id or a wrong view type is reported against that field.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.see_more, "field 'seeMore'");
        target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
        view = finder.findRequiredView(source, R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        target.horCounselorLayout = finder.castView(view, R.id.hor_counselor_layout, "field 'horCounselorLayout'");
        view = finder.findRequiredView(source, R.id.recycle_counselor, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycle_counselor, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.join_button, "field 'joinButton'");
        target.joinButton = finder.castView(view, R.id.join_button, "field 'joinButton'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all six fields lets the target drop its child views. bind set no listeners, so
        // nothing else needs undoing.
        target.title = null;
        target.seeMore = null;
        target.horCounselorLayout = null;
        target.recycler = null;
        target.emptyView = null;
        target.joinButton = null;
    }
}
