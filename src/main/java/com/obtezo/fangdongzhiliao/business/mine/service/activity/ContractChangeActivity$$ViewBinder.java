/*
 * Connects the seven contract download rows of ContractChangeActivity to their views and releases
 * them again. bind runs through ButterKnife.bind from the activity's initData, before any row is
 * filled, and unbind clears the same fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.sixin.DownLoadDocFileView;

public class ContractChangeActivity$$ViewBinder<T extends ContractChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every doc id must exist in the activity's layout; castView then casts the view to the
    // DownLoadDocFileView field type.
    view = finder.findRequiredView(source, R.id.doc1, "field 'doc1'");
    target.doc1 = finder.castView(view, R.id.doc1, "field 'doc1'");
    view = finder.findRequiredView(source, R.id.doc2, "field 'doc2'");
    target.doc2 = finder.castView(view, R.id.doc2, "field 'doc2'");
    view = finder.findRequiredView(source, R.id.doc3, "field 'doc3'");
    target.doc3 = finder.castView(view, R.id.doc3, "field 'doc3'");
    view = finder.findRequiredView(source, R.id.doc4, "field 'doc4'");
    target.doc4 = finder.castView(view, R.id.doc4, "field 'doc4'");
    view = finder.findRequiredView(source, R.id.doc5, "field 'doc5'");
    target.doc5 = finder.castView(view, R.id.doc5, "field 'doc5'");
    view = finder.findRequiredView(source, R.id.doc6, "field 'doc6'");
    target.doc6 = finder.castView(view, R.id.doc6, "field 'doc6'");
    view = finder.findRequiredView(source, R.id.doc7, "field 'doc7'");
    target.doc7 = finder.castView(view, R.id.doc7, "field 'doc7'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all seven fields so the activity no longer holds the view objects after unbinding.
    target.doc1 = null;
    target.doc2 = null;
    target.doc3 = null;
    target.doc4 = null;
    target.doc5 = null;
    target.doc6 = null;
    target.doc7 = null;
  }
}
