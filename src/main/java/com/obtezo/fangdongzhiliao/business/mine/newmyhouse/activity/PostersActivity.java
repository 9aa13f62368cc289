/*
 * Shows one of three server-supplied poster images and saves the chosen one. requestPosters
 * fetches the URL list into picData when the views are set up, then posts a message so the handler
 * calls showPoster. The radio group sets selectedIndex and redraws, and the download button saves
 * the selected URL after checking storage permission. showPoster and the download button both act
 * only when exactly three URLs have arrived.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PicPathBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class PostersActivity extends YlBaseActivity
{

	private ImageView posterView;
	private RadioGroup missionGroup;
	private TextView downloadButton;
	/**
	 * Index into the URL list: 0, 1 or 2, set from the checked mission button.
	 */
	private int selectedIndex = 0;
	/**
	 * Null until a response parses; later reads guard on null and on the list size.
	 */
	PicPathBean picData;
	/**
	 * handleMessage ignores the message contents and just redraws, moving the update onto the
	 * thread the handler was created on.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			showPoster();
		}
	};


	@Override
	protected void initData()
	{
		TitleBarHelper.setTitle(activity, "获取特定海报");
		posterView = (ImageView) findViewById(R.id.img1);
		missionGroup = (RadioGroup) findViewById(R.id.mission_group);
		downloadButton = (TextView) findViewById(R.id.down_load_image);
		downloadButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Before the response arrives, or with any count other than three, a tap does
				// nothing.
				if (picData != null && picData.getData() != null && picData.getData().size() == 3)
				{
					// Without write permission this tap only requests storage access (request code
					// 66) and saves nothing.
					if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(activity,
								new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 66);
					}
					else
						ImageHelper.saveImage(activity, picData.getData().get(selectedIndex));
				}
			}
		});
		missionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Each mission button maps to one poster index, e.g. mission_2 shows the second
				// URL.
				switch (checkedId)
				{
					case R.id.mission_1:
						selectedIndex = 0;
						showPoster();
						break;
					case R.id.mission_2:
						selectedIndex = 1;
						showPoster();
						break;
					case R.id.mission_3:
						selectedIndex = 2;
						showPoster();
						break;
				}
			}
		});
	}

	@Override
	protected void initViews()
	{
		// The request starts while views are set up, so the posters can load in parallel with the
		// rest of initialisation.
		requestPosters();
	}

	private void requestPosters()
	{
		Map<String, String> param = new HashMap<>();
		param.put("access_token", "YOUR_ACCESS_TOKEN");
		HttpRequestManager.getInstance().post(ApiUrls.posterRefresh, param, new HttpCallback()
		{
			@Override
			public void onStart()
			{

			}

			@Override
			public void onSuccess(String result)
			{
				try
				{
					picData = JSON.parseObject(result, PicPathBean.class);
					// picData is stored before the code is checked; only code 0 triggers a redraw.
					if (picData.getCode() == 0)
					{
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
					}
				}
				catch (Exception e)
				{
					// A parse failure leaves picData as it was and shows nothing.
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(String errorMsg)
			{

			}
		});
	}

	private void showPoster()
	{
		if (picData != null && picData.getData() != null && picData.getData().size()==3)
		{
			// dontAnimate swaps posters without Glide's fade when the mission changes.
			Glide.with(activity).load(picData.getData().get(selectedIndex)).dontAnimate().into(posterView);
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_posters;
	}

}
