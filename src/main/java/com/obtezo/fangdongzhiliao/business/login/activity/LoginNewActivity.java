/*
 * Runs the login entry screen: a privacy notice panel with a tappable policy link, and two login
 * routes. The WeChat route clears any stored WeChat authorization, fetches the profile through
 * UMeng, copies name, openid and avatar into a prepared intent, asks the backend whether that
 * openid has a bound mobile number, and then opens LoginActivity with all of it. The phone route
 * opens LoginPhoneActivity and closes this screen. The intent built in initData is shared state,
 * so initData must run before any WeChat callback fires.
 */
package com.obtezo.fangdongzhiliao.business.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.RequestCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.login.bean.OpenIdBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoginNewActivity extends YlBaseActivity {

    @Bind(R.id.login_weChat)
    LinearLayout login_weChat;
    @Bind(R.id.yinsi_content)
    TextView mtv;
    @Bind(R.id.login_telephone)
    TextView login_phone;
    public ImageView loginIntent;
    /**
     * Created once in initData and filled in two steps, first by the WeChat callback and then by
     * the backend reply. Because it is reused across attempts, each putExtra overwrites the value
     * for its key.
     */
    Intent loginActivityIntent;
    /**
     * The privacy notice panel; agree hides it with GONE, while against makes it transparent until
     * the popup closes.
     */
    @Bind(R.id.yinsi_rl)
    RelativeLayout yinsiRl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must run before setupAgreementText, which writes to mtv; without it mtv is still
        // null and setText throws.
        ButterKnife.bind(activity);
        loginActivityIntent = new Intent(activity, LoginActivity.class);
        setupAgreementText();


    }


    /**
     * Builds the notice by clearing the text view and appending, in order, the intro sentence, the
     * clickable privacy title and the closing sentence.
     */
    private void setupAgreementText() {


        SpannableString ss1 = new SpannableString("感谢您使用和房东直接聊！我们非常重视您的个人信息和隐私保护。为向您提供更好的服务，在使用我们的产品前，请您阅读完整版");
        final SpannableString ss2 = new SpannableString("《隐私申明》");
        SpannableString ss3 = new SpannableString("和");
        final SpannableString ss4 = new SpannableString("《用户协议》");
        // The span covers the whole title, from 0 to its length, so a tap anywhere on it opens the
        // privacy policy page.
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebPage(activity, AppConfig.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline first; the settings after it
                // override those, so moving super below them would bring the defaults back.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF5C5C"));
                ds.setUnderlineText(false);
                ds.bgColor=Color.parseColor("#FFFFFF");
            }
        }, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.showShortToast(activity, "用户协议");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF5C5C"));
                ds.setUnderlineText(false);
            }
        }, 0, ss4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss5 = new SpannableString("的所有条款。");
        // Clearing first keeps a second call from appending the notice twice.
        mtv.setText("");
        mtv.append(ss1);
        mtv.append(ss2);
        mtv.append(ss5);
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        mtv.setMovementMethod(LinkMovementMethod.getInstance());

    }


    // SHARE_MEDIA.WEIXIN（第一步：授权）
    private UMAuthListener weChatAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // Reads the keys name, openid and iconurl from the profile map; an absent key yields a
        // null extra. The openid then starts the backend check, which is the step that opens the
        // next screen.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            loginActivityIntent.putExtra("nickName", data.get("name"));
            loginActivityIntent.putExtra("open_id", data.get("openid"));
            loginActivityIntent.putExtra("headimg", data.get("iconurl"));
            checkOpenId(data.get("openid"));


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };


    //登出（空接口）
    UMAuthListener emptyAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    /**
     * Posts the openid as a form field to the judge endpoint and parses the reply into OpenIdBean.
     * Both branches start LoginActivity; they differ only in the phone extra.
     */
    private void checkOpenId(String openid) {

        Map<String, String> map = new HashMap<>();
        map.put("openid", openid);

        String path = ApiUrls.baseUrl + "User/app_openid_judege";

        HttpRequestManager.getInstance().post(path, map, new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                OpenIdBean openIdBean = gson.fromJson(result, OpenIdBean.class);

                // TextUtils.isEmpty is true for both null and "", so a reply with no mobile field
                // also sends phone as "". A reply whose mobile is a number passes that number on
                // instead.
                if (TextUtils.isEmpty(openIdBean.getMobile())) {
                    // 空
                    // 跳转页面 传空字符串

                    loginActivityIntent.putExtra("phone", "");

                    startActivity(loginActivityIntent);


                } else {

                    loginActivityIntent.putExtra("phone", openIdBean.getMobile());
                    startActivity(loginActivityIntent);

                }


            }

            @Override
            public void onError(String error) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMeng share resources held for this activity.
        UMShareAPI.get(activity).release();

    }


    /**
     * The one click handler for all six views, called by the generated binder; each case picks its
     * action from the view id.
     */
    @OnClick({R.id.yinsi_rl, R.id.yinsi_against, R.id.yinsi_agree, R.id.login_back, R.id.login_weChat, R.id.login_telephone
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yinsi_against:

                // Inflating with a null parent drops the root's layout params, so the PopupWindow
                // size is given explicitly as full screen.
                View contentView = activity.getLayoutInflater().inflate(R.layout.pop_against_private_policy_layout, null);
                LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout);

                PopupWindow popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Focusable together with outside touch lets the back key or a touch outside
                // dismiss the popup, which runs the dismiss listener below.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(),
                        Gravity.CENTER, 0, 0);
                // Alpha 0 hides the panel but keeps its space and its visible state; the dismiss
                // listener sets alpha back to 1.
                yinsiRl.setAlpha(0f);

                // A tap on the popup's container closes it.
                layout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        yinsiRl.setVisibility(View.VISIBLE);
                        yinsiRl.setAlpha(1f);
                    }
                });

                break;


            case R.id.yinsi_agree:
                yinsiRl.setVisibility(View.GONE);
                break;
            case R.id.login_back:
                LoginNewActivity.this.finish();
                break;
            case R.id.login_weChat:

                // Deletes the stored WeChat authorization and sets the config so that fetching
                // user info goes through authorization, so getPlatformInfo asks the user to
                // authorize each time instead of reusing a token.
                UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
                /*删除旧的授权信息*/
                umShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, emptyAuthListener);
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                umShareAPI.setShareConfig(config);
                UMWXHandler wxHandler = new UMWXHandler();
                wxHandler.deleteAuth(emptyAuthListener);
                umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, weChatAuthListener);

                break;
            case R.id.login_telephone:

                // Finishing here keeps the back key from returning to this screen after the phone
                // login opens.
                startActivity(new Intent(activity, LoginPhoneActivity.class));
                finish();

                break;
            default:
                break;

        }
    }
}
