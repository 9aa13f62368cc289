/*
 * Screen for withdrawing wallet balance to WeChat. It loads the balance through the presenter and
 * recomputes a 15% fee and the net amount on every edit. A withdrawal is sent only after a fresh
 * WeChat authorization returns an openid. Typed input is limited to two decimals and capped at the
 * loaded balance. Confirming checks a 50 minimum, then runs authorization, and its callback calls
 * presenter.withdraw. The result refreshes the pending amount and reloads the wallet. The fields
 * balance and money are shared by the text watcher, the click handler and both callbacks.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.contract.WalletContract;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter.WeChatWalletPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 提现到微信
 */
public class WeChatWalletActivity extends MvpBaseActivity<WeChatWalletPresenter> implements WalletContract.WalletView {


    @Bind(R.id.edit_money)
    EditText editMoney;
    @Bind(R.id.text_service)
    TextView textService;
    @Bind(R.id.text_money)
    TextView textMoney;
    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.money_wait)
    TextView moneyWait;
    @Bind(R.id.tixian_wait)
    RelativeLayout tixianWait;

    private IWXAPI wxApi;

    double feeRate = 0.15;//手续费15%
    /**
     * -1 means the wallet has not loaded yet. While it holds -1, the balance cap in
     * afterTextChanged and the draw-all button both do nothing.
     */
    double balance = -1;//余额

    double serviceFee = 0;
    /**
     * money is the last parsed input amount. It is sent by the auth callback and shown again in
     * onWithdrawResult.
     */
    double money = 0;

    private String openId = "";

    //授权监听
    private UMAuthListener authListener = new UMAuthListener() {


        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            if (data != null) {
                // Reads the openid from the returned user data. money is sent as string
                // concatenation, so 100 becomes "100.0".
                openId = data.get("openid");
                presenter.withdraw(money + "", openId);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();

        }
    };


    @Override
    protected void initViews() {
        // Clears any stored WeChat authorization on entry and ignores the outcome of that call.
        UMShareAPI shareAPI = UMShareAPI.get(activity);
        shareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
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
        });
    }

    @Override
    protected void initData() {
        // bind must run before the filters and watcher below, which dereference editMoney.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "提现至微信");
        presenter.observeData();
        editMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A leading "." typed into an empty field is replaced with "0.".
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // mlength counts the point plus the characters after it, so 3 means two
                    // decimals are present. From then on every insertion is replaced by "",
                    // including digits typed before the point.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    money = Double.parseDouble(s.toString());
                    //体现的钱不能大于余额
                    if (balance != -1 && money > balance){
                        money = balance;
                        editMoney.setText(balance + "");
                    }
                    // The fee is the amount times 0.15, scaled to 2 places with ROUND_DOWN. For
                    // example, 123.45 × 0.15 = 18.5175 becomes 18.51.
                    serviceFee = NumberUtils.scaleDouble(NumberUtils.multiply2(money, 0.15), 2, BigDecimal.ROUND_DOWN);
                    textService.setText(String.format("手续费：¥%s", serviceFee));
                    // The net amount is money minus that fee. For 100 that is 15 in fees and 85
                    // received.
                    textMoney.setText(String.format("到账：¥%s", NumberUtils.subtract2(money, serviceFee)));
                    // Alpha only dims the button and does not disable it. Clicks still reach
                    // validateAndWithdraw, which checks the 50 minimum again.
                    if (money < 50){
                        confirmBtn.setAlpha(.3f);
                    }else {
                        confirmBtn.setAlpha(1);
                    }
                }else {
                    // Clearing the field resets the labels but leaves money at its last value. The
                    // empty-text check in validateAndWithdraw stops such a request.
                    textService.setText("手续费：");
                    textMoney.setText("到账：");
                    confirmBtn.setAlpha(.3f);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_wallet;
    }


    /**
     * Checks run in order: the field must be non-empty, then money must be at least 50. Only then
     * is WeChat authorization started.
     */
    private void validateAndWithdraw() {
        if (editMoney.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入提现金额");
        } else {
            if (money < 50){
                ToastUtils.showShortToast(activity, "不满足提现金额");
            }else {
                requestWeChatAuth();
            }
        }

    }

    /**
     * Removes any previous WeChat authorization and forces the auth page on getPlatformInfo. The
     * user data arrives in authListener.onComplete, which starts the withdrawal.
     */
    private void requestWeChatAuth() {
        //通过工厂获得UMShareAPI
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());

        //清除旧的授权信息
        umShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, authListener);

        //每次都拉起微信授权页面
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);

        UMWXHandler umwxHandler = new UMWXHandler();
        umwxHandler.deleteAuth(authListener);
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void showWallet(WalletBean bean) {
        // The balance is set only for a response with code 0. Until then, draw-all and the input
        // cap stay inactive.
        if (bean != null && bean.getCode() == 0){
            balance = NumberUtils.parseDoubleOrZero(bean.getData().getBalance());
            moneyWait.setText("¥" + bean.getData().getWithdraw_aduit());
        }
        // The pending-withdrawal row is shown only when the pending amount parses above zero.
        // Otherwise it is hidden but keeps its space.
        if (bean != null && bean.getData() != null && NumberUtils.parseDoubleOrZero(bean.getData().getWithdraw_aduit()) > 0){
            tixianWait.setVisibility(View.VISIBLE);
        }else {
            tixianWait.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWithdrawResult(HeadBean result) {
        // On code 0, the just-requested amount is shown as pending and the popup appears for a
        // positive amount. loadWallet then refreshes the balance and the server's pending figure
        // through showWallet.
        if (result != null && result.getCode() == 0) {
            moneyWait.setText("¥" + money);
            tixianWait.setVisibility(View.VISIBLE);
            if (money > 0) {
                PopupHelper.showWithdraw(activity, money + "");
            }
            presenter.loadWallet();
        }
    }

    @OnClick({R.id.confirm_btn, R.id.draw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                validateAndWithdraw();
                break;
            case R.id.draw_all:
                // Putting the balance into the field triggers afterTextChanged, which recomputes
                // the fee and net amount.
                if (balance != -1){
                    editMoney.setText(balance + "");
                }
                break;
        }
    }
}
