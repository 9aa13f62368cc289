/*
 * Binds the activity's annotated view fields to views found by id in the given source, and clears
 * them again. bind looks up each required view, casts it to the field's type and stores it on the
 * target. The cover view and the confirm button also get a debouncing click listener that forwards
 * to target.onViewClicked. unbind sets all thirteen fields back to null, so it should run only
 * after bind.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewSetSellThreeActivity$$ViewBinder<T extends NewSetSellThreeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For both clickable views, the found view is kept in a local so the same instance gets
        // both the field cast and the listener, avoiding a second lookup.
        view = finder.findRequiredView(source, R.id.fengmiantu, "field 'fengmiantu' and method 'onViewClicked'");
        target.fengmiantu = finder.castView(view, R.id.fengmiantu, "field 'fengmiantu'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, and only then calls doClick. This is on top of the id-based filter in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredView fails with an exception when the id is missing from the layout, so a
        // renamed id breaks binding at once rather than leaving a null field. The id fenmian_ll
        // maps to the field fengmianLl.
        target.fengmianLl = finder.castView(finder.findRequiredView(source, R.id.fenmian_ll, "field 'fengmianLl'"), R.id.fenmian_ll, "field 'fengmianLl'");
        target.fenmiantu1 = finder.castView(finder.findRequiredView(source, R.id.fenmiantu1, "field 'fenmiantu1'"), R.id.fenmiantu1, "field 'fenmiantu1'");
        target.fenmiantu2 = finder.castView(finder.findRequiredView(source, R.id.fenmiantu2, "field 'fenmiantu2'"), R.id.fenmiantu2, "field 'fenmiantu2'");
        target.gvHouseImg = finder.castView(finder.findRequiredView(source, R.id.gv_house_img, "field 'gvHouseImg'"), R.id.gv_house_img, "field 'gvHouseImg'");
        target.gvMineImg = finder.castView(finder.findRequiredView(source, R.id.gv_mine_img, "field 'gvMineImg'"), R.id.gv_mine_img, "field 'gvMineImg'");
        target.gvHouseProjectImg = finder.castView(finder.findRequiredView(source, R.id.gv_house_project_img, "field 'gvHouseProjectImg'"), R.id.gv_house_project_img, "field 'gvHouseProjectImg'");
        target.gvWeixin = finder.castView(finder.findRequiredView(source, R.id.gv_weixin, "field 'gvWeixin'"), R.id.gv_weixin, "field 'gvWeixin'");
        target.edtWeixin = finder.castView(finder.findRequiredView(source, R.id.edt_weixin, "field 'edtWeixin'"), R.id.edt_weixin, "field 'edtWeixin'");
        target.weiboGv = finder.castView(finder.findRequiredView(source, R.id.weibo_gv, "field 'weiboGv'"), R.id.weibo_gv, "field 'weiboGv'");
        target.edtWeibo = finder.castView(finder.findRequiredView(source, R.id.edt_weibo, "field 'edtWeibo'"), R.id.edt_weibo, "field 'edtWeibo'");
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirm' and method 'onViewClicked'");
        target.confirm = finder.castView(view, R.id.confirm_btn, "field 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selfCard = finder.castView(finder.findRequiredView(source, R.id.self_card, "field 'selfCard'"), R.id.self_card, "field 'selfCard'");
    }

    /**
     * Nulling the fields drops the references to views, so the activity no longer holds them; the
     * binder keeps no state of its own.
     */
    @Override
    public void unbind(T target) {
        target.fengmiantu = null;
        target.fengmianLl = null;
        target.fenmiantu1 = null;
        target.fenmiantu2 = null;
        target.gvHouseImg = null;
        target.gvMineImg = null;
        target.gvHouseProjectImg = null;
        target.gvWeixin = null;
        target.edtWeixin = null;
        target.weiboGv = null;
        target.edtWeibo = null;
        target.confirm = null;
        target.selfCard = null;
    }
}
