/*
 * Receives task-list pages, with null on failure, and the empty-finished flag.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.view;

import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskListBean;

public interface TaskListView {
    void showTaskList(TaskListBean taskList, int page);
    void showEmptyFinished(boolean flag);
}
