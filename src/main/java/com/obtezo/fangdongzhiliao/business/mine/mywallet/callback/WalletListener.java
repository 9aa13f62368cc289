/*
 * Callback handed the wallet data once it has been fetched.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.callback;

import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;

public interface WalletListener {
    void onWalletLoaded(WalletBean bean);
}
