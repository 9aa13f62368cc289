/*
 * Binds the share-poster screen's views to fields of the target activity, wires two clickable
 * views to its onViewClicked, and clears those fields again on unbind. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails during bind instead of leaving a
 * null field. Clicks go through DebouncingOnClickListener, which ignores a second click arriving
 * before the first has been handled.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * butter knife helper
 */
public class ShareNormalActivity$$ViewBinder<T extends ShareNormalActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type; a view of another class
        // fails here, and the message includes the description string.
        target.lyImg = finder.castView(finder.findRequiredView(source, R.id.ly_img, "field 'lyImg'"), R.id.ly_img, "field 'lyImg'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.type = finder.castView(finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.desc = finder.castView(finder.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'");
        target.houseType = finder.castView(finder.findRequiredView(source, R.id.house_type, "field 'houseType'"), R.id.house_type, "field 'houseType'");
        target.codePic = finder.castView(finder.findRequiredView(source, R.id.code_pic, "field 'codePic'"), R.id.code_pic, "field 'codePic'");
        target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        View view;
        // One local view is reused for each clickable id because those views need both a field
        // assignment and a listener.
        view = finder.findRequiredView(source, R.id.change_pic, "field 'changePic' and method 'onViewClicked'");
        target.changePic = finder.castView(view, R.id.change_pic, "field 'changePic'");
        // Both listeners call the same target method, which tells the two views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.danwei = finder.castView(finder.findRequiredView(source, R.id.danwei, "field 'danwei'"), R.id.danwei, "field 'danwei'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set back to null here, including the two clickable views, but
        // their click listeners are not removed.
        target.lyImg = null;
        target.name = null;
        target.address = null;
        target.type = null;
        target.price = null;
        target.desc = null;
        target.houseType = null;
        target.codePic = null;
        target.scroll = null;
        target.changePic = null;
        target.shareBtn = null;
        target.danwei = null;
    }
}
