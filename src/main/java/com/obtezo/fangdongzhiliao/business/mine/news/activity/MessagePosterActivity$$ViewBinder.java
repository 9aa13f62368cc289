/*
 * Connects MessagePosterActivity's layout to its fields and its click handler. bind finds each
 * view by id in source, casts it to the field's declared type and stores it on target: the scroll
 * container, four tab indicator images, four poster views, and the content and bottom layouts. The
 * four tab rows and the two share buttons are not stored. Each gets a debouncing listener that
 * passes the clicked view to onViewClicked, which tells them apart by id. unbind nulls the stored
 * fields and leaves those listeners in place.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeFourView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeOneView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeThreeView;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsPosterTypeTwoView;

public class MessagePosterActivity$$ViewBinder<T extends MessagePosterActivity> implements ButterKnife.ViewBinder<T> {
    public MessagePosterActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the description text when the id is absent
        // from the layout, and castView does the same when the view has another type. A layout
        // missing any of these views therefore cannot bind.
        target.scroll = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        target.seleTab1 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sele_tab1, "field 'seleTab1'"), R.id.sele_tab1, "field 'seleTab1'");
        target.seleTab2 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sele_tab2, "field 'seleTab2'"), R.id.sele_tab2, "field 'seleTab2'");
        target.seleTab3 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sele_tab3, "field 'seleTab3'"), R.id.sele_tab3, "field 'seleTab3'");
        target.seleTab4 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sele_tab4, "field 'seleTab4'"), R.id.sele_tab4, "field 'seleTab4'");
        target.poster1 = (NewsPosterTypeOneView)finder.castView((View)finder.findRequiredView(source, R.id.poster1, "field 'poster1'"), R.id.poster1, "field 'poster1'");
        target.poster2 = (NewsPosterTypeTwoView)finder.castView((View)finder.findRequiredView(source, R.id.poster2, "field 'poster2'"), R.id.poster2, "field 'poster2'");
        target.poster3 = (NewsPosterTypeThreeView)finder.castView((View)finder.findRequiredView(source, R.id.poster3, "field 'poster3'"), R.id.poster3, "field 'poster3'");
        target.poster4 = (NewsPosterTypeFourView)finder.castView((View)finder.findRequiredView(source, R.id.poster4, "field 'poster4'"), R.id.poster4, "field 'poster4'");
        target.contentLy = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'"), R.id.content_ly, "field 'contentLy'");
        target.bottomLy = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'"), R.id.bottom_ly, "field 'bottomLy'");
        ((View)finder.findRequiredView(source, R.id.tab_rl1, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tab_rl2, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tab_rl3, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tab_rl4, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View)finder.findRequiredView(source, R.id.share_wx_mini, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View)finder.findRequiredView(source, R.id.share_poster, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only fields are cleared; after this each view field is null and must not be used.
     */
    @Override
    public void unbind(T target) {
        target.scroll = null;
        target.seleTab1 = null;
        target.seleTab2 = null;
        target.seleTab3 = null;
        target.seleTab4 = null;
        target.poster1 = null;
        target.poster2 = null;
        target.poster3 = null;
        target.poster4 = null;
        target.contentLy = null;
        target.bottomLy = null;
    }
}
