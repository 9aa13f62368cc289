/*
 * Shows the wallet summary and opens the three wallet sub-screens. Every onResume asks
 * BalancePresenter for the balance, and onWalletLoaded fills the labels and sets ready. Until that
 * first load arrives, taps on the three entries are ignored.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.WalletListener;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter.BalancePresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class WalletActivity extends YlBaseActivity implements WalletListener {
    @Bind(R.id.text_money)
    TextView textMoney;
    @Bind(R.id.yu_e)
    TextView yuE;
    @Bind(R.id.weiruzhang)
    TextView weiruzhang;
    @Bind(R.id.yue_money)
    TextView yueMoney;
    @Bind(R.id.tixian)
    TextView tixian;
    BalancePresenter presenter;
    /**
     * Stays true once any load has succeeded; a later reload does not reset it.
     */
    boolean ready = false;
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"我的钱包");
    }

    @Override
    protected void initViews() {
        // The presenter is created before the views are bound; its results land in onWalletLoaded,
        // which writes to the bound fields.
        presenter = new BalancePresenter(activity,this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.weiruzhang, R.id.yue_money, R.id.tixian})
    public void onViewClicked(View view) {
        if (!ready)return;
        switch (view.getId()) {

            case R.id.weiruzhang:
                startActivity(new Intent(activity, RecordMoneyActivity.class));
                break;
            case R.id.yue_money:
                startActivity(new Intent(activity, MyMoneyDetailActivity.class));
                break;
            case R.id.tixian:
                startActivity(new Intent(activity, WeChatWalletActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so the amounts refresh after coming back from a
        // sub-screen.
        presenter.loadBalance();
    }

    @Override
    public void onWalletLoaded(WalletBean object) {
        if (activity==null)return;
        ready = true;
        textMoney.setText(String.valueOf(object.getData().getIncome_yet()));
        // The balance arrives as a string; a value such as 0 or 0.00 parses to zero and shows the
        // no-balance text instead.
        if (Double.parseDouble(object.getData().getBalance()) > 0) {
            yuE.setText(String.valueOf(object.getData().getBalance()));
        } else {
            yuE.setText("暂无余额");
        }
        // Shows the unposted income inline; for example, an income_not of 12.5 puts 12.5 into the
        // label, followed by the view link.
        weiruzhang.setText(String.format("未入账金额：%s  查看>",object.getData().getIncome_not()));

    }


}
