/*
 * Shows a poster for one house-seeking post, passed in the launching intent under "bean", and lets
 * the user share a capture of the poster's ScrollView to four social platforms or save it to the
 * gallery. initData binds the views and reads the post; fillViews then fills text, images and tags
 * from it and builds the share board. fillViews reads findDetail without a null check, so it needs
 * initData to have run first. Clicks on the two action buttons arrive through onViewClicked.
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
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareFindActivity extends BaseActivity {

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
	 * Set only in initData from the intent extra; fillViews and showTags need it to be non-null.
	 */
	private FindDetailBean.DataBean findDetail;
	/**
	 * Starts empty and is replaced wholesale in showTags.
	 */
	private List<String> tagList = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_share_find;
	}

	@Override
	protected void fillViews() {
		TitleBarHelper.setTitle(activity, "保存海报");

		Glide.with(activity).load(findDetail.getWx_head_pic()).dontAnimate().into(headImg);
		Glide.with(activity).load(findDetail.getWx_xiaochengxu_code()).dontAnimate().into(codePic);
		// Only sex value 2 loads the woman label; any other value leaves userSex showing whatever
		// the layout set.
		if (findDetail.getSex() == 2) {
			Glide.with(activity).load(R.mipmap.label_woman).dontAnimate().into(userSex);
		}
		userName.setText(findDetail.getNickname());
		// Keeps the first ten characters, so a value in the form "YYYY-MM-DD hh:mm:ss" shows as
		// "YYYY-MM-DD 入住"; a string shorter than ten characters makes substring throw.
		inTime.setText(String.format("%s 入住", findDetail.getIn_time().substring(0, 10)));
		// %s formats the budget through its string form, so a budget of 1500 shows as "1500元/月".
		price.setText(String.format("%s元/月", findDetail.getBudget()));
		title.setText(findDetail.getTitle());
		desc.setText(findDetail.getContent());
		address.setText(findDetail.getAddress());

		// Tags and the share board are built only after findDetail is known to be loaded.
		showTags();
		initShare();
	}

	/**
	 * Built by initShare during fillViews and opened by the share button; it stays null until
	 * fillViews has run.
	 */
	ShareAction shareAction;

	/**
	 * Only onError acts, showing a long toast with the failure message; the other callbacks are
	 * left empty.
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


	/**
	 * Runs when the user picks a platform on the board and takes a fresh capture at that moment,
	 * so the shared image reflects the poster as currently drawn.
	 */
	private ShareBoardlistener boardListener = new ShareBoardlistener() {
		@Override
		public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
			new ShareAction(activity).setPlatform(share_media)
					.withMedia(new UMImage(activity, captureScreen()))
					.setCallback(shareListener)
					.withText("多平台分享").share();
		}
	};

	/**
	 * Lists WeChat, WeChat Moments, QQ and QZone on the board; a pick goes to boardListener, and
	 * the board appears only when the share button calls open.
	 */
	private void initShare() {
		shareAction = new ShareAction(activity)
				.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
				.setShareboardclickCallback(boardListener);
	}

	private void showTags() {
		// Spaces are stripped before splitting on commas, so "a, b,c" becomes ["a","b","c"]; an
		// empty tags string yields one empty tag, and the resulting list is fixed-size.
		tagList = Arrays.asList(findDetail.getTags().replaceAll(" ", "").split(","));
		// Clearing first keeps a repeated call from adding the tags twice.
		flow.removeAllViews();
		for (int i = 0; i < tagList.size(); i++) {
			// Each tag sits in its own FlowView, whose padding spaces it from its neighbours.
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
		// Binding must come before anything reads the view fields.
		ButterKnife.bind(this);
		// The extra arrives as a Serializable and is cast back to DataBean; if it is missing,
		// findDetail is null.
		findDetail = (FindDetailBean.DataBean) getIntent().getSerializableExtra("bean");
	}

	@OnClick({R.id.share_weChat, R.id.save_img})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.share_weChat:
				shareAction.open();
				break;
			case R.id.save_img:
				// The poster is captured again at click time, so the saved image matches the views
				// as shown.
				ImageHelper.saveToGallery(activity, captureScreen());
				break;
		}
	}

	private Bitmap captureScreen() {
		// Each call delegates to ImageHelper with the poster's ScrollView and returns a new
		// Bitmap.
		return ImageHelper.captureScrollView(scroll);
	}
}
