/*
 * Wires TaskMissionHorizontalView's three view fields to the views in its inflated layout and
 * sends taps on the right-hand text to the view's onViewClicked handler. unbind clears the same
 * three fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class TaskMissionHorizontalView$$ViewBinder<T extends TaskMissionHorizontalView> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // fails with it if the view has the wrong type, so a layout mismatch shows up when binding
        // runs.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recommed_recyclerview, "field 'mRecyclerView'"), R.id.recommed_recyclerview, "field 'mRecyclerView'");
        target.taskMissionListTitle = finder.castView((View) finder.findRequiredView(source, R.id.task_mission_list_title, "field 'taskMissionListTitle'"), R.id.task_mission_list_title, "field 'taskMissionListTitle'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        // The debouncing listener stops rapid repeated taps from each calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.taskMissionListTitle = null;
        target.textRight = null;
    }



}
