/*
 * Declares both sides of the wallet screen: a presenter that loads the wallet and requests
 * withdrawals, and a view that receives the wallet data and each withdrawal response.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.contract;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface WalletContract {
    interface WalletPresenter {
        void loadWallet();
        /**
         * account carries the WeChat openid when called from WeChatWalletActivity.
         */
        void withdraw(String amount, String account);
    }

    /**
     * Implementations must also meet the framework's MvpContract.MvpView.
     */
    interface WalletView extends MvpContract.MvpView {
        void showWallet(WalletBean result);
        void onWithdrawResult(HeadBean result);
    }
}
