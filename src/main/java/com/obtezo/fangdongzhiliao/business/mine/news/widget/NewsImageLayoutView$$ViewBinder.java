/*
 * Looks up the single_img ImageView and the img_max3 LinearLayout under the source, stores them in
 * NewsImageLayoutView's fields, and nulls both on unbind. ButterKnife runs bind for the view's own
 * ButterKnife.bind call; findRequiredView fails, naming the field, when an id is absent.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsImageLayoutView$$ViewBinder<T extends NewsImageLayoutView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.single_img, "field 'singleImg'");
        target.singleImg = (ImageView) finder.castView(view, R.id.single_img, "field 'singleImg'");
        view = finder.findRequiredView(source, R.id.img_max3, "field 'imgMax3'");
        target.imgMax3 = (LinearLayout) finder.castView(view, R.id.img_max3, "field 'imgMax3'");
    }

    @Override
    public void unbind(T target) {
        target.singleImg = null;
        target.imgMax3 = null;
    }
}
