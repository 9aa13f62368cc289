/*
 * The presenter loads one published item by its string id, and the view receives it as a
 * PublishDetailModel through showPublishDetail.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface PublishDetailContract {
    interface View2 extends MvpContract.MvpView {
        void showPublishDetail(PublishDetailModel model);
    }

    interface Presenter {
        void loadPublishDetail(String id);
    }
}
