/*
 * Wires the views of the news detail screen to the fields of an InformationDetailActivity and
 * routes its clicks to that activity. bind looks up each view by id in the given source, casts it
 * to the field's type and stores it on the target. It also attaches click listeners that all
 * forward to the one onViewClicked method, which tells the views apart by id. bind must run before
 * the activity touches any of these fields. unbind later clears the stored references.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chinalwb.are.render.AreTextView;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.widget.CommentTypeView;

/**
 * The type bound lets the same binder fill an InformationDetailActivity or any subclass of it.
 */
public class InformationDetailActivity$$ViewBinder<T extends InformationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a text naming the field, so a missing or wrongly typed view fails
        // with a message that names the field.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.scroll = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        target.bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        // author serves as both a field and a click source, so the view is found once, kept in the
        // local view, then cast and given a listener.
        View view = (View) finder.findRequiredView(source, R.id.author, "field 'author' and method 'onViewClicked'");
        target.author = (TextView) finder.castView(view, R.id.author, "field 'author'");
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has finished, then hands the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and onViewClicked uses its id to pick the action.
                target.onViewClicked(p0);
            }
        });
        target.abstracts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.abstracts, "field 'abstracts'"), R.id.abstracts, "field 'abstracts'");
        target.source = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.source, "field 'source'"), R.id.source, "field 'source'");
        target.likeNum = (SuperShapeTextView) finder.castView((View) finder.findRequiredView(source, R.id.like_num, "field 'likeNum'"), R.id.like_num, "field 'likeNum'");
        // The local view is reused for each view that takes a listener; imgTop is both stored and
        // made clickable.
        view = (View) finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
        target.imgTop = (ImageView) finder.castView(view, R.id.img_top, "field 'imgTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgZan follows the same pattern: stored on the target and forwarded to onViewClicked on
        // click.
        view = (View) finder.findRequiredView(source, R.id.img_zan, "field 'imgZan' and method 'onViewClicked'");
        target.imgZan = (ImageView) finder.castView(view, R.id.img_zan, "field 'imgZan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only stored, with no listener; the ad image gets its click handler later
        // in showAd.
        target.adImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
        target.imgZanBot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_zan_bottom, "field 'imgZanBot'"), R.id.img_zan_bottom, "field 'imgZanBot'");
        target.monkeySaidLy = (SuperShapeRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.monkey_said_ly, "field 'monkeySaidLy'"), R.id.monkey_said_ly, "field 'monkeySaidLy'");
        target.content = (AreTextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
        // The comment field is bound to the comment_view id, so the field name and the id differ
        // here.
        target.comment = (CommentTypeView) finder.castView((View) finder.findRequiredView(source, R.id.comment_view, "field 'comment'"), R.id.comment_view, "field 'comment'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.news_recycler, "field 'recyclerView'"), R.id.news_recycler, "field 'recyclerView'");
        // From here on the views only take clicks and are never stored on the target, so unbind
        // has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.weChat_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.haibao_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.add_comment, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // share and weChat_share lead to the same branch in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.go_top, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.like, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back_image is one of the two ids onViewClicked handles before any detail has loaded.
        view = (View) finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the eleventh listener; together they match the ids in the activity's @OnClick
        // list.
        view = (View) finder.findRequiredView(source, R.id.circle_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the sixteen fields set in bind. The click listeners stay on the views, and each holds
     * the target.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.scroll = null;
        target.bottom = null;
        target.time = null;
        target.author = null;
        target.abstracts = null;
        target.source = null;
        target.likeNum = null;
        target.imgTop = null;
        target.imgZan = null;
        target.adImg = null;
        target.imgZanBot = null;
        target.monkeySaidLy = null;
        target.content = null;
        target.comment = null;
        target.recyclerView = null;
    }
}
