/*
 * Receives one page of the user's tasks with its page number, or null after a request error.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.callback;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskMeBean;

public interface MyTaskCallback {
    void showMyTasks(TaskMeBean listModel, int page);
}
