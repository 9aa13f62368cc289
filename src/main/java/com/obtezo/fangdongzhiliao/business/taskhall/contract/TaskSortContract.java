package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.TaskSortModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Defines a task ranking exchange in which loadSortList takes a type and a limit, and the limit
 * comes back with the model.
 */
public interface TaskSortContract {
    interface Presenter {
        void loadSortList(String type, int limit);
    }

    interface View2 extends MvpContract.MvpView {
        void showSortList(TaskSortModel mission, int limit);
    }
}
