/*
 * Copies the four views of one sign-in day tile into a SignDayView's fields and clears them again;
 * setDayState needs them bound.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;

/**
 * Assigns the target's package-private fields directly and is run by ButterKnife.bind in the
 * view's constructor.
 */
public class SignDayView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall.SignDayView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type throws and names the field from the quoted
        // text, leaving the later fields unassigned.
        view = finder.findRequiredView(source, R.id.day_time, "field 'dayTime'");
        target.dayTime = finder.castView(view, R.id.day_time, "field 'dayTime'");
        view = finder.findRequiredView(source, R.id.day_img, "field 'dayImg'");
        target.dayImg = finder.castView(view, R.id.day_img, "field 'dayImg'");
        view = finder.findRequiredView(source, R.id.day_score, "field 'dayScore'");
        target.dayScore = finder.castView(view, R.id.day_score, "field 'dayScore'");
        view = finder.findRequiredView(source, R.id.day_bg, "field 'dayBg'");
        target.dayBg = finder.castView(view, R.id.day_bg, "field 'dayBg'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same four fields that bind set.
        target.dayTime = null;
        target.dayImg = null;
        target.dayScore = null;
        target.dayBg = null;
    }
}
