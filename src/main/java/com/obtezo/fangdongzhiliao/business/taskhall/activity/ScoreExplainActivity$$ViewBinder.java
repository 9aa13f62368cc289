/*
 * Connects the score explanation screen's score text and jump button to the activity's fields,
 * routes taps on the jump button to onViewClicked, and clears both fields again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

public class ScoreExplainActivity$$ViewBinder<T extends ScoreExplainActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup names the field or method in its description string, so a layout without the id
     * fails with a message that says which binding broke.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.allScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.all_score, "field 'allScore'"),
                R.id.all_score, "field 'allScore'");
        // A single lookup serves both the field and the click handler, so the same view is cast
        // and given the listener.
        View view = (View) finder.findRequiredView(source, R.id.score_jump_text,
                "field 'scoreJumpText' and method 'onViewClicked'");
        target.scoreJumpText = (SuperShapeTextView) finder.castView(view, R.id.score_jump_text, "field 'scoreJumpText'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps opens the detail
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays attached to the view.
        target.allScore = null;
        target.scoreJumpText = null;
    }
}
