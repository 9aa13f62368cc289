/*
 * Assigns the content_type3 NewsPosterContentView and the mini_code3 ImageView found under the
 * source to NewsPosterTypeThreeView's fields, and nulls both on unbind. Since the pair is set and
 * cleared together, the view's onAttachedToWindow can test miniCode3 alone to decide whether the
 * fields need binding again.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsPosterTypeThreeView$$ViewBinder<T extends NewsPosterTypeThreeView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_type3, "field 'contentType3'");
        target.contentType3 = (NewsPosterContentView) finder.castView(view, R.id.content_type3, "field 'contentType3'");
        view = finder.findRequiredView(source, R.id.mini_code3, "field 'miniCode3'");
        target.miniCode3 = (ImageView) finder.castView(view, R.id.mini_code3, "field 'miniCode3'");
    }

    @Override
    public void unbind(T target) {
        target.contentType3 = null;
        target.miniCode3 = null;
    }
}
