/*
 * Binds the views of the house-delisting screen into fields of NewShelvesActivity and clears them
 * again. bind looks up each view by ID, casts it to its field's type and stores it on the target.
 * unbind sets the same fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

/**
 * T can be the activity or a subclass, so one binder serves both; bind and unbind touch the same
 * fifteen fields.
 */
public class NewShelvesActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.NewShelvesActivity>
			implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// findRequiredView fails instead of returning null when the ID is absent from source, so a
		// missing layout view shows up at bind time. The quoted field name is only used in that
		// error message.
		view = finder.findRequiredView(source, R.id.radio_group, "field 'mGroup'");
		// castView casts the found view to the type of the field it is assigned to, which lets one
		// call shape serve RadioGroup, EditText, CheckBox and the others.
		target.mGroup = finder.castView(view, R.id.radio_group, "field 'mGroup'");
		view = finder.findRequiredView(source, R.id.radio_button_done, "field 'rb1'");
		target.rb1 = finder.castView(view, R.id.radio_button_done, "field 'rb1'");
		view = finder.findRequiredView(source, R.id.radio_button_none, "field 'rb2'");
		target.rb2 = finder.castView(view, R.id.radio_button_none, "field 'rb2'");
		view = finder.findRequiredView(source, R.id.radio_button_wrong, "field 'rb3'");
		target.rb3 = finder.castView(view, R.id.radio_button_wrong, "field 'rb3'");
		view = finder.findRequiredView(source, R.id.btn_layout, "field 'mBtnLayout'");
		target.mBtnLayout = finder.castView(view, R.id.btn_layout, "field 'mBtnLayout'");
		view = finder.findRequiredView(source, R.id.layout_piece, "field 'mLayout'");
		target.mLayout = finder.castView(view, R.id.layout_piece, "field 'mLayout'");
		view = finder.findRequiredView(source, R.id.edt_price, "field 'editText'");
		target.editText = finder.castView(view, R.id.edt_price, "field 'editText'");
		view = finder.findRequiredView(source, R.id.title_house, "field 'title'");
		target.title = finder.castView(view, R.id.title_house, "field 'title'");
		view = finder.findRequiredView(source, R.id.price_house, "field 'price'");
		target.price = finder.castView(view, R.id.price_house, "field 'price'");
		view = finder.findRequiredView(source, R.id.danwei, "field 'danwei'");
		target.danwei = finder.castView(view, R.id.danwei, "field 'danwei'");
		view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
		target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
		view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirm'");
		target.confirm = finder.castView(view, R.id.confirm_btn, "field 'confirm'");
		view = finder.findRequiredView(source, R.id.reson_title, "field 'reasonText'");
		target.reasonText = finder.castView(view, R.id.reson_title, "field 'reasonText'");
		view = finder.findRequiredView(source, R.id.image_house, "field 'imageView'");
		target.imageView = finder.castView(view, R.id.image_house, "field 'imageView'");
		view = finder.findRequiredView(source, R.id.check, "field 'checkBox'");
		target.checkBox = finder.castView(view, R.id.check, "field 'checkBox'");
	}

	@Override
	public void unbind(T target)
	{
		// Clearing every field bound above means the target keeps no views after unbinding; any
		// use of them afterwards gets null.
		target.mGroup = null;
		target.rb1 = null;
		target.rb2 = null;
		target.rb3 = null;
		target.mBtnLayout = null;
		target.mLayout = null;
		target.editText = null;
		target.title = null;
		target.price = null;
		target.danwei = null;
		target.tishi = null;
		target.confirm = null;
		target.reasonText = null;
		target.imageView = null;
		target.checkBox = null;
	}
}
