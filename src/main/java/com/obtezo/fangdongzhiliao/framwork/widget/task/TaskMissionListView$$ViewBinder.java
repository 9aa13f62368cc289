/*
 * Assigns TaskMissionListView's recycler, title and right-hand text fields from its layout,
 * failing with the quoted description if an id is missing or the view has the wrong type. unbind
 * sets all three back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TaskMissionListView$$ViewBinder<T extends TaskMissionListView> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recommed_recyclerview, "field 'mRecyclerView'"), R.id.recommed_recyclerview, "field 'mRecyclerView'");
        target.taskMissionListTitle = finder.castView((View) finder.findRequiredView(source, R.id.task_mission_list_title, "field 'taskMissionListTitle'"), R.id.task_mission_list_title, "field 'taskMissionListTitle'");
        // Unlike the horizontal view's binder, no click listener is attached here, so the
        // right-hand text only gets a field reference.
        target.textRight = finder.castView((View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.taskMissionListTitle = null;
        target.textRight = null;
    }



}
