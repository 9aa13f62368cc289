/*
 * Binds the wallet screen's views into the activity's fields and routes two click targets to its
 * single click handler. bind looks up each view by id in the source, casts it into the matching
 * field, and attaches debounced click listeners to the confirm and draw-all views. unbind clears
 * the six view fields afterwards.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class WeChatWalletActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.mywallet.activity.WeChatWalletActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the layout. The quoted text names the field
        // in that error message.
        view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
        target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
        view = finder.findRequiredView(source, R.id.text_service, "field 'textService'");
        target.textService = finder.castView(view, R.id.text_service, "field 'textService'");
        view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
        target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
        // confirm_btn is both stored in a field and given a click listener, so its description
        // mentions both.
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.money_wait, "field 'moneyWait'");
        target.moneyWait = finder.castView(view, R.id.money_wait, "field 'moneyWait'");
        view = finder.findRequiredView(source, R.id.tixian_wait, "field 'tixianWait'");
        target.tixianWait = finder.castView(view, R.id.tixian_wait, "field 'tixianWait'");
        // draw_all is never stored in a field. Only its click listener is attached, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.draw_all, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled here. The listeners set in bind stay on their
        // views.
        target.editMoney = null;
        target.textService = null;
        target.textMoney = null;
        target.confirmBtn = null;
        target.moneyWait = null;
        target.tixianWait = null;
    }
}
