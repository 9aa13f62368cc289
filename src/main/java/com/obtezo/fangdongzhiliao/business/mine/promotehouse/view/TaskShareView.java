/*
 * Receives a task's details and its share-list pages; on failure, showPersonList gets null with
 * the attempted page.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.view;

import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PersonListBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskDetailBean;

public interface TaskShareView {
    void showTaskDetail(TaskDetailBean detail);
    void showPersonList(PersonListBean personList, int page);
}
