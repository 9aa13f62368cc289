/*
 * Assigns the content_type2 NewsPosterContentView and the code_mini_two ImageView found under the
 * source to NewsPosterTypeTwoView's fields, and nulls both on unbind. The view calls bind from its
 * constructor and again from every onAttachedToWindow, so this lookup repeats each time the view
 * is attached.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterTypeTwoView$$ViewBinder<T extends NewsPosterTypeTwoView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_type2, "field 'contentType2'");
        target.contentType2 = (NewsPosterContentView) finder.castView(view, R.id.content_type2, "field 'contentType2'");
        view = finder.findRequiredView(source, R.id.code_mini_two, "field 'codeMiniTwo'");
        target.codeMiniTwo = (ImageView) finder.castView(view, R.id.code_mini_two, "field 'codeMiniTwo'");
    }

    @Override
    public void unbind(T target) {
        target.contentType2 = null;
        target.codeMiniTwo = null;
    }
}
