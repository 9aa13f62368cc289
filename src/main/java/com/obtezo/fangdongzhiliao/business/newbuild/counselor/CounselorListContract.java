/*
 * Defines the view and presenter roles for a counselor list: the presenter loads counselors for a
 * building id and the view receives the whole result model.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface CounselorListContract {
    interface View2 extends MvpContract.MvpView {

        void showCounselors(V2CounselorModel v2CounselorModel);
    }

    interface Presenter {
        void loadCounselors(String buildId);
    }
}
