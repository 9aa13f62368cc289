/*
 * Declares two package-private callback interfaces: one hands a parsed news detail to an MVP view,
 * the other only signals completion.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.contract;

import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public class NewsCallbacks {

    interface DetailCallback extends MvpContract.MvpView {
        void showDetail(NewSDetailModel newSDetailModel);
    }

    interface CompleteCallback {
        void onDone();
    }
}
