/*
 * Connects HouseServiceView's four fields to its layout: bind finds the pay-type and price text
 * views and the invoice and certificate images by id and casts each to its field's type, and a
 * missing id makes the required lookup fail.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseServiceView$$ViewBinder<T extends HouseServiceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.cert_tv_price, "field 'mPayCertPrice'");
    target.mPayCertPrice = finder.castView(view, R.id.cert_tv_price, "field 'mPayCertPrice'");
    view = finder.findRequiredView(source, R.id.invoice_image, "field 'mInvoiceImage'");
    target.mInvoiceImage = finder.castView(view, R.id.invoice_image, "field 'mInvoiceImage'");
    view = finder.findRequiredView(source, R.id.cert_image, "field 'mCertImage'");
    target.mCertImage = finder.castView(view, R.id.cert_image, "field 'mCertImage'");
  }

  /**
   * Runs from the widget's onDetachedFromWindow; after it all four fields stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.mPayType = null;
    target.mPayCertPrice = null;
    target.mInvoiceImage = null;
    target.mCertImage = null;
  }
}
