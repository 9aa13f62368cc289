/*
 * Binds the views of NewSetSellTwoActivity's layout to its fields and wires its click handling,
 * then clears those fields again on unbind. bind finds each required view by id in the source,
 * casts it to the field's type and stores it on the target. The change_house and next_btn views
 * also get a listener that forwards the click to onViewClicked.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

public class NewSetSellTwoActivity$$ViewBinder<T extends NewSetSellTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source, naming the quoted field in the
        // message, so every id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
        target.edtTitle = finder.castView(view, R.id.edt_title, "field 'edtTitle'");
        view = finder.findRequiredView(source, R.id.edt_desc, "field 'edtDesc'");
        target.edtDesc = finder.castView(view, R.id.edt_desc, "field 'edtDesc'");
        view = finder.findRequiredView(source, R.id.change_house, "field 'changeHouse' and method 'onViewClicked'");
        target.changeHouse = finder.castView(view, R.id.change_house, "field 'changeHouse'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.house_tag, "field 'houseTag'");
        target.houseTag = finder.castView(view, R.id.house_tag, "field 'houseTag'");
        view = finder.findRequiredView(source, R.id.house_tag_mine, "field 'houseTagMine'");
        target.houseTagMine = finder.castView(view, R.id.house_tag_mine, "field 'houseTagMine'");
        // Shares onViewClicked with change_house; the handler tells the two apart by the clicked
        // view's id.
        view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind the target no longer holds these views, and any later use of these fields
        // sees null.
        target.edtTitle = null;
        target.edtDesc = null;
        target.changeHouse = null;
        target.houseTag = null;
        target.houseTagMine = null;
        target.nextBtn = null;
    }
}
