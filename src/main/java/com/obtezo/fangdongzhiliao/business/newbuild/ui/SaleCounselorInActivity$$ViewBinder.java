/*
 * Connects SaleCounselorInActivity's views to its fields and its click handler, using the
 * ButterKnife library. bind looks up each view by id in the source and casts it into the matching
 * field of the target. For the nine clickable ids, bind also installs a DebouncingOnClickListener
 * that passes the click to target.onViewClicked, and that method picks the action by view id. The
 * confirm and join_reason views get a listener but no field. unbind runs after bind and nulls only
 * the fifteen fields that bind set.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type parameter T lets one binder serve SaleCounselorInActivity or any subclass of it,
 * writing the activity's package-visible fields directly.
 */
public class SaleCounselorInActivity$$ViewBinder<T extends SaleCounselorInActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up in source through the finder. If a view is missing, findRequiredView
     * fails, and the quoted text names the field or method in the error. The single view variable
     * is reused for every lookup.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.check_xieyi, "field 'checkXieyi'");
        target.checkXieyi = finder.castView(view, R.id.check_xieyi, "field 'checkXieyi'");
        view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
        target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
        view = finder.findRequiredView(source, R.id.edt_work, "field 'edtWork'");
        target.edtWork = finder.castView(view, R.id.edt_work, "field 'edtWork'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        // A view that is both a field and a click target is cast into its field first and then
        // given the listener, so one View object serves both roles.
        view = finder.findRequiredView(source, R.id.choose_new_build, "field 'chooseNewBuild' and method 'onViewClicked'");
        target.chooseNewBuild = finder.castView(view, R.id.choose_new_build, "field 'chooseNewBuild'");
        // The DebouncingOnClickListener drops rapid repeat clicks and forwards the clicked view,
        // and onViewClicked switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_build_name, "field 'edtBuildName'");
        target.edtBuildName = finder.castView(view, R.id.edt_build_name, "field 'edtBuildName'");
        view = finder.findRequiredView(source, R.id.edt_company_name, "field 'edtCompanyName'");
        target.edtCompanyName = finder.castView(view, R.id.edt_company_name, "field 'edtCompanyName'");
        view = finder.findRequiredView(source, R.id.join_in_layout, "field 'joinInLayout'");
        target.joinInLayout = finder.castView(view, R.id.join_in_layout, "field 'joinInLayout'");
        view = finder.findRequiredView(source, R.id.create_layout, "field 'createLayout'");
        target.createLayout = finder.castView(view, R.id.create_layout, "field 'createLayout'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del1, "field 'del1' and method 'onViewClicked'");
        target.del1 = finder.castView(view, R.id.del1, "field 'del1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del2, "field 'del2' and method 'onViewClicked'");
        target.del2 = finder.castView(view, R.id.del2, "field 'del2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del3, "field 'del3' and method 'onViewClicked'");
        target.del3 = finder.castView(view, R.id.del3, "field 'del3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity has no field for confirm or join_reason, so only the listener is attached
        // and the view reference is not kept.
        view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.join_reason, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the references bind stored so the activity no longer holds its views. The click
     * listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.checkXieyi = null;
        target.edtName = null;
        target.edtWork = null;
        target.rg = null;
        target.chooseNewBuild = null;
        target.edtBuildName = null;
        target.edtCompanyName = null;
        target.joinInLayout = null;
        target.createLayout = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.del1 = null;
        target.del2 = null;
        target.del3 = null;
    }
}
