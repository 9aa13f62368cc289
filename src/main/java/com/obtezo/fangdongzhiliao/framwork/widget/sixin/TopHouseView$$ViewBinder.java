/*
 * Binds the TopHouseView layout to the view's image, text, price, address, service-price, list and
 * card fields. It also routes taps on the contract, cooperation and change_service views to the
 * target's onViewClicked. unbind clears the bound fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.sixin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeImageView;
import com.obtezo.fangdongzhiliao.R;

public class TopHouseView$$ViewBinder<T extends TopHouseView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field name if source lacks the id. The
        // result is then cast to the field's declared type.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.icon_text, "field 'iconText'");
        target.iconText = finder.castView(view, R.id.icon_text, "field 'iconText'");
        view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.desc = finder.castView(view, R.id.desc, "field 'desc'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.service_price, "field 'servicePrice'");
        target.servicePrice = finder.castView(view, R.id.service_price, "field 'servicePrice'");
        view = finder.findRequiredView(source, R.id.recycle_other_house, "field 'otherHouse'");
        target.otherHouse = finder.castView(view, R.id.recycle_other_house, "field 'otherHouse'");
        view = finder.findRequiredView(source, R.id.con_ly, "field 'conLy'");
        target.conLy = finder.castView(view, R.id.con_ly, "field 'conLy'");
        // These three views only get click listeners and are not stored in fields. A debouncing
        // listener filters repeated taps before forwarding them.
        view = finder.findRequiredView(source, R.id.contract, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.change_service, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Eight fields are nulled here; the three click listeners stay attached.
     */
    @Override public void unbind(T target) {
        target.img = null;
        target.iconText = null;
        target.desc = null;
        target.price = null;
        target.address = null;
        target.servicePrice = null;
        target.otherHouse = null;
        target.conLy = null;
    }
}
