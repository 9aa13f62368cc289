/*
 * Builds the same shareable poster as the bean-based poster activity, but loads the post itself by
 * an id from the intent. initData binds the views and asks FindDetailLoadPresenter to load that
 * id. The result comes back through showFindDetail, which stores the detail and fills the views
 * only on a success code. fillViews only sets the title and the share board. The buttons do
 * nothing until a detail has arrived, so sharing or saving never captures an unfilled poster.
 * Board entries with no platform are custom entries, matched by their label.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindDetailLoadPresenter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareFindAdapterActivity extends BaseActivity implements FindDetailCallback {

	@Bind(R.id.head_img)
	CircleImageView headImg;
	@Bind(R.id.user_name)
	TextView userName;
	@Bind(R.id.user_sex)
	ImageView userSex;
	@Bind(R.id.in_time)
	TextView inTime;
	@Bind(R.id.price)
	TextView price;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.address)
	TextView address;
	@Bind(R.id.flow)
	FlowView flow;
	@Bind(R.id.code_pic)
	ImageView codePic;
	@Bind(R.id.desc)
	TextView desc;
	@Bind(R.id.scroll)
	ScrollView scroll;
	@Bind(R.id.share_weChat)
	TextView shareWeChat;
	@Bind(R.id.save_img)
	TextView saveImg;

	/**
	 * Returned by TitleBarHelper.setupShareBoard in fillViews and opened by the share button.
	 */
	ShareAction shareAction;
	private FindDetailLoadPresenter presenter;
	/**
	 * Stays null until showFindDetail receives a success response; onViewClicked checks it before
	 * acting.
	 */
	private FindDetailBean.DataBean detail;
	private List<String> tagList = new ArrayList<>();
	/**
	 * Read from the "id" extra and passed unchanged to the presenter; it may be null if the extra
	 * is missing.
	 */
	private String findId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_share_find;
	}

	/**
	 * Only onError does anything, showing a long toast with the failure message.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			//分享结果的监听器
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(activity, "失 败" + t.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
		}
	};

	private ShareBoardlistener boardListener = new ShareBoardlistener() {
		@Override
		public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
			// A null share_media marks a custom board entry, which is told apart by its shown
			// label; a label matching the app name saves the poster, and any other label is
			// ignored.
			if (share_media == null) {
				if (snsPlatform.mShowWord.equals(getString(R.string.app_name))) {
					ImageHelper.saveToGallery(activity, captureScreen());
				}
				else if (snsPlatform.mShowWord.equals("微信小程序")) {
					// nothing is done for the mini-program entry
				}
			}
			else {
				// Real platforms get a fresh capture and the app name as text. The board can only
				// be opened after the detail has loaded, so the capture always shows a filled
				// poster.
				new ShareAction(activity).setPlatform(share_media)
						.withMedia(new UMImage(activity, captureScreen()))
						.setCallback(shareListener)
						.withText(getString(R.string.app_name)).share();
			}
		}
	};

	@Override
	protected void fillViews() {
		TitleBarHelper.setTitle(activity, "保存海报");
		// The title bar helper builds the board around boardListener and returns the ShareAction
		// that the share button later opens.
		shareAction = TitleBarHelper.setupShareBoard(activity, boardListener);
	}

	/**
	 * Called only from showFindDetail once detail holds a successful response.
	 */
	private void showDetail() {
		Glide.with(activity).load(detail.getWx_head_pic()).dontAnimate().into(headImg);
		Glide.with(activity).load(detail.getWx_xiaochengxu_code()).dontAnimate().into(codePic);
		// Only sex value 2 loads the woman label; other values keep the layout's image.
		if (detail.getSex() == 2) {
			Glide.with(activity).load(R.mipmap.label_woman).dontAnimate().into(userSex);
		}
		userName.setText(detail.getNickname());
		// Keeps the first ten characters, so "YYYY-MM-DD hh:mm:ss" shows as "YYYY-MM-DD 入住"; a
		// shorter string makes substring throw.
		inTime.setText(String.format("%s 入住", detail.getIn_time().substring(0, 10)));
		price.setText(String.format("%s元/月", detail.getBudget()));
		title.setText(detail.getTitle());
		desc.setText(detail.getContent());
		address.setText(detail.getAddress());

		showTags();
	}

	private void showTags() {
		// Spaces are removed and the text is split on commas, so "a, b,c" gives three tags; an
		// empty string gives a single empty tag.
		tagList = Arrays.asList(detail.getTags().replaceAll(" ", "").split(","));
		// Removing the old children first keeps a second response from duplicating the tags.
		flow.removeAllViews();
		for (int i = 0; i < tagList.size(); i++) {
			// Each tag is wrapped in its own FlowView so its padding spaces it from the other
			// tags.
			FlowView childLayout = new FlowView(activity);        // 代表标签
			childLayout.setPadding(30, 10, 0, 35);

			TextView ch = new TextView(activity);
			ch.setTextSize(13);
			ch.setTextColor(getResources().getColor(R.color.color_999999));
			ch.setText(tagList.get(i));
			ch.setPadding(40, 10, 40, 10);      // 代表文本
			ch.setBackground(activity.getResources().getDrawable(R.drawable.shape_find_f6f6f6_2));

			childLayout.addView(ch);
			flow.addView(childLayout);
		}
	}

	@Override
	protected void initData() {
		// Views must be bound before the presenter can call back into showDetail.
		ButterKnife.bind(this);
		findId = getIntent().getStringExtra("id");

		// The presenter keeps this activity as its FindDetailCallback and reports the load result
		// through showFindDetail.
		presenter = new FindDetailLoadPresenter(activity, this);
		presenter.loadDetail(findId);
	}

	@OnClick({R.id.share_weChat, R.id.save_img})
	public void onViewClicked(View view) {
		// Until a detail has loaded, both buttons are ignored, so neither the board nor the
		// gallery receives an empty poster.
		if (detail == null) {
			return;
		}

		switch (view.getId()) {
			case R.id.share_weChat:
				shareAction.open();
				break;
			case R.id.save_img:
				// The capture is taken at click time, from the filled poster.
				ImageHelper.saveToGallery(activity, captureScreen());
				break;
		}
	}

	private Bitmap captureScreen() {
		// Each call passes the poster's ScrollView to ImageHelper and returns a new Bitmap.
		return ImageHelper.captureScrollView(scroll);
	}

	@Override
	public void showFindDetail(FindDetailBean bean) {
		// Only a non-null response with code 0 updates the screen; any other result leaves detail
		// unchanged, so the buttons remain inert if nothing succeeded before.
		if (bean != null && bean.getCode() == 0) {
			detail = bean.getData();
			showDetail();
		}
	}
}
