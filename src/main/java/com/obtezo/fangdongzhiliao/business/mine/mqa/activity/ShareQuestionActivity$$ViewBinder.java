/*
 * Attaches ShareQuestionActivity's nine annotated fields to their layout views and routes its
 * clicks. bind finds each id in source, casts the view to the field's type and assigns it, and
 * unbind clears those same fields. findRequiredView fails with the quoted description when an id
 * is missing, so the layout must hold every id below. Both share buttons feed one onViewClicked,
 * which branches on the view id.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ShareQuestionActivity$$ViewBinder<T extends ShareQuestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.desc = finder.castView(view, R.id.desc, "field 'desc'");
        view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.card, "field 'card'");
        target.card = finder.castView(view, R.id.card, "field 'card'");
        view = finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = finder.castView(view, R.id.code, "field 'code'");
        // This scroll view is what the activity captures as its share image.
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
        view = finder.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'onViewClicked'");
        target.shareWechat = finder.castView(view, R.id.share_wechat, "field 'shareWechat'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share_haibao, "field 'shareHaibao' and method 'onViewClicked'");
        target.shareHaibao = finder.castView(view, R.id.share_haibao, "field 'shareHaibao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.desc = null;
        target.headImg = null;
        target.name = null;
        target.card = null;
        target.code = null;
        target.scroll = null;
        target.shareWechat = null;
        target.shareHaibao = null;
    }
}
