/*
 * Wires ViewPointCommentItemView to its layout. Four views are looked up by id and cast into the
 * target's fields, and clicks on comment_son_ly, comment_reply and comment_zan are all routed to
 * the target's single onViewClicked. Each lookup fails with the quoted description if its id is
 * missing. unbind nulls the four fields but leaves the click listeners on the views.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ViewPointCommentItemView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ViewPointCommentItemView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;


        view = finder.findRequiredView(source, R.id.child_text, "field 'childText'");
        target.childText = finder.castView(view, R.id.child_text, "field 'childText'");

        // This one view is both stored in commentSonLy and given a click listener, as its
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.comment_son_ly, "field 'commentSonLy' and method 'onViewClicked'");
        target.commentSonLy = finder.castView(view, R.id.comment_son_ly, "field 'commentSonLy'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });

        view = finder.findRequiredView(source, R.id.comment_son_zan_img, "field 'commentSonZanImg'");
        target.commentSonZanImg = finder.castView(view, R.id.comment_son_zan_img, "field 'commentSonZanImg'");

        view = finder.findRequiredView(source, R.id.comment_son_zan_text, "field 'commentSonZanText'");
        target.commentSonZanText = finder.castView(view, R.id.comment_son_zan_text, "field 'commentSonZanText'");

        // comment_reply and comment_zan have no fields; they are looked up only to attach the
        // click handler.
        view = finder.findRequiredView(source, R.id.comment_reply, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.comment_zan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });

    }


    @Override
    public void unbind(T target) {

        target.childText = null;

        target.commentSonLy = null;

        target.commentSonZanImg = null;

        target.commentSonZanText = null;
    }
}
