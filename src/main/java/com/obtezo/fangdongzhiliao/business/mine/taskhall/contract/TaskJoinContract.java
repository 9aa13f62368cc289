/*
 * Declares the view that receives a JoinTaskBean result, plus a separate one-method callback that
 * passes a message string.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface TaskJoinContract {

    interface JoinTaskView extends MvpContract.MvpView {

        void onTaskJoined(JoinTaskBean taskBean);

    }

    interface JoinMessageCallback {
        void onJoinMessage(String message);
    }


}
