/*
 * Connects NewSetSellOneActivity's layout views to its fields and to its click handler. bind looks
 * up each view by id in the given source, casts it to the field's declared type and stores it on
 * the target activity. Ten of the views also get a debouncing click listener, and all of those
 * listeners forward to the activity's single onViewClicked, which tells the views apart by id.
 * unbind clears the same 23 fields. bind must run before the activity touches any of these fields,
 * and the fields are null again after unbind.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

/**
 * Generic over T so the same binder serves the activity and any subclass of it. It writes the
 * activity's package-visible fields directly, which is why it lives in the same package.
 */
public class NewSetSellOneActivity$$ViewBinder<T extends NewSetSellOneActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides where views are searched, and object is the root it searches.
     * findRequiredView fails with an error that quotes the description string when an id is absent
     * from the layout, so a layout missing any of these ids cannot be bound at all.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object object) {
        // For clickable views the lookup result is kept in view, so the same instance is both cast
        // into the field and given the listener. The description string names both uses so that an
        // error message covers either one.
        View view = finder.findRequiredView(object, R.id.m_community_name, "field 'mCommunityName' and method 'onViewClicked'");
        t.mCommunityName = finder.castView(view, R.id.m_community_name, "field 'mCommunityName'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
        // later main-thread pass, and passes the rest to doClick. This is a second filter on top
        // of the fast-click check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_address, "field 'mAddress' and method 'onViewClicked'");
        t.mAddress = finder.castView(view, R.id.m_address, "field 'mAddress'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        // mBus is an editable field with no click handler, so it is looked up and cast in one step
        // without keeping the view for a listener.
        t.mBus = finder.castView(finder.findRequiredView(object, R.id.m_bus, "field 'mBus'"), R.id.m_bus, "field 'mBus'");
        view = finder.findRequiredView(object, R.id.m_metro, "field 'mMetro' and method 'onViewClicked'");
        t.mMetro = finder.castView(view, R.id.m_metro, "field 'mMetro'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_house_type, "field 'mHouseType' and method 'onViewClicked'");
        t.mHouseType = finder.castView(view, R.id.m_house_type, "field 'mHouseType'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_makeup, "field 'mMakeup' and method 'onViewClicked'");
        t.mMakeup = finder.castView(view, R.id.m_makeup, "field 'mMakeup'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_house_desc, "field 'mHouseDesc' and method 'onViewClicked'");
        t.mHouseDesc = finder.castView(view, R.id.m_house_desc, "field 'mHouseDesc'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_direction, "field 'mDirection' and method 'onViewClicked'");
        t.mDirection = finder.castView(view, R.id.m_direction, "field 'mDirection'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        t.mEdtArea = finder.castView(finder.findRequiredView(object, R.id.m_edt_area, "field 'mEdtArea'"), R.id.m_edt_area, "field 'mEdtArea'");
        // nextBtn uses the same handler as the pickers; onViewClicked routes its id to the
        // next-step logic.
        view = finder.findRequiredView(object, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        t.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_house_shuxing, "field 'mHouseShuxing' and method 'onViewClicked'");
        t.mHouseShuxing = finder.castView(view, R.id.m_house_shuxing, "field 'mHouseShuxing'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(object, R.id.m_fysx, "field 'mFysx' and method 'onViewClicked'");
        t.mFysx = finder.castView(view, R.id.m_fysx, "field 'mFysx'");
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        // The remaining bindings are fields only. The price, floor and area inputs are read when
        // the next step is taken, the checkboxes are read and set for their checked state, and
        // thirdNameText is only written to.
        t.mPricePstation = finder.castView(finder.findRequiredView(object, R.id.m_price_pstation, "field 'mPricePstation'"), R.id.m_price_pstation, "field 'mPricePstation'");
        t.edtThisFloor = finder.castView(finder.findRequiredView(object, R.id.edt_this_floor, "field 'edtThisFloor'"), R.id.edt_this_floor, "field 'edtThisFloor'");
        t.edtAllFloor = finder.castView(finder.findRequiredView(object, R.id.edt_all_floor, "field 'edtAllFloor'"), R.id.edt_all_floor, "field 'edtAllFloor'");
        t.isElevator = finder.castView(finder.findRequiredView(object, R.id.is_elevator, "field 'isElevator'"), R.id.is_elevator, "field 'isElevator'");
        t.mPriceAll = finder.castView(finder.findRequiredView(object, R.id.m_price_all, "field 'mPriceAll'"), R.id.m_price_all, "field 'mPriceAll'");
        t.checkMwwy = finder.castView(finder.findRequiredView(object, R.id.check_mwwy, "field 'checkMwwy'"), R.id.check_mwwy, "field 'checkMwwy'");
        t.checkMwbwy = finder.castView(finder.findRequiredView(object, R.id.check_mwbwy, "field 'checkMwbwy'"), R.id.check_mwbwy, "field 'checkMwbwy'");
        t.checkMewy = finder.castView(finder.findRequiredView(object, R.id.check_mewy, "field 'checkMewy'"), R.id.check_mewy, "field 'checkMewy'");
        t.checkMebwy = finder.castView(finder.findRequiredView(object, R.id.check_mebwy, "field 'checkMebwy'"), R.id.check_mebwy, "field 'checkMebwy'");
        t.checkXqf = finder.castView(finder.findRequiredView(object, R.id.check_xqf, "field 'checkXqf'"), R.id.check_xqf, "field 'checkXqf'");
        t.thirdNameText = finder.castView(finder.findRequiredView(object, R.id.third_name_text, "field 'thirdNameText'"), R.id.third_name_text, "field 'thirdNameText'");
    }

    @Override
    public void unbind(T t) {
        t.mCommunityName = null;
        t.mAddress = null;
        t.mBus = null;
        t.mMetro = null;
        t.mHouseType = null;
        t.mMakeup = null;
        t.mHouseDesc = null;
        t.mDirection = null;
        t.mEdtArea = null;
        t.nextBtn = null;
        t.mHouseShuxing = null;
        t.mFysx = null;
        t.mPricePstation = null;
        t.edtThisFloor = null;
        t.edtAllFloor = null;
        t.isElevator = null;
        t.mPriceAll = null;
        t.checkMwwy = null;
        t.checkMwbwy = null;
        t.checkMewy = null;
        t.checkMebwy = null;
        t.checkXqf = null;
        t.thirdNameText = null;
    }
}
