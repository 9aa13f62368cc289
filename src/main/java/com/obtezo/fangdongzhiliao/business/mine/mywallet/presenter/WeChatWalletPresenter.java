/*
 * Forwards the wallet screen's requests to WeChatWalletViewModel and relays its LiveData results
 * back to the view. observeData subscribes to the withdraw-result and wallet streams, then starts
 * the first wallet load. Later, loadWallet and withdraw trigger the view model, and the observers
 * deliver results to onWithdrawResult and showWallet.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.contract.WalletContract;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.viewmodel.WeChatWalletViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class WeChatWalletPresenter extends BasePresenter<WalletContract.WalletView, WeChatWalletViewModel>
        implements WalletContract.WalletPresenter {

    public void observeData() {
        // The view is passed as the lifecycle owner, so it must implement LifecycleOwner. Updates
        // are delivered only while it is active.
        viewModel.getHeadLiveData().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean result) {
                view.onWithdrawResult(result);
            }
        });
        viewModel.getWalletLiveData().observe(view, new Observer<WalletBean>() {
            @Override
            public void onChanged(@Nullable WalletBean result) {
                view.showWallet(result);
            }
        });
        // The subscriptions are set up before the first load, so the load's result reaches
        // showWallet through the observer.
        loadWallet();
    }

    @Override
    public void loadWallet() {
        viewModel.loadWallet();
    }

    @Override
    public void withdraw(String out_amt, String b_open_id) {
        viewModel.withdraw(out_amt, b_open_id);
    }
}
