/*
 * Declares a form step that uploads image path lists by type and submits a string-to-string form
 * map. The view gets each UpLoadImageBean with its type, and a HeadBean to show.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.List;
import java.util.Map;

public interface SetBuildTwoAContract {


    interface SetBuildTwoAView extends MvpContract.MvpView {
        void showImageUpload(UpLoadImageBean bean,int type);//通知界面更新

        void showHead(HeadBean bean);//通知界面更新

    }

    interface SetBuildTwoAPresenter {
        void uploadImages(List<String> paths, int type);
        void submitForm(Map<String, String> map);

    }
}
