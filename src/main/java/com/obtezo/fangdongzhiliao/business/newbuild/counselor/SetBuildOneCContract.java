/*
 * Declares an image and file upload screen. The presenter uploads picked LocalMedia or plain path
 * lists with an int type, or LocalMedia together with an HttpCallback supplied by the caller. The
 * view gets each UpLoadImageBean with its type, and any UpLoadFileBean.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.List;

public interface SetBuildOneCContract {


    interface SetBuildOneCView extends MvpContract.MvpView {
        void showImageUpload(UpLoadImageBean bean, int type);//通知界面更新

        void showFileUpload(UpLoadFileBean bean);//通知界面更新

    }

    interface SetBuildOneCPresenter {
        void uploadLocalMedia(List<LocalMedia> selects, int type);

        void uploadImagePath(List<String> paths, int type);

        void uploadLocalMedia(List<LocalMedia> selects, HttpCallback callback);
    }
}
