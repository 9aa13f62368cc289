/*
 * Binds the views of NewSetRentThreeActivity's layout into the activity's fields and sends clicks
 * on the cover image, the delete icon and the confirm button to its onViewClicked. bind looks up
 * each id in the source, casts the view to the field's declared type and stores it. unbind clears
 * the same thirteen fields so the activity stops holding references to the views. The activity's
 * initViews triggers bind through ButterKnife.bind(activity).
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

public class NewSetRentThreeActivity$$ViewBinder<T extends NewSetRentThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the binding in the error raised when the id is absent. A
    // required view missing from the layout therefore fails here at bind time, not later as a null
    // field.
    view = finder.findRequiredView(source, R.id.fengmiantu, "field 'fengmiantu' and method 'onViewClicked'");
    target.fengmiantu = finder.castView(view, R.id.fengmiantu, "field 'fengmiantu'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it resets. This works
    // alongside the fast-click filter inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id is fenmian_ll while the field is fengmianLl, so a rename must keep the id
    // matching the layout and not the field name.
    target.fengmianLl = finder.castView(finder.findRequiredView(source, R.id.fenmian_ll, "field 'fengmianLl'"), R.id.fenmian_ll, "field 'fengmianLl'");
    view = finder.findRequiredView(source, R.id.delete_fengmian, "field 'deleteFengmian' and method 'onViewClicked'");
    target.deleteFengmian = finder.castView(view, R.id.delete_fengmian, "field 'deleteFengmian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // All three click listeners forward to the same onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind. The click listeners set on the views are not
    // removed here.
    target.fengmiantu = null;
    target.fengmianLl = null;
    target.deleteFengmian = null;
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
  }
}
