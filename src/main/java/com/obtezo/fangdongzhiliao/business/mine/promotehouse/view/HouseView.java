/*
 * Callbacks through which PromoteHousePresenter delivers parsed replies. showHouseList receives
 * only code-0 replies, while the other three receive whatever the server returned and must handle
 * error codes.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.view;

import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskConfigBean;

public interface HouseView {
    void showHouseList(NewMyHouseModel houseList);
    void showTaskConfig(TaskConfigBean config);
    void showPayResult(PayTaskBean payTask);
    void showOrderState(OrderStateBean state);
}
