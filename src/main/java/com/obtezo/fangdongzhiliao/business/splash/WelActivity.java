/*
 * Shows a welcome screen that fades in, then asks the user to accept the service agreement and
 * privacy policy before entering the app. While the fade runs, the screen posts a view statistic
 * and builds the agreement text with two tappable links. When the fade ends, a stored acceptance
 * or a logged-in state skips the prompt. Otherwise the pop-up is shown, and the user either exits
 * or accepts. Acceptance leads to navigateNext, which starts the SDKs and routes to a deep-link
 * target, the main tab or SplashActivity, then finishes this activity. For logged-in users it also
 * registers a push alias.
 */
package com.obtezo.fangdongzhiliao.business.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WelActivity extends YlBaseActivity {

    private RelativeLayout rootLayout;
    private LinearLayout popLayout;
    private TextView contentText, cancelButton, confirmButton;
    /**
     * Counts alias registration attempts. With repeated 6002 results, the count goes 1, 2, 3 and
     * then stops, so at most three attempts are made per activity instance.
     */
    int aliasRetryCount = 0;

    /**
     * Code 0 records success under "JPush". Code 6002 calls setJPushAlias again while fewer than
     * three attempts have been made. Any other code leaves no stored state.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String tag, Set<String> alias) {
            switch (code) {
                case 0:
                    SharedPrefs.put("JPush", "SUCCESS");
                    break;
                case 6002:
                    if (aliasRetryCount < 3) {
                        setJPushAlias();
                    }
                    break;
                default:
                    String logs = "极光推送设置失败，Failed with errorCode = " + code;
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_wel);
        contentText = (TextView) findViewById(R.id.content);
        popLayout = (LinearLayout) findViewById(R.id.pop);
        cancelButton = (TextView) findViewById(R.id.cancel);
        confirmButton = (TextView) findViewById(R.id.confirm);

        // Fades the root layout from transparent to opaque over 1000 ms, and the agreement check
        // waits for this fade to finish.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        rootLayout.startAnimation(alphaAnimation);

        reportViewStatistic();

        setupAgreementText();

        // The listener is attached after startAnimation. The animation ends later, so
        // onAnimationEnd still fires and starts the agreement check.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkAgreement();
            }

        });

        cancelButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Declining exits the whole app, not just this screen.
                MyApplication.exitApp();
            }
        });

        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Storing acceptance before navigating lets checkAgreement skip the prompt on
                // later launches.
                SharedPrefs.put("USER_AGREE_PRIVATE", true);
                navigateNext();
            }
        });
    }

    @Override
    protected void initViews() {

        // Loads the cached session into static fields. The defaults describe a logged-out user
        // with uid 0, which makes setJPushAlias return without doing anything.
        MyApplication.isLogin = (Boolean) SharedPrefs.get("isLogin", false);
        AppConfig.uid = (Integer) SharedPrefs.get("uid", 0);
        AppConfig.phone = (String) SharedPrefs.get("phone", "");
        AppConfig.nickName = (String) SharedPrefs.get("nickName", "");
        AppConfig.headPic = (String) SharedPrefs.get("headPic", "");
        AppConfig.city = (String) SharedPrefs.get("city", "");
    }

    /**
     * A logged-in user counts as having accepted. The flag is written back so later launches pass
     * this check without relying on the login state.
     */
    private void checkAgreement() {
        if ((Boolean) SharedPrefs.get("USER_AGREE_PRIVATE", false) || MyApplication.isLogin) {
            SharedPrefs.put("USER_AGREE_PRIVATE", true);
            navigateNext();
        } else {
            popLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupAgreementText() {
        // The prompt is built from five pieces appended in order: intro, agreement link,
        // separator, policy link and closing sentence. Only the two link pieces get a
        // ClickableSpan, and each span covers the piece's full length.
        SpannableString spannableString1 = new SpannableString("请您在使用和房东直接聊之前仔细阅读并同意");
        SpannableString spannableString2 = new SpannableString("《和房东直接聊用户服务协议》");

        SpannableString spannableString5 = new SpannableString("、");

        SpannableString spannableString3 = new SpannableString("《和房东直接聊隐私保护政策》");
        SpannableString spannableString4 = new SpannableString("后再使用和房东直接聊平台提供的产品和相关服务。");
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebPage(activity, AppConfig.serviceAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4197FF"));
                ds.setUnderlineText(true);
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebPage(activity, AppConfig.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4197FF"));
                ds.setUnderlineText(true);
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clearing the text first means a repeated call does not append a second copy. The text
        // needs LinkMovementMethod, or the spans will not receive taps.
        contentText.setText("");
        contentText.append(spannableString1);
        contentText.append(spannableString2);
        contentText.append(spannableString5);
        contentText.append(spannableString3);
        contentText.append(spannableString4);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void navigateNext() {
        // SDK initialization happens only on this path, after the agreement has been accepted or
        // assumed.
        MyApplication.initSdk();

        Intent intent = getIntent();

        // A VIEW intent whose URI has a non-empty "router" query parameter is forwarded to that
        // ARouter path, with "id" and h5=true, but only when the installed version code is at
        // least 70. For example, "?router=/a/b&id=12" builds "/a/b" with id "12". In every other
        // case the code falls through to normal routing.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();

            String uri_router = null;
            String uri_id = null;
            if (uri != null) {
                uri_router = uri.getQueryParameter("router");
                uri_id = uri.getQueryParameter("id");
            }

            if (!StringUtils.isEmpty(uri_router) && getVersionCode(this) >= 70) {
                ARouter.getInstance().build(uri_router).withString("id", uri_id).withBoolean("h5", true).navigation(this);
                this.finish();
                return;
            }
        }

        // Normal routing reads ConfigPrefs rather than SharedPrefs. If "see" is false,
        // SplashActivity opens. If it is true, the main tab opens at index 1 either way, and the
        // login flag only decides whether the push alias is registered.
        SharedPreferences preferences = ConfigPrefs.getPrefs(this);
        boolean isSee = preferences.getBoolean("see", false);
        if (isSee) {
            boolean isLogin = ConfigPrefs.getPrefs(WelActivity.this).getBoolean("isLogin", false);
            if (isLogin) {
                ActivityNavigator.openMainTab(this, 1);
                setJPushAlias();
                WelActivity.this.finish();
            } else {
                ActivityNavigator.openMainTab(this, 1);
                WelActivity.this.finish();
            }
        } else {
            Intent splashIntent = new Intent(WelActivity.this, SplashActivity.class);
            startActivity(splashIntent);
            this.finish();
        }
    }

    private void setJPushAlias() {
        // Returns early when no uid is cached or "IS_SET_PUSH_TAG" is set. Otherwise both the
        // alias and the single tag are the uid as text, so uid 1024 gives alias "1024" and tag set
        // {"1024"}.
        if (AppConfig.uid == 0 || (Boolean) SharedPrefs.get("IS_SET_PUSH_TAG", false)) {
            return;
        }

        // The counter is incremented before the call so that the callback's retry check includes
        // this attempt.
        aliasRetryCount++;

        Set<String> stringSet = new HashSet<>();
        stringSet.add(AppConfig.uid + "");

        //  设备标签
        JPushInterface.setAliasAndTags(this.getApplication(), AppConfig.uid + "", stringSet, aliasCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wel;
    }

    private void reportViewStatistic() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        // Fire-and-forget: every callback is empty, so the request's result never affects startup.
        // The channel value is fixed at "5".
        HttpRequestManager.getInstance().post("https://www.app.example/api.php/common/viewStatistic", map, new HttpCallback() {

            @Override
            public void onFailure(String errMag) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {

            }
        });
    }

    /**
     * Returns the installed package's versionCode, or 0 if the lookup throws. A 0 fails the
     * deep-link check against 70, so the launch falls back to normal routing.
     */
    public static synchronized int getVersionCode(Context ctx) {
        int versionNumber = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo mPackageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionNumber = mPackageInfo.versionCode;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return versionNumber;
    }

}
