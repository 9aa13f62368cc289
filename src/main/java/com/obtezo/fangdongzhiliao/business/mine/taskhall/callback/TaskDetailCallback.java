/*
 * Receives a parsed task detail model, or null when the detail request fails.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.callback;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;

public interface TaskDetailCallback {
    void showTaskDetail(TaskDetailModel model);
}
