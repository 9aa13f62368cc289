/*
 * Binds the layout's views of the rent-listing step screen into its fields and wires its clickable
 * views to the screen's single click handler. bind looks up each view by id, casts it to the
 * field's type and assigns it, and for clickable ids it attaches a listener that forwards to
 * onViewClicked. unbind nulls the same fields again. The fields must be bound before the screen's
 * setup code touches them, because every lookup is required and fails at once when an id is
 * absent.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewSetRentTwoActivity$$ViewBinder<T extends NewSetRentTwoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs field by field: find the view under source, cast it, store it on target. Clickable ids
     * also get a listener. All listeners forward to the same onViewClicked(View), which tells them
     * apart by view id.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the hierarchy, and the quoted description
        // names the field in that error. castView uses the same text if the view is not of the
        // field's type.
        target.houseTag = finder.castView(finder.findRequiredView(source, R.id.house_tag, "field 'houseTag'"), R.id.house_tag, "field 'houseTag'");
        target.houseTagMine = finder.castView(finder.findRequiredView(source, R.id.house_tag_mine, "field 'houseTagMine'"), R.id.house_tag_mine, "field 'houseTagMine'");
        target.mList1 = finder.castView(finder.findRequiredView(source, R.id.mList1, "field 'mList1'"), R.id.mList1, "field 'mList1'");
        target.roomateTag = finder.castView(finder.findRequiredView(source, R.id.roomate_tag, "field 'roomateTag'"), R.id.roomate_tag, "field 'roomateTag'");
        target.roomateTagMine = finder.castView(finder.findRequiredView(source, R.id.roomate_tag_mine, "field 'roomateTagMine'"), R.id.roomate_tag_mine, "field 'roomateTagMine'");
        target.edtThisFloor = finder.castView(finder.findRequiredView(source, R.id.edt_this_floor, "field 'edtThisFloor'"), R.id.edt_this_floor, "field 'edtThisFloor'");
        target.edtAllFloor = finder.castView(finder.findRequiredView(source, R.id.edt_all_floor, "field 'edtAllFloor'"), R.id.edt_all_floor, "field 'edtAllFloor'");
        target.isElevator = finder.castView(finder.findRequiredView(source, R.id.is_elevator, "field 'isElevator'"), R.id.is_elevator, "field 'isElevator'");
        target.grid1 = finder.castView(finder.findRequiredView(source, R.id.grid1, "field 'grid1'"), R.id.grid1, "field 'grid1'");
        target.grid2 = finder.castView(finder.findRequiredView(source, R.id.grid2, "field 'grid2'"), R.id.grid2, "field 'grid2'");
        target.grid3 = finder.castView(finder.findRequiredView(source, R.id.grid3, "field 'grid3'"), R.id.grid3, "field 'grid3'");
        // The found view is kept in the local variable so that one lookup serves both the field
        // assignment and the listener below. The description mentions both uses for the error
        // message.
        view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
        // The debouncing listener ignores further clicks until the first one has been handled on
        // the main thread, and that guard is shared by all such listeners. A rapid double tap on
        // "next" therefore cannot start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.change_house, "field 'changeHouse' and method 'onViewClicked'");
        target.changeHouse = finder.castView(view, R.id.change_house, "field 'changeHouse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.change_person, "field 'changePerson' and method 'onViewClicked'");
        target.changePerson = finder.castView(view, R.id.change_person, "field 'changePerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.add_roomate, "field 'addRoomate' and method 'onViewClicked'");
        target.addRoomate = finder.castView(view, R.id.add_roomate, "field 'addRoomate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field names do not always follow the id, as here and for popll. The id decides which
        // view is found, and the name only decides where it is stored.
        target.cardRoomate = finder.castView(finder.findRequiredView(source, R.id.roomate_layout, "field 'cardRoomate'"), R.id.roomate_layout, "field 'cardRoomate'");
        target.edtTitle = finder.castView(finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'"), R.id.edt_title, "field 'edtTitle'");
        target.edtDesc = finder.castView(finder.findRequiredView(source, R.id.edt_desc, "field 'edtDesc'"), R.id.edt_desc, "field 'edtDesc'");
        target.edt1 = finder.castView(finder.findRequiredView(source, R.id.edt1, "field 'edt1'"), R.id.edt1, "field 'edt1'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edt2 = finder.castView(finder.findRequiredView(source, R.id.edt2, "field 'edt2'"), R.id.edt2, "field 'edt2'");
        target.edt3 = finder.castView(finder.findRequiredView(source, R.id.edt3, "field 'edt3'"), R.id.edt3, "field 'edt3'");
        view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.pop, "field 'pop' and method 'onViewClicked'");
        target.pop = finder.castView(view, R.id.pop, "field 'pop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.pop_ll, "field 'popll' and method 'onViewClicked'");
        target.popll = finder.castView(view, R.id.pop_ll, "field 'popll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rd1 = finder.castView(finder.findRequiredView(source, R.id.rd1, "field 'rd1'"), R.id.rd1, "field 'rd1'");
        target.rd2 = finder.castView(finder.findRequiredView(source, R.id.rd2, "field 'rd2'"), R.id.rd2, "field 'rd2'");
        // This id gets a click listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.add_roomate_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every field that bind assigned, so the target no longer holds the views. The click
     * listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.houseTag = null;
        target.houseTagMine = null;
        target.mList1 = null;
        target.roomateTag = null;
        target.roomateTagMine = null;
        target.edtThisFloor = null;
        target.edtAllFloor = null;
        target.isElevator = null;
        target.grid1 = null;
        target.grid2 = null;
        target.grid3 = null;
        target.nextBtn = null;
        target.changeHouse = null;
        target.changePerson = null;
        target.addRoomate = null;
        target.cardRoomate = null;
        target.edtTitle = null;
        target.edtDesc = null;
        target.edt1 = null;
        target.text1 = null;
        target.edt2 = null;
        target.edt3 = null;
        target.confirm = null;
        target.pop = null;
        target.popll = null;
        target.rd1 = null;
        target.rd2 = null;
    }
}
