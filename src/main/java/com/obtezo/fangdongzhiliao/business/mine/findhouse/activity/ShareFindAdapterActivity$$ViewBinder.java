/*
 * Binds a ShareFindAdapterActivity to its layout: bind finds each required view by id, casts it to
 * the field's type and assigns it on the target. The share and save buttons also get debounced
 * listeners that call the target's onViewClicked. It binds the same thirteen ids as the binder of
 * the other poster activity, so both activities can use one layout. unbind clears each of those
 * fields again.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ShareFindAdapterActivity$$ViewBinder<T extends ShareFindAdapterActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * A missing id makes findRequiredView throw, using the description string to name the field,
	 * so layout mismatches surface at bind time.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
		// castView checks that the found view fits the field's type, here CircleImageView, and
		// reports the named field otherwise.
		target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
		view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
		target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
		view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex'");
		target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
		view = finder.findRequiredView(source, R.id.in_time, "field 'inTime'");
		target.inTime = finder.castView(view, R.id.in_time, "field 'inTime'");
		view = finder.findRequiredView(source, R.id.price, "field 'price'");
		target.price = finder.castView(view, R.id.price, "field 'price'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.address, "field 'address'");
		target.address = finder.castView(view, R.id.address, "field 'address'");
		view = finder.findRequiredView(source, R.id.flow, "field 'flow'");
		target.flow = finder.castView(view, R.id.flow, "field 'flow'");
		view = finder.findRequiredView(source, R.id.code_pic, "field 'codePic'");
		target.codePic = finder.castView(view, R.id.code_pic, "field 'codePic'");
		view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
		target.desc = finder.castView(view, R.id.desc, "field 'desc'");
		view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
		target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
		// This id serves as a field and as a click source, which is why the description names both
		// the field and the method.
		view = finder.findRequiredView(source, R.id.share_weChat, "field 'shareWeChat' and method 'onViewClicked'");
		target.shareWeChat = finder.castView(view, R.id.share_weChat, "field 'shareWeChat'");
		// The debouncing listener drops a click made while another debounced click is still
		// pending, so a double tap triggers one share.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// The save button routes to the same handler as the share button, and the handler branches
		// on the view id.
		view = finder.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
		target.saveImg = finder.castView(view, R.id.save_img, "field 'saveImg'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * Clearing the fields releases the target's view references; the listeners stay attached to
	 * the views.
	 */
	@Override public void unbind(T target) {
		target.headImg = null;
		target.userName = null;
		target.userSex = null;
		target.inTime = null;
		target.price = null;
		target.title = null;
		target.address = null;
		target.flow = null;
		target.codePic = null;
		target.desc = null;
		target.scroll = null;
		target.shareWeChat = null;
		target.saveImg = null;
	}
}
