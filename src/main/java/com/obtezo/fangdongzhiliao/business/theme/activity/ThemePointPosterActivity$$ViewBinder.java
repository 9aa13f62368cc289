/*
 * Looks up each view that ThemePointPosterActivity declares with @Bind inside the given source,
 * casts it to the field's type and stores it on the target. It also attaches a click handler to
 * the share view that calls the activity's onViewClicked. bind has to run before the activity
 * reads any of these fields, and unbind nulls them again afterwards. The share view is only looked
 * up for its listener and is never stored, so unbind has nothing to clear for it.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ThemePointPosterActivity$$ViewBinder<T extends ThemePointPosterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is not
        // present in the source, so every view below must exist in the inflated layout. castView
        // then assigns it to the field's declared type.
        view = finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'");
        target.contentLy = finder.castView(view, R.id.content_ly, "field 'contentLy'");
        view = finder.findRequiredView(source, R.id.poster_head_img, "field 'posterHeadImg'");
        target.posterHeadImg = finder.castView(view, R.id.poster_head_img, "field 'posterHeadImg'");
        view = finder.findRequiredView(source, R.id.theme_logo, "field 'themeLogo'");
        target.themeLogo = finder.castView(view, R.id.theme_logo, "field 'themeLogo'");
        view = finder.findRequiredView(source, R.id.theme_title, "field 'themeTitle'");
        target.themeTitle = finder.castView(view, R.id.theme_title, "field 'themeTitle'");
        view = finder.findRequiredView(source, R.id.theme_tag, "field 'themeTag'");
        target.themeTag = finder.castView(view, R.id.theme_tag, "field 'themeTag'");
        view = finder.findRequiredView(source, R.id.ask_head, "field 'askHead'");
        target.askHead = finder.castView(view, R.id.ask_head, "field 'askHead'");
        view = finder.findRequiredView(source, R.id.ask_name, "field 'askName'");
        target.askName = finder.castView(view, R.id.ask_name, "field 'askName'");
        view = finder.findRequiredView(source, R.id.ask_time, "field 'askTime'");
        target.askTime = finder.castView(view, R.id.ask_time, "field 'askTime'");
        view = finder.findRequiredView(source, R.id.ask_content, "field 'askContent'");
        target.askContent = finder.castView(view, R.id.ask_content, "field 'askContent'");
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.reply_ly, "field 'replyLy'");
        target.replyLy = finder.castView(view, R.id.reply_ly, "field 'replyLy'");
        view = finder.findRequiredView(source, R.id.create_logo, "field 'createLogo'");
        target.createLogo = finder.castView(view, R.id.create_logo, "field 'createLogo'");
        view = finder.findRequiredView(source, R.id.mini_code, "field 'miniCode'");
        target.miniCode = finder.castView(view, R.id.mini_code, "field 'miniCode'");
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
        // The description names the method rather than a field, because this view only receives
        // the listener.
        view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores clicks that arrive again before the first one
        // has been handled, so a fast double tap opens the share board once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The listener set on the share view stays attached
        // to that view.
        target.contentLy = null;
        target.posterHeadImg = null;
        target.themeLogo = null;
        target.themeTitle = null;
        target.themeTag = null;
        target.askHead = null;
        target.askName = null;
        target.askTime = null;
        target.askContent = null;
        target.recycle = null;
        target.replyLy = null;
        target.createLogo = null;
        target.miniCode = null;
        target.scroll = null;
    }
}
