/*
 * Copies the six views of the weekly score panel into a ScoreWeekCircleProgressView's fields and
 * clears them again; bind must run before setScoreInfo touches them.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

/**
 * Writes the target's package-private fields directly; ButterKnife.bind(this, root) in the view's
 * constructor runs it.
 */
public class ScoreWeekCircleProgressView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall.ScoreWeekCircleProgressView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing or the view cannot be cast to the field's type,
        // naming the field from the quoted text. A throw leaves the later fields unassigned.
        view = finder.findRequiredView(source, R.id.week_get_score, "field 'weekGetScore'");
        target.weekGetScore = finder.castView(view, R.id.week_get_score, "field 'weekGetScore'");
        view = finder.findRequiredView(source, R.id.progress_circle, "field 'progressCircle'");
        target.progressCircle = finder.castView(view, R.id.progress_circle, "field 'progressCircle'");
        view = finder.findRequiredView(source, R.id.week_all_score, "field 'weekAllScore'");
        target.weekAllScore = finder.castView(view, R.id.week_all_score, "field 'weekAllScore'");
        view = finder.findRequiredView(source, R.id.need_score, "field 'needScore'");
        target.needScore = finder.castView(view, R.id.need_score, "field 'needScore'");
        view = finder.findRequiredView(source, R.id.center_progress_layout_1, "field 'centerProgressLayout1'");
        target.centerProgressLayout1 = finder.castView(view, R.id.center_progress_layout_1, "field 'centerProgressLayout1'");
        view = finder.findRequiredView(source, R.id.center_progress_layout_2, "field 'centerProgressLayout2'");
        target.centerProgressLayout2 = finder.castView(view, R.id.center_progress_layout_2, "field 'centerProgressLayout2'");
    }

    @Override
    public void unbind(T target) {
        // Resets the same six fields to null; any use of them afterwards needs a fresh bind.
        target.weekGetScore = null;
        target.progressCircle = null;
        target.weekAllScore = null;
        target.needScore = null;
        target.centerProgressLayout1 = null;
        target.centerProgressLayout2 = null;
    }
}
