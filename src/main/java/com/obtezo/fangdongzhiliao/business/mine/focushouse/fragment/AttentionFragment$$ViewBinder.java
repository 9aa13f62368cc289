/*
 * Looks up the three views that AttentionFragment marks with Bind inside a given root and assigns
 * them to its fields. If an id is missing, the lookup fails and names the field in the message.
 * unbind sets the same fields back to null so the fragment lets go of those views.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class AttentionFragment$$ViewBinder<T extends AttentionFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recycle =  finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
        target.refresh =  finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.emptyView =  finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.recycle = null;
        target.refresh = null;
        target.emptyView = null;

    }
}
