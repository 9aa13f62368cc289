/*
 * Relays the counselor contact screen between its view and ContactCounselorViewModel. The
 * no-argument loadCounselorDetail wires all three of the view model's streams to the view, then
 * requests the detail for counselorId. sendLetter and loadLetterDetail only forward to the view
 * model, so their results reach the view once that wiring is in place.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.ContactCounselorViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ContactCounselorPresenterImpl extends BasePresenter<ContactCounselorContract.ContactCounselorView, ContactCounselorViewModel> implements ContactCounselorContract.ContactCounselorPresenter {

    /**
     * Must be set before loadCounselorDetail(), which uses it to load the counselor detail.
     */
    public String counselorId = "";

    /**
     * The observers use the view as lifecycle owner, so updates arrive only while the view is
     * active. Each call adds three new observers, so calling this twice would show every later
     * result twice.
     */
    public void loadCounselorDetail() {
        viewModel.getSendResult().observe(view, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                view.showSendResult(str);
            }
        });
        viewModel.getLetterDetail().observe(view, new Observer<SixinListHaveBean>() {
            @Override
            public void onChanged(@Nullable SixinListHaveBean bean) {
                view.showLetterDetail(bean);
            }
        });
        viewModel.getCounselorDetail().observe(view, new Observer<V2CounselorDetailModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorDetailModel bean) {
                view.showCounselorDetail(bean);
            }
        });
        // With the default empty counselorId, the empty string is passed to the view model
        // unchanged.
        loadCounselorDetail(counselorId);
    }

    @Override
    public void loadLetterDetail(String letter_id) {
        viewModel.loadLetterDetail(letter_id);
    }

    @Override
    public void sendLetter(String letter_content, String counselor_id) {
        viewModel.sendLetter(letter_content,counselor_id);
    }
    @Override
    public void loadCounselorDetail(String counselor_id) {
        viewModel.loadCounselorDetail(counselor_id);
    }



}
