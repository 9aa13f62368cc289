/*
 * Drives a letter screen that can list houses, send a letter about a house, show a letter's
 * details and show service prices. Each load or update call is passed straight to
 * SixinNewViewModel. Results reach the view only through the five observers that observeAll
 * registers on the view model's LiveData fields. Sending is the only call here that shows a
 * loading state, and the send-result observer hides it again whether the view model posts a
 * message or null.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.LetterContract;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.viewmodel.SixinNewViewModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SixinPresenter extends BasePresenter<LetterContract.LetterView, SixinNewViewModel> implements LetterContract.LetterActions {

    public String receiverId = "";
    public String letterId = "";
    public String extra = "";

    public void observeAll() {
        // Houses loaded for the stored uid go to showHouseList.
        viewModel.getOwnHouseData().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                view.showHouseList(newMyHouseModel);
            }
        });

        // Houses of another user, loaded by loadUserHouses, go to showUserHouses rather than
        // showHouseList.
        viewModel.getHouseData().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                view.showUserHouses(newMyHouseModel);
            }
        });

        viewModel.getSendResult().observe(view, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Loading is hidden for every posted value, including the null posted on a parse
                // or network failure; showSendResult gets only a non-null server message.
                hideLoading();
                if (s != null) {
                    view.showSendResult(s);
                }
            }
        });

        viewModel.getSixinListData().observe(view, new Observer<SixinListHaveBean>() {
            @Override
            public void onChanged(@Nullable SixinListHaveBean bean) {
                // bean is null when the view model found no usable letter data, so
                // showLetterDetail receives null in that case.
                view.showLetterDetail(bean);
            }
        });

        viewModel.getServicePriceData().observe(view, new Observer<ServicePriceModel>() {
            @Override
            public void onChanged(@Nullable ServicePriceModel payBean) {
                view.showServicePrice(payBean);
            }
        });
    }

    @Override
    public void loadMyHouses() {
        viewModel.loadMyHouses();
    }

    @Override
    public void loadUserHouses(String userId) {
        viewModel.loadUserHouses(userId);
    }

    @Override
    public void sendHouseLetter(String content, String toUid, String type, String houseId) {
        // Paired with hideLoading in the send-result observer; every success and error path of the
        // view model's callback posts to sendResult, so the loading state ends either way.
        showLoading();
        viewModel.sendHouseLetter(content, toUid, type, houseId);
    }

    @Override
    public void loadLetterDetail(String letterId, String to) {
        viewModel.loadLetterDetail(letterId, to);
    }

    @Override
    public void updateWeChatNo(String weChatNo) {
        viewModel.updateWeChatNo(weChatNo);
    }

    @Override
    public void updateMobileContact(String mobileContact) {
        viewModel.updateMobileContact(mobileContact);
    }

    @Override
    public void loadServicePrice() {
        viewModel.loadServicePrice();
    }

    @Override
    public void loadAbnormalPrice(String bid) {
        viewModel.loadAbnormalPrice(bid);
    }
}
