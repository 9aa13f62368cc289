/*
 * Binds eight views of the official poster screen to the target activity, wires the btn_share and
 * share views to its onViewClicked, and clears all eight fields on unbind. Every lookup goes
 * through findRequiredView, so a layout lacking any of these ids fails during bind.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * butter knife helper
 */
public class ShareOfficialActivity$$ViewBinder<T extends ShareOfficialActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.haibaoPic = finder.castView(finder.findRequiredView(source, R.id.haibao_pic, "field 'haibaoPic'"), R.id.haibao_pic, "field 'haibaoPic'");
        target.codePic = finder.castView(finder.findRequiredView(source, R.id.code_pic, "field 'codePic'"), R.id.code_pic, "field 'codePic'");
        target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        View view;
        // The local view is reused so that each clickable id gets both a field assignment and a
        // listener.
        view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.backImage = finder.castView(finder.findRequiredView(source, R.id.back_image, "field 'backImage'"), R.id.back_image, "field 'backImage'");
        target.tabTopTitle = finder.castView(finder.findRequiredView(source, R.id.tab_top_title, "field 'tabTopTitle'"), R.id.tab_top_title, "field 'tabTopTitle'");
        target.top = finder.castView(finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
        // The assignment inside the argument sets view to the share view before castView runs, so
        // the listener below attaches to share and not to btn_share.
        target.share = finder.castView(view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'"), R.id.share, "field 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field; listeners stay attached to their views.
        target.haibaoPic = null;
        target.codePic = null;
        target.scroll = null;
        target.btnShare = null;
        target.backImage = null;
        target.tabTopTitle = null;
        target.top = null;
        target.share = null;
    }
}
