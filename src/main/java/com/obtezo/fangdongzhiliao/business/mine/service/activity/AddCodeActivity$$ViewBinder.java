/*
 * Looks up the required add_weChat_view in the given source, casts it into target.addWeChatView,
 * and nulls that field in unbind so the target stops referencing the view.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class AddCodeActivity$$ViewBinder<T extends AddCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.addWeChatView = finder.castView((View) finder.findRequiredView(source, R.id.add_weChat_view, "field 'addWeChatView'"), R.id.add_weChat_view, "field 'addWeChatView'");
    }

    @Override
    public void unbind(T target) {
        target.addWeChatView = null;
    }
}
