package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;

/**
 * Callback with the requested page and the history model.
 */
public interface HouseHistoryView2  {
    public void showHistory(int page, HouseHistoryMsgModel historyMsgModel);
}
