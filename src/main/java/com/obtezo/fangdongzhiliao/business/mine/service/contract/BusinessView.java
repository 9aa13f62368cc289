package com.obtezo.fangdongzhiliao.business.mine.service.contract;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.List;
import java.util.Map;

/**
 * Defines the MVP contract for the business cooperation screen. The view side receives head info,
 * the code image and each image upload result. The other side, which BusinessPresenter implements,
 * asks for the code, uploads images and submits form params.
 */
public interface BusinessView {

    interface BusinessCooperationView extends MvpContract.MvpView {

        void showHead(HeadBean newSellBuyBean);

        void showCodeImg(CodeImgModel codeModel);

        /**
         * Called once for each uploaded image as its result arrives, not once for the whole batch.
         */
        void showUpload(UpLoadImageBean bean);


    }


    interface CooperationViewModel {

        /**
         * The answer comes back through showCodeImg.
         */
        void queryCode(String city, String type);

        /**
         * 图片上传
         */
        void uploadImages(List<String> paths);

        /**
         * Params are posted unchanged, so the response comes back through showHead.
         */
        void submitParams(Map<String, String> params);
    }





}
