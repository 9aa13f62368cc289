/*
 * Screen where the owner takes a listing down by picking one of three reasons. The radio group
 * listener sets shelveStatus and reasonDesc and shows the matching inputs, and the confirm button
 * switches on shelveStatus. One reason first asks for a sale channel, one submits directly, and
 * one opens the edit screen instead. submitShelves posts the form, scaling the final price in sell
 * mode, and closes the screen one second after success. isSell, read from the launching intent,
 * switches labels, the edit target and the price scaling between selling and renting.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.view.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class NewShelvesActivity extends YlBaseActivity
{
	@Bind(R.id.radio_group)
	RadioGroup mGroup;
	@Bind(R.id.radio_button_done)
	RadioButton rb1;
	@Bind(R.id.radio_button_none)
	RadioButton rb2;
	@Bind(R.id.radio_button_wrong)
	RadioButton rb3;
	@Bind(R.id.btn_layout)
	LinearLayout mBtnLayout;
	@Bind(R.id.layout_piece)
	RelativeLayout mLayout;
	@Bind(R.id.edt_price)
	EditText editText;
	@Bind(R.id.title_house)
	TextView title;
	@Bind(R.id.price_house)
	TextView price;
	@Bind(R.id.danwei)
	TextView danwei;
	@Bind(R.id.tishi)
	TextView tishi;
	@Bind(R.id.confirm_btn)
	TextView confirm;
	@Bind(R.id.reson_title)
	TextView reasonText;
	@Bind(R.id.image_house)
	ImageView imageView;
	@Bind(R.id.check)
	CheckBox checkBox;

	/**
	 * "-1" until a reason is picked; the radio listener sets "1", "2" or "9". The value is both
	 * the confirm-button switch key and the "status" sent to the server.
	 */
	String shelveStatus = "-1";
	/**
	 * Reason text sent as "reason"; stays empty if the wrong-information option is chosen, but
	 * that path never submits.
	 */
	String reasonDesc = "";
	String lastPrice = "";
	/**
	 * Read once in initData from the "isSell" extra, false when absent.
	 */
	boolean isSell = false;

	/**
	 * Shown from onStart of the request and dismissed on either success or failure.
	 */
	LoadingDialog loadingDialog;

	/**
	 * 销售渠道回调
	 */
	public interface SaleChannelListener
	{
		/**
		 * Filled in by the popup in the confirm handler; the channel it delivers goes straight to
		 * submitShelves.
		 */
		void onChannelSelected(String saleChannel);
	}

	@Override
	protected void initViews()
	{
		// Fills the @Bind fields; initData uses them, so it has to run after this.
		ButterKnife.bind(activity);
		loadingDialog = new LoadingDialog(activity);
	}

	@Override
	protected void initData()
	{
		TitleBarHelper.setTitle(activity, "我的房源");

		isSell = getIntent().getBooleanExtra("isSell", false);
		if (isSell)
			danwei.setText("万元");

		confirm.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Dispatches on the reason chosen by the radio listener; with no choice yet only a
				// toast appears.
				switch (shelveStatus)
				{
					case "-1":
						ToastUtils.showShortToast(activity, "请选择原因");
						break;
					// Completed deals need a sale channel, so submitting waits until the popup
					// returns one.
					case "1":
						PopupHelper.showShelvesChoice(activity, new SaleChannelListener() {
							@Override
							public void onChannelSelected(String saleChannel)
							{
								submitShelves(saleChannel);
							}
						});
						break;
					// Other reasons submit with no channel, so no "sale_channel" key is sent.
					case "2":
						submitShelves("");
						break;
					// Nothing is submitted here; the edit screen for the same build_id is opened
					// and this screen finished, so Back does not return to it.
					case "9":
						Intent intent;
						if (isSell)
							intent = new Intent(activity, NewSetSellOneActivity.class);
						else
							intent = new Intent(activity, NewSetRentOneActivity.class);
						intent.putExtra("build_id", getIntent().getStringExtra("build_id"));
						startActivity(intent);
						finish();
						break;
					default:
						break;
				}
			}
		});

		// The picture is skipped for a null or empty URL, leaving the layout's default image.
		String picUrl = getIntent().getStringExtra("url");
		if (!TextUtils.isEmpty(picUrl))
			Glide.with(activity).load(picUrl).transform(new RoundedCornerTransform(activity, 5)).into(imageView);
		price.setText(getIntent().getStringExtra("price"));
		title.setText(getIntent().getStringExtra("title"));
		if (isSell)
			rb2.setText("不想卖了");
		else
			rb2.setText("不想租了");

		// Both areas stay hidden until a reason is picked; INVISIBLE keeps their space reserved.
		mLayout.setVisibility(View.INVISIBLE);
		mBtnLayout.setVisibility(View.INVISIBLE);

		// Each branch highlights the chosen button, greys the other two, and sets the status and
		// the visible inputs that submitShelves and the confirm handler rely on.
		mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				switch (checkedId)
				{
					case R.id.radio_button_done://已完成
						mLayout.setVisibility(View.VISIBLE);
						rb1.setTextColor(Color.parseColor("#fac95a"));
						rb2.setTextColor(Color.parseColor("#888888"));
						rb3.setTextColor(Color.parseColor("#888888"));
						tishi.setVisibility(View.VISIBLE);
						// The price box is only shown here, matching submitShelves reading it only
						// for status "1".
						editText.setVisibility(View.VISIBLE);
						danwei.setVisibility(View.VISIBLE);
						reasonText.setVisibility(View.VISIBLE);
						reasonText.setText("请输入你的最终成交价格");
						shelveStatus = "1";
						if (isSell)
						{
							reasonDesc = "已经卖掉了";
							checkBox.setVisibility(View.VISIBLE);
						}
						else
							reasonDesc = "已经租掉了";
						confirm.setText("确定");
						mBtnLayout.setVisibility(View.VISIBLE);
						break;
					case R.id.radio_button_wrong://信息有误
						rb3.setTextColor(Color.parseColor("#fac95a"));
						rb1.setTextColor(Color.parseColor("#888888"));
						rb2.setTextColor(Color.parseColor("#888888"));
						mLayout.setVisibility(View.VISIBLE);
						reasonText.setVisibility(View.VISIBLE);
						reasonText.setText("您可以修改房源信息重新发布，是否需要房源信息？");
						// GONE rather than INVISIBLE, so the message takes the freed space.
						editText.setVisibility(View.GONE);
						tishi.setVisibility(View.GONE);
						danwei.setVisibility(View.GONE);
						shelveStatus = "9";
						confirm.setText("修改房源信息");
						mBtnLayout.setVisibility(View.VISIBLE);
						checkBox.setVisibility(View.GONE);
						break;
					case R.id.radio_button_none://不想干了
						rb2.setTextColor(Color.parseColor("#fac95a"));
						rb1.setTextColor(Color.parseColor("#888888"));
						rb3.setTextColor(Color.parseColor("#888888"));
						tishi.setVisibility(View.GONE);
						editText.setVisibility(View.GONE);
						danwei.setVisibility(View.GONE);
						reasonText.setVisibility(View.GONE);
						shelveStatus = "2";
						if (isSell)
						{
							reasonDesc = "不想卖了";
							checkBox.setVisibility(View.VISIBLE);
							// In rent mode the whole details area is removed, since there is no
							// price and no checkbox to show.
							mLayout.setVisibility(View.VISIBLE);
						}
						else
						{
							reasonDesc = "不想租了";
							mLayout.setVisibility(View.GONE);
						}
						mBtnLayout.setVisibility(View.VISIBLE);
						break;
				}
			}
		});
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_new_shelvs;
	}

	private void submitShelves(String saleChannel)
	{
		Map<String, String> maps = new HashMap<>();
		// Falls back to 1 when no uid is stored.
		maps.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
		maps.put("bid", getIntent().getStringExtra("build_id"));
		maps.put("status", shelveStatus);
		maps.put("reason", reasonDesc);
		// 只有"已完成"时才显示并读取成交价格
		if (shelveStatus.equals("1"))
			lastPrice = editText.getText().toString();
		else
			lastPrice = "";
		// In sell mode the price is entered in units of 10,000 (万元), so it is multiplied by 10,000:
		// "120" becomes "1200000". An empty price stays empty, and text that is not a number only
		// gets four zeros appended.
		if (isSell && !lastPrice.isEmpty())
		{
			// Example: "12.50" times 10000 is 125000.0000; stripTrailingZeros gives 1.25E+5, and
			// toPlainString turns that into "125000".
			try
			{
				lastPrice = new BigDecimal(lastPrice.trim()).multiply(new BigDecimal(10000)).stripTrailingZeros().toPlainString();
			}
			catch (NumberFormatException e)
			{
				lastPrice += "0000";
			}
		}
		// The key is sent only when checked; unchecked leaves it out rather than sending "0".
		if (checkBox.isChecked())
			maps.put("close_comments", "1");
		if (!saleChannel.isEmpty())
			maps.put("sale_channel", saleChannel);
		// Always sent, empty unless the status is "1".
		maps.put("last_price", lastPrice);
		HttpRequestManager.getInstance().post(ApiUrls.underHouseNew, maps, new HttpCallback()
		{
			@Override
			public void onStart()
			{
				loadingDialog.show();
			}

			@Override
			public void onSuccess(String result)
			{
				loadingDialog.dismiss();
				ToastUtils.showShortToast(activity, "下架成功");
				// The success toast is shown first and the screen closes one second later.
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						finish();
					}
				}, 1000);
			}

			@Override
			public void onFailure(String err)
			{
				loadingDialog.dismiss();
				// The error text is shown as is and the screen stays open for another try.
				ToastUtils.showShortToast(activity, err);
			}
		});
	}
}
