/*
 * Copies the recycle, refresh and sort_top views of a MissionBoardFragment's layout into its
 * fields on bind and nulls them on unbind. findRequiredView fails if an id is missing, so all
 * three must be in the layout.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.MissionBoardHeadView;

public class MissionBoardFragment$$ViewBinder<T extends MissionBoardFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recycle = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
        target.refresh = (XRefreshView)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.sortTop = (MissionBoardHeadView ) finder.castView((View)finder.findRequiredView(source, R.id.sort_top, "field 'sortTop'"), R.id.sort_top, "field 'sortTop'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the old view hierarchy be released while the fragment object
        // lives on.
        target.recycle = null;
        target.refresh = null;
        target.sortTop = null;
    }
}
