/*
 * Binds ThemePointGoodArticleAView's recycle field to the view with id recycle in the given
 * source, failing with the quoted field description if that view is absent; unbind clears the
 * field again.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ThemePointGoodArticleAView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ThemePointGoodArticleAView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;


        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");

    }


    @Override
    public void unbind(T target) {

        target.recycle = null;
    }
}
