/*
 * Receives one page of the task list with its page number, or null after a request error.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.callback;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;

public interface TaskListCallback {
    void showTaskList(NewTaskAllModel listModel, int page);
}
