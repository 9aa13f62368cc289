/*
 * Binds the views of the find-house edit layout to the fields of SetChangeFindHouseActivity and
 * attaches click listeners that forward to its onViewClicked method. bind looks up each id in
 * source, casts the view to the field's declared type and stores it on target. Thirteen of those
 * views also get a debouncing click listener. unbind sets all twenty-four bound fields back to
 * null, so the fields are usable only between a call to bind and the following call to unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

/**
 * The type bound T lets one binder serve the activity and any subclass of it, because every field
 * and the onViewClicked method are reached through target rather than through a fixed class.
 */
public class SetChangeFindHouseActivity$$ViewBinder<T extends SetChangeFindHouseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every clickable entry: it keeps the result of findRequiredView so the
        // same view can be cast into the field and then given a listener. Views that need no
        // listener are looked up and cast in a single nested expression instead.
        View view;
        // The description string is used only in the error raised when the id is missing or the
        // cast fails, and it names both the field and the method the id was meant for.
        view = finder.findRequiredView(source, R.id.house_location, "field 'houseLocation' and method 'onViewClicked'");
        target.houseLocation = finder.castView(view, R.id.house_location, "field 'houseLocation'");
        // DebouncingOnClickListener drops a click that arrives before the reset posted by the
        // previous click has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view on unchanged, and onViewClicked tells the
                // cases apart by view id, so each id bound with a listener here must also be
                // handled in that method's switch.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.house_type, "field 'houseType' and method 'onViewClicked'");
        target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum' and method 'onViewClicked'");
        target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // houseToilet gets no listener; the activity only sets and reads its checked state.
        target.houseToilet = finder.castView(finder.findRequiredView(source, R.id.house_toilet, "field 'houseToilet'"), R.id.house_toilet, "field 'houseToilet'");
        view = finder.findRequiredView(source, R.id.how_long, "field 'howLong' and method 'onViewClicked'");
        target.howLong = finder.castView(view, R.id.how_long, "field 'howLong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields from here on without a click listener are only looked up and cast; any adapter or
        // other listener they need is attached by the activity after binding.
        target.editPrice = finder.castView(finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'"), R.id.edit_price, "field 'editPrice'");
        view = finder.findRequiredView(source, R.id.check_in_time, "field 'checkInTime' and method 'onViewClicked'");
        target.checkInTime = finder.castView(view, R.id.check_in_time, "field 'checkInTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_sex, "field 'mySex' and method 'onViewClicked'");
        target.mySex = finder.castView(view, R.id.my_sex, "field 'mySex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.roomie_sex, "field 'roomieSex' and method 'onViewClicked'");
        target.roomieSex = finder.castView(view, R.id.roomie_sex, "field 'roomieSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtFindHouseTitle = finder.castView(finder.findRequiredView(source, R.id.edt_find_house_title, "field 'edtFindHouseTitle'"), R.id.edt_find_house_title, "field 'edtFindHouseTitle'");
        target.edtFindHouseDesc = finder.castView(finder.findRequiredView(source, R.id.edt_find_house_desc, "field 'edtFindHouseDesc'"), R.id.edt_find_house_desc, "field 'edtFindHouseDesc'");
        view = finder.findRequiredView(source, R.id.huanyipi, "field 'huanyipi' and method 'onViewClicked'");
        target.huanyipi = finder.castView(view, R.id.huanyipi, "field 'huanyipi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // flowLy and flowLyMy are containers the activity fills with tag views at run time, so
        // only the container itself is bound.
        target.flowLy = finder.castView(finder.findRequiredView(source, R.id.flow_ly, "field 'flowLy'"), R.id.flow_ly, "field 'flowLy'");
        target.flowLyMy = finder.castView(finder.findRequiredView(source, R.id.flow_ly_my, "field 'flowLyMy'"), R.id.flow_ly_my, "field 'flowLyMy'");
        view = finder.findRequiredView(source, R.id.luyin, "field 'luyin' and method 'onViewClicked'");
        target.luyin = finder.castView(view, R.id.luyin, "field 'luyin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_luyin, "field 'lyLuyin' and method 'onViewClicked'");
        target.lyLuyin = finder.castView(view, R.id.ly_luyin, "field 'lyLuyin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voiceLength = finder.castView(finder.findRequiredView(source, R.id.voice_length, "field 'voiceLength'"), R.id.voice_length, "field 'voiceLength'");
        view = finder.findRequiredView(source, R.id.luyin_delete, "field 'luyinDelete' and method 'onViewClicked'");
        target.luyinDelete = finder.castView(view, R.id.luyin_delete, "field 'luyinDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_luyin_my, "field 'lyLuyinMy' and method 'onViewClicked'");
        target.lyLuyinMy = finder.castView(view, R.id.ly_luyin_my, "field 'lyLuyinMy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mGv and imageGrid are cast to MyGridView, so a layout that declares a plain grid under
        // these ids fails the cast with the field named in the message.
        target.mGv = finder.castView(finder.findRequiredView(source, R.id.mGV, "field 'mGv'"), R.id.mGV, "field 'mGv'");
        target.imageGrid = finder.castView(finder.findRequiredView(source, R.id.image_grid, "field 'imageGrid'"), R.id.image_grid, "field 'imageGrid'");
        target.voiceImg = finder.castView(finder.findRequiredView(source, R.id.voice_img, "field 'voiceImg'"), R.id.voice_img, "field 'voiceImg'");
        target.rgBtn = finder.castView(finder.findRequiredView(source, R.id.rg_btn, "field 'rgBtn'"), R.id.rg_btn, "field 'rgBtn'");
    }

    @Override
    public void unbind(T target) {
        // Once these run, any activity code that touches a bound field gets null, so callers of
        // unbind must not touch the views afterwards.
        target.houseLocation = null;
        target.houseType = null;
        target.roomNum = null;
        target.houseToilet = null;
        target.howLong = null;
        target.editPrice = null;
        target.checkInTime = null;
        target.mySex = null;
        target.roomieSex = null;
        target.edtFindHouseTitle = null;
        target.edtFindHouseDesc = null;
        target.huanyipi = null;
        target.flowLy = null;
        target.flowLyMy = null;
        target.luyin = null;
        target.lyLuyin = null;
        target.confirmBtn = null;
        target.voiceLength = null;
        target.luyinDelete = null;
        target.lyLuyinMy = null;
        target.mGv = null;
        target.imageGrid = null;
        target.voiceImg = null;
        target.rgBtn = null;
    }
}
