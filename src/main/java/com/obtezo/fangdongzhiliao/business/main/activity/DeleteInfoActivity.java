/*
 * Screen that lets a signed-in user ask for account cancellation. A tap on the button opens a
 * confirm dialog, and confirming posts a request. A success response shows a toast and wipes the
 * stored login fields, then one second later closes the main and profile screens and restarts at
 * the splash screen. Cancelling only shows a toast, and a failed request shows the callback's
 * message and leaves the stored login untouched.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogCancelListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.splash.WelActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class DeleteInfoActivity extends YlBaseActivity {


    @Bind(R.id.delete_info)
    SuperShapeTextView deleteInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here, so deleteInfo and the click handler are not wired until initData
        // runs.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "账号注销");

    }

    @OnClick(R.id.delete_info)
    public void onViewClicked() {

        DialogUtils.showConfirmDialog(activity, "是否注销账号", new ClickListener() {
            @Override
            public void onClick(DialogView d) {
                deleteAccount();
            }
        }, new DialogCancelListener() {
            @Override
            public void onCancel(DialogView d) {
                ToastUtils.showLongToast((Context) activity, "取消");
            }
        });

    }

    //清除本地登录信息，延时后回到启动页
    private void clearLoginAndRestart() {
        // Each stored login value is reset to an empty form (uid 0, empty strings, isLogin false)
        // instead of removing the keys. apply updates the in-memory preferences at once and writes
        // to disk in the background, so any read after this point already sees the logged-out
        // values.
        SharedPreferences.Editor editor = ConfigPrefs.getPrefs(activity).edit();
        editor.putInt("uid", 0);
        editor.putString("nickName", "");
        editor.putString("headPic", "");
        editor.putString("phone", "");
        editor.putBoolean("isLogin", false);
        editor.apply();
        Handler handler = new Handler();
        // The runnable runs on the looper of the thread that created the Handler. When it fires,
        // the other open screens are finished first, then the splash screen is started and this
        // screen closes itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.getInstance().finish();
                MyInfoActivity.finishInstance();
                activity.startActivity(new Intent(activity, WelActivity.class));
                finish();
            }
        }, 1000L);
    }

    private void deleteAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", "");
        params.put("channel", "5");
        final String REQUEST_URL = ApiUrls.baseUrl + "User/getUserInfo";
        HttpRequestManager.getInstance().post(REQUEST_URL, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String response) {
                ToastUtils.showShortToast((Context) activity, "账号注销申请提交成功");
                clearLoginAndRestart();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast((Context) activity, msg);
            }
        });
    }
}
