/*
 * Connects the fields of a MainHouziQAView to the child views with matching ids in a given source.
 * bind looks up each id through the finder, requires it to exist, and casts the view to the
 * field's type. unbind clears the same twelve fields so the views can be released. The message
 * string passed with each lookup names the field, so the finder's error identifies which id was
 * missing or had the wrong type.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MainHouziQAView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mainnews.widget.MainHouziQAView>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so every id listed here must be present
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    // castView converts the found view to the declared type of the target field, which for headImg
    // is CircleImageView.
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.reply_name, "field 'replyName'");
    target.replyName = finder.castView(view, R.id.reply_name, "field 'replyName'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.label_houzi, "field 'label_houzi'");
    target.label_houzi = finder.castView(view, R.id.label_houzi, "field 'label_houzi'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.reply_ly, "field 'replyLy'");
    target.replyLy = finder.castView(view, R.id.reply_ly, "field 'replyLy'");
    view = finder.findRequiredView(source, R.id.reply_like_num, "field 'replyLikeNum'");
    target.replyLikeNum = finder.castView(view, R.id.reply_like_num, "field 'replyLikeNum'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    // These run in the same order as in bind, so a new field has to be added to both methods.
    target.headImg = null;
    target.name = null;
    target.time = null;
    target.content = null;
    target.replyName = null;
    target.img1 = null;
    target.img2 = null;
    target.label_houzi = null;
    target.replyContent = null;
    target.replyLy = null;
    target.replyLikeNum = null;
    target.item = null;
  }
}
