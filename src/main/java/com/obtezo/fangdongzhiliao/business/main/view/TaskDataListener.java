/*
 * View callbacks, one for each loaded block: prices, danmu, top messages, sell-house data and
 * tasks. Each call takes the parsed model for its block.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.NewMessageTopBean;
import com.obtezo.fangdongzhiliao.business.main.bean.house.SellHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskAllBean;

public interface TaskDataListener {
    void showPriceList(PriceBean model);

    void showDanmuList(DanmuModel danmuModel);

    void showMessageTopList(NewMessageTopBean bean);

    void showSellHouse(SellHouseBean sellHouseBean);

    void showTasks(TaskAllBean taskAllBean);
}
