/*
 * Assigns the mini_code1 ImageView and the content_type1 NewsPosterContentView found under the
 * source to NewsPosterTypeOneView's fields, and nulls both on unbind. Both are set and cleared as
 * a pair, which lets the view test only contentType1 for null before calling ButterKnife.bind
 * again.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterTypeOneView$$ViewBinder<T extends NewsPosterTypeOneView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mini_code1, "field 'miniCode1'");
        target.miniCode1 = (ImageView) finder.castView(view, R.id.mini_code1, "field 'miniCode1'");
        view = finder.findRequiredView(source, R.id.content_type1, "field 'contentType1'");
        target.contentType1 = (NewsPosterContentView) finder.castView(view, R.id.content_type1, "field 'contentType1'");
    }

    @Override
    public void unbind(T target) {
        target.miniCode1 = null;
        target.contentType1 = null;
    }
}
