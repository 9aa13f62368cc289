/*
 * Contract for creating a view point: the same three upload and head callbacks as the comment
 * screen, plus a submission that takes a url next to the field map.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.List;
import java.util.Map;

public interface CreateViewPointContract {
    interface View2 extends MvpContract.MvpView {

        public void showHead(HeadBean bean);

        public void showUploadFile(UpLoadFileBean bean);

        public void showUploadImage(UpLoadImageBean bean);

    }

    interface Presenter {

        public void uploadFiles(final List<String > list);

        /**
         * The map carries the form fields and the url goes separately.
         */
        public void submitViewPoint(Map<String,String>map,String url);

        /**
         * Results go to the supplied callback, not to the view methods above.
         */
        public void uploadFile(List<LocalMedia> list,HttpCallback callback);
    }

}
