/*
 * The presenter loads publish data for an int type, and the view receives it as a PublishModel
 * through showPublish.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface PublishContract {

    interface View2 extends MvpContract.MvpView {
        void showPublish(PublishModel model);
    }

    interface Presenter {
        void loadPublish(int  type);
    }
}
