/*
 * Connects a ChouJDetailView to the views of its inflated layout for ButterKnife: bind looks up
 * twelve ids in the source and stores each, cast to the field's type, on the target, and unbind
 * clears the same twelve fields. The target's fields have to be reachable from this class in the
 * same package, and bind has to run before any code reads them.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.TimeTextView;
import com.obtezo.fangdongzhiliao.framwork.view.MoreTextView;

public class ChouJDetailView$$ViewBinder<T extends ChouJDetailView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused as scratch for every lookup; only the target fields keep the views.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.down_time, "field 'downTime'");
        target.downTime = finder.castView(view, R.id.down_time, "field 'downTime'");
        view = finder.findRequiredView(source, R.id.task_status, "field 'taskStatus'");
        target.taskStatus = finder.castView(view, R.id.task_status, "field 'taskStatus'");
        view = finder.findRequiredView(source, R.id.open_time, "field 'openTime'");
        target.openTime = finder.castView(view, R.id.open_time, "field 'openTime'");
        view = finder.findRequiredView(source, R.id.more, "field 'more'");
        target.more = finder.castView(view, R.id.more, "field 'more'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.coast, "field 'coast'");
        target.coast = finder.castView(view, R.id.coast, "field 'coast'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.join_times, "field 'joinTimes'");
        target.joinTimes = finder.castView(view, R.id.join_times, "field 'joinTimes'");
        view = finder.findRequiredView(source, R.id.normal_ll, "field 'normalLl'");
        target.normalLl = finder.castView(view, R.id.normal_ll, "field 'normalLl'");
        view = finder.findRequiredView(source, R.id.status_ll, "field 'statusLl'");
        target.statusLl = finder.castView(view, R.id.status_ll, "field 'statusLl'");
        // The layout id and the field name need not match; the message string carries the field
        // name, so renaming the field means updating this text as well.
        view = finder.findRequiredView(source, R.id.more_text, "field 'moreTextView'");
        target.moreTextView = finder.castView(view, R.id.more_text, "field 'moreTextView'");
    }

    /**
     * Drops every reference that bind set, so any read of these fields afterwards sees null until
     * bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.downTime = null;
        target.taskStatus = null;
        target.openTime = null;
        target.more = null;
        target.img = null;
        target.coast = null;
        target.btn = null;
        target.joinTimes = null;
        target.normalLl = null;
        target.statusLl = null;
        target.moreTextView = null;
    }
}
