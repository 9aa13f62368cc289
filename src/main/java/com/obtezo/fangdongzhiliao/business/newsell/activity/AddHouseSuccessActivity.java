/*
 * Shows the success screen after a house listing is posted. initData sets the title, posts the
 * saved city and the intent's "type" extra to the QR code endpoint, then binds the views. A
 * successful response with a non-empty image URL is loaded through Glide as a bitmap into the QR
 * image, and the caption gets the description. The loaded bitmap is kept in qrBitmap so that
 * tapping the image can save it. The other two clickable views open the user's houses or the
 * profile edit screen.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class AddHouseSuccessActivity extends YlBaseActivity {


    @Bind(R.id.erweima)
    ImageView erweima;
    @Bind(R.id.erweima_desc)
    TextView erweimaDesc;

    /**
     * Stays null until Glide delivers the image, so tapping the QR image before then does nothing.
     */
    Bitmap qrBitmap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_house_success;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(this.activity, "发布房屋信息");
        loadQrCode();
        ButterKnife.bind(this);
    }

    private void loadQrCode() {
        Map<String, String> params = new HashMap<>();
        // The city comes from shared preferences and defaults to 上海市 when none is stored.
        params.put("city", (String) SharedPrefs.get("city", "上海市"));
        // getStringExtra returns null when the launching intent has no "type" extra, so the map
        // then holds null for "type".
        params.put("type", getIntent().getStringExtra("type"));
        HttpRequestManager.getInstance().post(ApiUrls.getWxqUrl(), params, new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String s) {
                CodeImgModel returnModel = new Gson().fromJson(s, CodeImgModel.class);
                // The QR code is shown only when the parse succeeded, code is 0 and data.img is
                // non-empty. Any other reply leaves the screen unchanged, as onError does.
                if (returnModel != null && returnModel.getCode() == 0 && !StringUtils.isEmpty(returnModel.getData().getImg())) {
                    // Skips the display once the activity reference is no longer set.
                    if (activity != null) {
                        showQrCode(returnModel);
                    }
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    private void showQrCode(CodeImgModel returnModel) {
        // asBitmap with a SimpleTarget hands the decoded Bitmap to the callback instead of
        // straight into a view, so the same bitmap can be kept for saving.
        Glide.with(this.activity).load(returnModel.getData().getImg()).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        qrBitmap = bitmap;
                        erweima.setImageBitmap(bitmap);

                    }
                });
        // The caption is set right away, before the image has finished loading.
        erweimaDesc.setText(returnModel.getData().getDesc());
    }

    @OnClick({R.id.erweima, R.id.go_my_house, R.id.change_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.erweima:
                if (qrBitmap != null) {
                    // Saving goes through a helper that checks the storage permission first.
                    ImageHelper.saveWithPermissionCheck(activity, qrBitmap);
                }
                break;
            case R.id.go_my_house:
                ActivityNavigator.openMyHouse(activity);
                break;
            case R.id.change_name:
                ActivityNavigator.openMyInfoChange(activity);
                break;
        }
    }
}
