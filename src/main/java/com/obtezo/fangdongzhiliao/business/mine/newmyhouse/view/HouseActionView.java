package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.HouseIdBean;

/**
 * Callbacks for loading and updating a house id, plus an error message.
 */
public interface HouseActionView {
    void onHouseIdLoaded(HouseIdBean idBean);

    void onError(String error);

    void onHouseIdUpdated(HouseIdBean idBean);
}
