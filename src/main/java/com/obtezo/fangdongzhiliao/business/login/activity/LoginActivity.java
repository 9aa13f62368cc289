/*
 * Phone-and-SMS-code login screen, which becomes a phone-binding screen when started with a
 * non-empty `open_id` extra. `initData` binds the views, pre-fills the phone and builds the
 * agreement text with clickable links. Every button goes through `onViewClicked`: "get code"
 * validates the number, posts an SMS request, disables itself and runs a 60-second countdown. A
 * `Timer` thread drives that countdown by posting messages to `handler`, which updates the button
 * on the thread that owns it. `login` requires the agreement checkbox to be ticked. On a response
 * code of 0 it stores the user in `SharedPrefs`, mirrors it into `AppConfig` and `MyApplication`,
 * then opens `MainActivity`.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.login.bean.UserLoginBean;
import com.obtezo.fangdongzhiliao.business.login.bean.VerCodeBean;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Suppresses the lint warning for the concatenated countdown and nickname strings passed to
 * `setText`.
 */
@SuppressLint("SetTextI18n")
public class LoginActivity extends YlBaseActivity {

    /**
     * 手机号码
     */
    @Bind(R.id.login_telephone)
    EditText edit_phone;
    /**
     * 验证码
     */
    @Bind(R.id.login_vercode)
    EditText edit_code;
    @Bind(R.id.login_text_hi)
    TextView hi_title;
    @Bind(R.id.tishi_bottom)
    TextView tishi;
    @Bind(R.id.yinsi_content)
    TextView tishiPop;
    //隐私权保护提示标签
    @Bind(R.id.yinsi_rl)
    RelativeLayout Rly;
    //选中隐私权保护提示复选框
    @Bind(R.id.check_btn)
    CheckBox checkBtn;
    //动态更改的文本标题
    @Bind(R.id.login_title)
    TextView title_text;
    //动态更改的获取验证码按钮
    @Bind(R.id.get_code)
    TextView get_code_btn;
    @Bind(R.id.login_button)
    TextView login_button;
    private ImageView logoImage;

    /**
     * These stay empty unless `initData` finds an `open_id` extra. `login` always sends them, so a
     * plain phone login posts empty strings for `openid`, `nickname` and `head_pic`.
     */
    private String openId = "";
    private String nickName = "";
    private String headImage = "";
    /**
     * Overwritten from the input fields at each click, and the last values read are what `login`
     * sends.
     */
    private String phone = "";
    private String smsCode = "";

    /**
     * 倒计时器
     */
    private Timer countdownTimer = null;

    /**
     * 倒计时秒数
     */
    private int countdownSeconds = 60;

    /**
     * 倒计时任务
     */
    private TimerTask countdownTask = null;

    /**
     * Created while the activity is constructed, so messages are handled on that thread rather
     * than on the `Timer` thread.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                countdownSeconds--;

                // Reaching 0 ends the countdown. For example, at 1 the decrement gives 0, so the
                // button is re-enabled instead of showing "0秒后获取".
                if (countdownSeconds <= 0) {
                    //倒计时结束
                    resetCountdown();
                } else {
                    get_code_btn.setText(countdownSeconds + "秒后获取");
                }

            }
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Must come before any bound field is touched below.
        ButterKnife.bind(this.activity);
        // The extra may be absent. `TextUtils.isEmpty` treats null as empty, so the field is left
        // blank in that case.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            edit_phone.setText(phone);
        }
        // An empty `open_id` means a normal login. Otherwise the account extras are kept for the
        // login request and the titles switch to binding mode.
        if (TextUtils.isEmpty(getIntent().getStringExtra("open_id"))) {
            title_text.setText("登录");
        } else {
            openId = getIntent().getStringExtra("open_id");
            nickName = getIntent().getStringExtra("nickName");
            headImage = getIntent().getStringExtra("headimg");
            title_text.setText("绑定手机号");
            hi_title.setText("你的微信账号“" + nickName + "”");
        }
        setupAgreementText();
    }

    /**
     * 设置协议提示文字
     */

