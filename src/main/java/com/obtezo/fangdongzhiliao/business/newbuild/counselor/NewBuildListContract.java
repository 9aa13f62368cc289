/*
 * Defines a paged new-building list: the presenter takes the request as a map of string parameters
 * and the view receives the resulting model.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface NewBuildListContract {
    interface View2 extends MvpContract.MvpView {

        void showNewBuilds(NewBuildModel newBuildModel);
    }

    interface Presenter {
        void loadNewBuilds(Map<String, String> params);
    }
}
