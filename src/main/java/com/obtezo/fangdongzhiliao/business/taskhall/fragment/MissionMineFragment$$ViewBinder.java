/*
 * Binds the recycle and refresh views of a MissionMineFragment from its layout and clears them on
 * unbind; findRequiredView fails if either id is absent, so both must exist in the layout.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class MissionMineFragment$$ViewBinder<T extends MissionMineFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recycle = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
        target.refresh = (XRefreshView)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields releases the old view hierarchy.
        target.recycle = null;
        target.refresh = null;
    }
}
