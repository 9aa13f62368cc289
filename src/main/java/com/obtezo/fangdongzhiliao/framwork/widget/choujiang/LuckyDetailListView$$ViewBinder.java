/*
 * Connects a LuckyDetailListView to its four child views for ButterKnife: bind looks up each id as
 * a required view, casts it to the field's type and stores it on the target, and unbind resets the
 * same four fields to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;

public class LuckyDetailListView$$ViewBinder<T extends LuckyDetailListView> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type makes the lookup fail with a message naming the
     * field, so the layout must contain all four ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.member_num_lucky, "field 'memberNumLucky'");
        target.memberNumLucky = finder.castView(view, R.id.member_num_lucky, "field 'memberNumLucky'");
        view = finder.findRequiredView(source, R.id.member_list_lucky, "field 'memberListLucky'");
        target.memberListLucky = finder.castView(view, R.id.member_list_lucky, "field 'memberListLucky'");
        view = finder.findRequiredView(source, R.id.load_lucky_member, "field 'loadLuckyMember'");
        target.loadLuckyMember = finder.castView(view, R.id.load_lucky_member, "field 'loadLuckyMember'");
        view = finder.findRequiredView(source, R.id.lucky_member_view, "field 'luckyMemberView'");
        target.luckyMemberView = finder.castView(view, R.id.lucky_member_view, "field 'luckyMemberView'");
    }

    /**
     * After this the target's views are unreachable through its fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.memberNumLucky = null;
        target.memberListLucky = null;
        target.loadLuckyMember = null;
        target.luckyMemberView = null;
    }
}
