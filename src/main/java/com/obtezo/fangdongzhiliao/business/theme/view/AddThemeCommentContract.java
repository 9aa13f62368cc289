/*
 * Contract for the theme comment screen. The view receives head, uploaded-file and uploaded-image
 * results. The presenter submits the comment map and uploads either paths or LocalMedia items.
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

public interface AddThemeCommentContract {
    interface View2 extends MvpContract.MvpView {

        public void showHead(HeadBean bean);

        public void showUploadFile(UpLoadFileBean bean);

        public void showUploadImage(UpLoadImageBean bean);
    }

    interface Presenter {

        public void submitComment(Map<String,String> map);
        /**
         * final on an interface parameter does not bind implementations; the list holds path
         * strings.
         */
        public void uploadFiles(final List<String > list);

        /**
         * This upload reports to the given callback instead of to the view callbacks.
         */
        public void uploadFile(List<LocalMedia> list,HttpCallback callback);
    }

}
