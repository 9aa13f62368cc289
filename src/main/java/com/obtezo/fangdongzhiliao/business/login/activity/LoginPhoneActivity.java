/*
 * Signs a user in with a phone number and an SMS code. Tapping get_code checks the number, posts
 * an SMS request, disables the button and starts a 60-second countdown: a Timer posts message 1 to
 * the main-thread handler once a second until the count reaches zero. Tapping login_button checks
 * the inputs and calls login, which refuses to proceed until the agreement box is ticked; the
 * agree button ticks the box and retries with the stored phone number and code. On a successful
 * login, the profile is saved to ConfigPrefs, copied into AppConfig, and used to register a JPush
 * alias, with retries on error 6002.
 */
package com.obtezo.fangdongzhiliao.business.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.login.bean.UserLoginBean;
import com.obtezo.fangdongzhiliao.business.login.bean.VerCodeBean;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LoginPhoneActivity extends YlBaseActivity {

    /**
     * These two fields hold what was read at the last get_code or login_button tap, and the
     * network calls send these fields rather than the current text in the boxes. get_code updates
     * only phoneNumber.
     */
    private String smsCode = null;
    private String phoneNumber = null;

    private String stringFieldF = "";
    private String stringFieldG = "";
    private String stringFieldH = "";

    private Timer countdownTimer = null;
    /**
     * Seconds left on the countdown, reset to 60 by both start and stop. The first tick fires at
     * once, so the button shows 59 right away; the 60th tick brings the count to 0 and stops the
     * countdown.
     */
    private int countdownSeconds = 60;
    private TimerTask countdownTask = null;

    @Bind(R.id.login_back)//顶部back
            ImageView back;
    @Bind(R.id.login_title)//顶部title
            TextView title_text;
    @Bind(R.id.login_tab_top)//背景图
            RelativeLayout loginTabTop;
    @Bind(R.id.login_text_hi)
    TextView loginTextHi;
    @Bind(R.id.login_text_hello)
    TextView loginTextHello;
    @Bind(R.id.login_telephone)//用户名
            EditText edit_phone;
    @Bind(R.id.get_code)//验证码
            TextView get_code_btn;
    @Bind(R.id.login_vercode)
    EditText edit_code;

    @Bind(R.id.tishi_bottom)
    TextView tishi;
    @Bind(R.id.yinsi_content)
    TextView tishiPop;
    @Bind(R.id.yinsi_rl)
    RelativeLayout Rly;
    @Bind(R.id.check_btn)
    CheckBox checkBtn;

    @SuppressLint("HandlerLeak")
    final android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    countdownSeconds--;
                    // The check is <= rather than ==, so a tick that arrives after the count has
                    // already passed zero still ends up in stopCountdown.
                    if (countdownSeconds <= 0) {
                        stopCountdown();
                    } else {
                        get_code_btn.setText(countdownSeconds + "秒后获取");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * When authorization completes, the name, openid and iconurl values are passed to
     * LoginActivity and this screen closes. An error or a cancel only shows a toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            Toast.makeText(getApplicationContext(), "Authorize succeed", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("nickName", data.get("name"));
            intent.putExtra("open_id", data.get("openid"));
            intent.putExtra("headimg", data.get("iconurl"));
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    @Override
    protected void initData() {
        // Binding has to happen first, because setupAgreementText below writes to tishi and
        // tishiPop.
        ButterKnife.bind(this);
        title_text.setText(R.string.login);
        setupAgreementText();
    }

    /**
     * Builds two texts: the full notice in tishi and a short line in tishiPop. The same two link
     * spans, user and privacy, are appended to both views.
     */
    private void setupAgreementText() {
        // 隐私条款字符串
        SpannableString xieyi = new SpannableString("请您仔细阅读并充分理解相关条款，在确认理解和同意");
        SpannableString register = new SpannableString("注册登录即同意");
        SpannableString user = new SpannableString("《和房东直接聊用户服务协议》");
        SpannableString douhao = new SpannableString("、");
        SpannableString privacy = new SpannableString("《和房东直接聊隐私保护政策》");
        SpannableString yonghu = new SpannableString("后再使用和房东直接聊平台提供的产品和相关服务。");

        // The span runs from 0 to the string's length, so the whole title is tappable. Its tap
        // opens the service agreement page.
        user.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 用户协议
                ActivityNavigator.openWebPage(activity, AppConfig.serviceAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4197FF"));
                ds.setUnderlineText(true);
                // The link's background color is set explicitly, instead of being taken from the
                // default link style.
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 隐私条款
                ActivityNavigator.openWebPage(activity, AppConfig.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4197FF"));
                ds.setUnderlineText(true);
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The view is cleared before appending, so running this again rebuilds the text instead of
        // adding a second copy.
        tishi.setText("");
        tishi.append(xieyi);
        tishi.append(user);
        tishi.append(douhao);
        tishi.append(privacy);
        tishi.append(yonghu);

        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan's onClick.
        tishi.setMovementMethod(LinkMovementMethod.getInstance());

        tishiPop.setText("");
        tishiPop.append(register);
        tishiPop.append(user);
        tishiPop.append(douhao);
        tishiPop.append(privacy);

        tishiPop.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initViews() {
    }

    /**
     * One method handles all six clickable ids and tells them apart by view id.
     */
    @OnClick({R.id.yinsi_rl, R.id.login_back, R.id.get_code, R.id.login_button, R.id.against, R.id.agree})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the rapid-tap check, so even taps that get dropped still
        // close it.
        TitleBarHelper.hideKeyboard(activity, edit_phone);//隐藏键盘
        // When the checker reports a rapid repeat, the tap is ignored completely.
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            case R.id.against:
                Rly.setVisibility(View.GONE);
                break;
            // Agreeing in the popup ticks the box, then logs in with the phone and code read at the
            // last login_button tap, if that tap happened.
            case R.id.agree:
                checkBtn.setChecked(true);
                Rly.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(smsCode)) {
                    login();
                }
                break;
            case R.id.login_back:
                ActivityNavigator.openLogin(activity);
                finish();
                break;
            // phoneNumber has to be stored before requestVerCode runs, because sendSmsRequest
            // sends this field.
            case R.id.get_code:
                phoneNumber = edit_phone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(activity, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    requestVerCode();
                }
                break;
            // The checks run in order: empty phone, empty code, then phone format. So the format
            // is checked only once both fields are filled.
            case R.id.login_button:
                phoneNumber = edit_phone.getText().toString();
                smsCode = edit_code.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShortToast(activity, "请输入您的手机号码");
                } else if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShortToast(activity, "请输入您的验证码");
                } else if (!StringUtils.isMobileNumber(phoneNumber)) {
                    ToastUtils.showShortToast(activity, "请输入正确手机号");
                } else {
                    login();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityNavigator.openLogin(activity);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TitleBarHelper.hideKeyboard(activity, edit_phone);//隐藏键盘
    }

    /**
     * Reads and validates the box again. If the number is empty or badly formed, it returns before
     * anything changes. Otherwise the button is disabled right away, without waiting for the
     * server reply; stopCountdown enables it again.
     */
    private void requestVerCode() {
        String phone = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(activity, "请输入您的手机号码");
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            ToastUtils.showShortToast(activity, "请输入正确的手机号码");
            return;
        }

        sendSmsRequest();

        get_code_btn.setEnabled(false);
        startCountdown();
    }

    /**
     * Every successful reply is shown as a toast with its own message, with no check of its status
     * code.
     */
    private void sendSmsRequest() {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumber);
        String url = ApiUrls.baseUrl + "User/app_send_sms";
        HttpRequestManager.getInstance().post(url, param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                VerCodeBean bean = new Gson().fromJson(result, VerCodeBean.class);
                ToastUtils.showShortToast(activity, bean.getMsg());
            }

            @Override
            public void onFailure(String result) {
                ToastUtils.showShortToast(activity, "发送失败稍后再试");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requires the agreement box to be ticked, then posts the stored phone number and code with
     * the channel value "5".
     */
    private void login() {
        if (!checkBtn.isChecked()) {
            ToastUtils.showShortToast(activity, "请先阅读并同意《和房东直接聊用户服务协议》、《和房东直接聊隐私保护政策》");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumber);
        param.put("sms_code", smsCode);
        param.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getLoginUrl(), param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                UserLoginBean bean = new Gson().fromJson(result, UserLoginBean.class);
                // A server code of 0 is the only case treated as a successful login; any other
                // code just shows the server's message.
                if (bean.getCode() == 0) {
                    ToastUtils.showShortToast(activity, bean.getMsg());

                    // apply updates the in-memory preferences at once, so the reads just below
                    // already see the new values.
                    ConfigPrefs.getPrefs(activity).edit()
                            .putInt("uid", (bean.getData().getId()))
                            .putString("nickName", bean.getData().getNickname())
                            .putString("headPic", bean.getData().getWx_head_pic())
                            .putString("phone", bean.getData().getMobile())
                            .putBoolean("isLogin", true)
                            .apply();

                    ToastUtils.showShortToast(activity, bean.getMsg());
                    // AppConfig.uid falls back to -1. setPushAlias only skips when it
                    // is 0.
                    AppConfig.uid = ConfigPrefs.getPrefs(activity).getInt("uid", -1);
                    AppConfig.nickName = ConfigPrefs.getPrefs(activity).getString("nickName", "");
                    AppConfig.headPic = ConfigPrefs.getPrefs(activity).getString("headPic", "");
                    AppConfig.phone = ConfigPrefs.getPrefs(activity).getString("phone", "");
                    // The flag is cleared first so that setPushAlias registers the alias for the
                    // user who has just logged in.
                    SharedPrefs.put("IS_SET_PUSH_TAG", false);
                    setPushAlias();
                    // The main tab screen is opened only when no MainActivity instance exists;
                    // otherwise this screen simply finishes.
                    if (MainActivity.isInstanceNull()) {
                        ActivityNavigator.openMainTab(activity, 1);
                    }
                    finish();
                } else {
                    ToastUtils.showShortToast(activity, bean.getMsg());
                }
            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Resets the count and reuses any timer and task that already exist. With delay 0 and period
     * 1000 ms, the first tick fires immediately.
     */
    private void startCountdown() {
        countdownSeconds = 60;
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            };
        }
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    private void stopCountdown() {
        // get_code_btn can be null after unbind, so this null check guards that case before the
        // button is touched.
        if (get_code_btn != null) {
            get_code_btn.setEnabled(true);
            get_code_btn.setText(R.string.getCode);
        }
        // The timer and task are set to null after being cancelled, so the next startCountdown
        // builds new ones.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        countdownSeconds = 60;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TitleBarHelper.hideKeyboard(activity, edit_phone);//隐藏键盘
    }


    /**
     * The alias and the single tag are both set to the uid as a string.
     */
    private void setPushAlias() {

        // The alias is set once per login. After a success the "IS_SET_PUSH_TAG" flag blocks further
        // attempts until the next login clears it.
        if (AppConfig.uid != 0 && !(Boolean) SharedPrefs.get("IS_SET_PUSH_TAG", false)) {
            aliasRetryCount++;
            Set<String> set = new HashSet<>();
            String token = AppConfig.uid + "";
            set.add(token);
            JPushInterface.setAliasAndTags(getApplication(), AppConfig.uid + "", set, aliasCallback);
        }
    }

    /**
     * Counts alias attempts within this activity instance. First call: 1; a 6002 result retries
     * (2), then again (3); a third 6002 stops, because 3 < 3 is false.
     */
    int aliasRetryCount = 0;

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int errorCode, String alias, Set<String> tags) {
            // A result of 0 sets the flag. A result of 6002 retries through setPushAlias while
            // attempts are below three. Any other code is ignored.
            switch (errorCode) {
                case 0:
                    SharedPrefs.put("IS_SET_PUSH_TAG", true);
                    break;
                case 6002:
                    if (aliasRetryCount < 3) {
                        setPushAlias();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
