/*
 * Declares the view method that receives a NewTaskAllModel along with its page number, which
 * TaskListActivity implements, and a callback that takes a page number.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface TaskListContract {

    interface TaskListView extends MvpContract.MvpView {

        void showTaskList(NewTaskAllModel taskAllBean, int page);
    }

    interface PageCallback {
        void onPageRequested(int page);
    }
}
