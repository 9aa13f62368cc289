package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;

/**
 * Callback with the history count and its model.
 */
public interface HouseHistoryView2  {
    public void showHistory(int count, HouseHistoryMsgModel historyMsgModel);
}