    private void setupAgreementText() {
        // Built as separate pieces so the spans below can cover exactly the two bracketed titles.
        SpannableString tishi_text = new SpannableString("请您仔细阅读并充分理解相关条款，在确认理解和同意");
        SpannableString tishi_pop = new SpannableString("注册登录即同意");
        SpannableString yonghu_text = new SpannableString("《和房东直接聊用户服务协议》");
        SpannableString douhao_text = new SpannableString("、");
        SpannableString yinsi_text = new SpannableString("《和房东直接聊隐私保护政策》");
        SpannableString notice_text = new SpannableString("后再使用和房东直接聊平台提供的产品和相关服务。");
        // 设置用户服务协议点击学习
        yonghu_text.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View v) {
                ActivityNavigator.openWebPage(activity, AppConfig.serviceAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(Color.parseColor("#4197FF"));
                // 显示下划线
                ds.setUnderlineText(true);
                // Setting `bgColor` after the super call overrides the highlight drawn behind the
                // link text.
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, yonghu_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置隐私协议点击学习
        yinsi_text.setSpan(new ClickableSpan() {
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
        }, 0, yinsi_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Cleared first so a repeated call does not append the text twice.
        tishi.setText("");
        tishi.append(tishi_text);
        tishi.append(yonghu_text);
        tishi.append(douhao_text);
        tishi.append(yinsi_text);
        tishi.append(notice_text);

        // Without `LinkMovementMethod`, the `ClickableSpan`s would draw but not receive taps.
        tishi.setMovementMethod(LinkMovementMethod.getInstance());

        // The shorter prompt reuses the same two link pieces, so both links behave identically in
        // the popup.
        tishiPop.setText("");
        tishiPop.append(tishi_pop);
        tishiPop.append(yonghu_text);
        tishiPop.append(douhao_text);
        tishiPop.append(yinsi_text);

        tishiPop.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //返回按钮点击事件
    @Override
    public void onBackPressed() {
        // Opens the login screen, then lets the default back handling finish this one.
        ActivityNavigator.openLogin(activity);
        super.onBackPressed();
    }

    @OnClick({R.id.against, R.id.login_back, R.id.get_code, R.id.agree, R.id.login_button, R.id.yinsi_rl})
    public void onViewClicked(View v) {
        // Runs before the rapid-click check, so even an ignored tap hides the keyboard.
        TitleBarHelper.hideKeyboard(this.activity, edit_phone);
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        // `yinsi_rl` has no case here, so tapping it only hides the keyboard.
        switch (v.getId()) {
            case R.id.login_back: {
                ActivityNavigator.openLogin(activity);
                finish();
                break;
            }
            case R.id.get_code: {
                phone = edit_phone.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(activity, "请输入您的手机号码");
                    break;
                } else {
                    // Called only with a non-empty number, yet it checks emptiness again before
                    // checking the format.
                    validateAndSendCode();
                    break;
                }
            }
            case R.id.login_button: {
                phone = edit_phone.getText().toString();
                smsCode = edit_code.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(activity, "请输入您的手机号码");
                    break;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShortToast(activity, "请输入您的验证码");
                    break;
                }
                login();
                break;
            }
            // Skips reading the inputs and uses the `phone` and `smsCode` captured by the last
            // click that read them.
            case R.id.agree: {
                login();
                break;
            }
            case R.id.against: {
                // Hides the privacy prompt without logging in.
                Rly.setVisibility(View.GONE);
                break;
            }
        }

    }

    private void validateAndSendCode() {
        //验证手机号并获取验证码
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(activity, "请输入您的手机号码");
        } else if (!StringUtils.isMobileNumber(phone)) {
            ToastUtils.showShortToast(activity, "请输入正确的手机号码");
        } else {
            // The button is disabled and the countdown started right after posting, without
            // waiting for the response. The error callback does nothing, so a failed request still
            // shows the countdown.
            sendSmsRequest();
            get_code_btn.setEnabled(false);
            startCountdown();
        }

    }

    /**
     * 验证码请求
     */
    private void sendSmsRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String url = ApiUrls.baseUrl + "User/app_send_sms";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Only the server's message is shown. No field of the response changes the screen
                // state.
                VerCodeBean bean = new Gson().fromJson(response, VerCodeBean.class);
                ToastUtils.showShortToast(activity, bean.getMsg());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 登录请求
     */
    private void login() {
        //判断是否同意协议
        if (!checkBtn.isChecked()) {
            ToastUtils.showShortToast(activity, "请先阅读并同意《和房东直接聊用户服务协议》、《和房东直接聊隐私保护政策》");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("channel", "5");
        map.put("openid", openId);
        map.put("nickname", nickName);
        map.put("head_pic", headImage);
        // The password is always empty, so the SMS code is the only credential sent.
        map.put("password", "");
        map.put("sms_code", smsCode);
        HttpRequestManager.getInstance().post(ApiUrls.getLoginUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserLoginBean bean = new Gson().fromJson(response, UserLoginBean.class);
                ToastUtils.showShortToast(activity, bean.getMsg());
                // Any other code leaves the user here with just the message toast. The same
                // message is shown again on success.
                if (bean.getCode() == 0) {
                    SharedPrefs.put("uid", bean.getData().getId());
                    SharedPrefs.put("nickName", bean.getData().getNickname());
                    SharedPrefs.put("headPic", bean.getData().getWx_head_pic());
                    SharedPrefs.put("phone", bean.getData().getMobile());
                    SharedPrefs.put("isLogin", true);
                    ToastUtils.showShortToast(activity, bean.getMsg());
                    // The values are read back from `SharedPrefs` rather than from `bean`, so the
                    // in-memory config matches what was stored.
                    AppConfig.uid = (Integer) SharedPrefs.get("uid", 0);
                    AppConfig.nickName = (String) SharedPrefs.get("nickName", "");
                    AppConfig.headPic = (String) SharedPrefs.get("headPic", "");
                    AppConfig.phone = (String) SharedPrefs.get("phone", "");
                    MyApplication.isLogin = (Boolean) SharedPrefs.get("isLogin", false);
                    // Resets this flag on each successful login.
                    SharedPrefs.put("IS_SET_PUSH_TAG", false);
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void startCountdown() {
        // Restarts the count even if a countdown is already running.
        countdownSeconds = 60;

        // `resetCountdown` nulls both objects, so a fresh task and timer are built here each time.
        // A cancelled `TimerTask` or `Timer` cannot be scheduled again.
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }

        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }

        // A delay of 0 fires the first tick at once, so the button shows 59 immediately and the
        // count ends about 59 seconds later.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Used both when the count expires and from `onDestroy`, which is why the button is
     * null-checked.
     */
    private void resetCountdown() {
        if (get_code_btn != null) {
            get_code_btn.setEnabled(true);
            get_code_btn.setText(R.string.getCode);
        }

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
    protected void onDestroy() {
        //释放资源
        resetCountdown();

        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Hides the keyboard each time the screen resumes.
        TitleBarHelper.hideKeyboard(this.activity, edit_phone);
    }
}
