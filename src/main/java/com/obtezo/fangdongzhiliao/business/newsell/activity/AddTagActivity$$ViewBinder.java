/*
 * Binds seven view fields of AddTagActivity by id and attaches click handlers to add_tag and
 * back_image. A click on add_tag goes to onViewClicked(View). A click on back_image calls
 * onViewClicked(View) and then the no-argument onViewClicked(), since the activity has two
 * @OnClick methods for that id. unbind nulls all seven fields.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.SquareLayout;

public class AddTagActivity$$ViewBinder<T extends AddTagActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.number = finder.castView(finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        // One lookup serves both the field assignment and the listener.
        view = finder.findRequiredView(source, R.id.add_tag, "field 'addTag' and method 'onViewClicked'");
        target.addTag = finder.castView(view, R.id.add_tag, "field 'addTag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tag = finder.castView(finder.findRequiredView(source, R.id.tag, "field 'tag'"), R.id.tag, "field 'tag'");
        view = finder.findRequiredView(source, R.id.back_image, "field 'backImage', method 'onViewClicked', and method 'onViewClicked'");
        target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View overload runs first; for back_image it sets the result and calls
                // finish() before the empty no-argument method runs.
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.tabTopTitle = finder.castView(finder.findRequiredView(source, R.id.tab_top_title, "field 'tabTopTitle'"), R.id.tab_top_title, "field 'tabTopTitle'");
        target.view = finder.castView(finder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view, "field 'view'");
    }

    @Override
    public void unbind(T target) {
        target.number = null;
        target.viewPager = null;
        target.addTag = null;
        target.tag = null;
        target.backImage = null;
        target.tabTopTitle = null;
        target.view = null;
    }
}
