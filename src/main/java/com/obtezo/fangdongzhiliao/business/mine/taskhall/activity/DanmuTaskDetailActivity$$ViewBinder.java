/*
 * Binds the views of the task detail screen to the fields of a DanmuTaskDetailActivity. bind looks
 * up each view by id in the given source through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. It also attaches a debouncing click listener to the
 * five clickable views, and each listener forwards to target.onViewClicked. unbind clears the same
 * nineteen fields. bind has to run before the activity reads any of these fields, which is
 * possible only because they are not private and this class is in the same package.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;

/**
 * The generic bound lets this binder serve DanmuTaskDetailActivity or any subclass, since it only
 * touches fields that activity declares.
 */
public class DanmuTaskDetailActivity$$ViewBinder<T extends DanmuTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the views that need both a field and a click listener, so each such view is
        // looked up once and then cast and wired.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // and the description string names the field and method in that error. The same
        // lookup-then-cast pattern repeats for every field below.
        view = finder.findRequiredView(source, R.id.guize, "field 'guize' and method 'onViewClicked'");
        target.guize = finder.castView(view, R.id.guize, "field 'guize'");
        // The debouncing listener swallows rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler are looked up and cast in one expression, because no
        // listener needs the raw view.
        target.imgHead = finder.castView(finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.itemFocusIv = finder.castView(finder.findRequiredView(source, R.id.item_focus_iv, "field 'itemFocusIv'"), R.id.item_focus_iv, "field 'itemFocusIv'");
        target.itemFocusTitle = finder.castView(finder.findRequiredView(source, R.id.item_focus_title, "field 'itemFocusTitle'"), R.id.item_focus_title, "field 'itemFocusTitle'");
        target.desc = finder.castView(finder.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'");
        target.houseTotal = finder.castView(finder.findRequiredView(source, R.id.house_total, "field 'houseTotal'"), R.id.house_total, "field 'houseTotal'");
        target.houseUn = finder.castView(finder.findRequiredView(source, R.id.house_un, "field 'houseUn'"), R.id.house_un, "field 'houseUn'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        target.percent = finder.castView(finder.findRequiredView(source, R.id.percent, "field 'percent'"), R.id.percent, "field 'percent'");
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.unPrice = finder.castView(finder.findRequiredView(source, R.id.un_price, "field 'unPrice'"), R.id.un_price, "field 'unPrice'");
        target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        // button and button1 share onViewClicked with the other clickable views, and the activity
        // tells them apart by view id.
        view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // house_detail is a clickable TextView, and its click also routes to onViewClicked.
        view = finder.findRequiredView(source, R.id.house_detail, "field 'houseDetail' and method 'onViewClicked'");
        target.houseDetail = finder.castView(view, R.id.house_detail, "field 'houseDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textLab = finder.castView(finder.findRequiredView(source, R.id.text_lab, "field 'textLab'"), R.id.text_lab, "field 'textLab'");
        // rule_img and guize reach the same branch of the handler, so either the image or the text
        // opens the rules.
        view = finder.findRequiredView(source, R.id.rule_img, "field 'ruleImg' and method 'onViewClicked'");
        target.ruleImg = finder.castView(view, R.id.rule_img, "field 'ruleImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only drops the references so the views can be collected along with the activity. The click
     * listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.guize = null;
        target.imgHead = null;
        target.name = null;
        target.time = null;
        target.itemFocusIv = null;
        target.itemFocusTitle = null;
        target.desc = null;
        target.houseTotal = null;
        target.houseUn = null;
        target.progressBar = null;
        target.percent = null;
        target.price = null;
        target.unPrice = null;
        target.textView = null;
        target.button = null;
        target.button1 = null;
        target.houseDetail = null;
        target.textLab = null;
        target.ruleImg = null;
    }
}
