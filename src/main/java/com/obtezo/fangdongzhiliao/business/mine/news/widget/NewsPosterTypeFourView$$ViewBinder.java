/*
 * Assigns the content_type4 NewsPosterContentView and the mini_code4 ImageView found under the
 * source to NewsPosterTypeFourView's fields, and nulls both on unbind. Because both fields are set
 * and cleared together, the view's check of contentType4 alone before binding again also covers
 * miniCode4.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterTypeFourView$$ViewBinder<T extends NewsPosterTypeFourView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_type4, "field 'contentType4'");
        target.contentType4 = (NewsPosterContentView) finder.castView(view, R.id.content_type4, "field 'contentType4'");
        view = finder.findRequiredView(source, R.id.mini_code4, "field 'miniCode4'");
        target.miniCode4 = (ImageView) finder.castView(view, R.id.mini_code4, "field 'miniCode4'");
    }

    @Override
    public void unbind(T target) {
        target.contentType4 = null;
        target.miniCode4 = null;
    }
}
