package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.HouseIdBean;

/**
 * Callbacks for loading and updating a house id, plus the poster image to save.
 */
public interface HouseActionView {
    void onHouseIdLoaded(HouseIdBean idBean);

    void onScoreImageLoaded(String imageUrl);

    void onHouseIdUpdated(HouseIdBean idBean);
}
