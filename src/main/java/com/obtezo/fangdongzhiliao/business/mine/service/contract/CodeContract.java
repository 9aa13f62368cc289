package com.obtezo.fangdongzhiliao.business.mine.service.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * View and requester pair for fetching a code image by city and type.
 */
public interface CodeContract {

    interface CodeView extends MvpContract.MvpView {

        void showCodeImg(CodeImgModel codeModel);

    }


    interface CodeRequester {

        /**
         * The type is passed through unchanged to the view model.
         */
        void query(String city, String type);

    }
}
