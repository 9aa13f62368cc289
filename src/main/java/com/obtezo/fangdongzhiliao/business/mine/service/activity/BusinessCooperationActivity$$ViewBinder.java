/*
 * Binds BusinessCooperationActivity's seven annotated fields from the source by id, failing with
 * the quoted description if a required view is missing. code_img is both a field and a click
 * target, while confirm is click-only. Both clicks go to target.onViewClicked with the clicked
 * view, so the activity branches on its id. DebouncingOnClickListener drops a click that follows
 * too soon after another. unbind nulls every bound field but leaves the listeners on the views.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BusinessCooperationActivity$$ViewBinder<T extends BusinessCooperationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for the two views that also receive click listeners.
        View view;
        target.edtWxName = finder.castView((View) finder.findRequiredView(source, R.id.edt_wx_name, "field 'edtWxName'"), R.id.edt_wx_name, "field 'edtWxName'");
        target.edtEMail = finder.castView((View) finder.findRequiredView(source, R.id.edt_e_mail, "field 'edtEMail'"), R.id.edt_e_mail, "field 'edtEMail'");
        target.edtCooperation = finder.castView((View) finder.findRequiredView(source, R.id.edt_cooperation, "field 'edtCooperation'"), R.id.edt_cooperation, "field 'edtCooperation'");
        target.gvImg = finder.castView((View) finder.findRequiredView(source, R.id.gv_img, "field 'gvImg'"), R.id.gv_img, "field 'gvImg'");
        // Looked up once so the same view is cast into the field and given the listener.
        view = (View) finder.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onViewClicked'");
        target.codeImg = finder.castView((View) view, R.id.code_img, "field 'codeImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(
                                            View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.codeName = finder.castView((View) finder.findRequiredView(source, R.id.code_name, "field 'codeName'"), R.id.code_name, "field 'codeName'");
        target.codeLayout = finder.castView((View) finder.findRequiredView(source, R.id.code_layout, "field 'codeLayout'"), R.id.code_layout, "field 'codeLayout'");
        // No field is bound for confirm; it is needed only for its click.
        view = (View) finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(
                                            View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
    }

    /**
     * Clears exactly the seven fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.edtWxName = null;
        target.edtEMail = null;
        target.edtCooperation = null;
        target.gvImg = null;
        target.codeImg = null;
        target.codeName = null;
        target.codeLayout = null;
    }
}
