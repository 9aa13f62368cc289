/*
 * Stores the FlowView with id flow_tag in CheckTagActivity.flowTag on bind and clears that field
 * on unbind.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CheckTagActivity$$ViewBinder<T extends CheckTagActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.flowTag = finder.castView(finder.findRequiredView(source, R.id.flow_tag, "field 'flowTag'"), R.id.flow_tag, "field 'flowTag'");
    }

    @Override
    public void unbind(T target) {
        target.flowTag = null;
    }
}
