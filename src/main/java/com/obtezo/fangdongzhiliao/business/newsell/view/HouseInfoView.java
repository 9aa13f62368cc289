/*
 * Callback for three separate results, each through its own method: house tags as a HouseTagModel,
 * person tags as a PersonTagModel, and furniture data as a HouseFurnitureModel.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;

public interface HouseInfoView {
    void onHouseTagsLoaded(HouseTagModel model);
    void onPersonTagsLoaded(PersonTagModel model);
    void onFurnitureLoaded(HouseFurnitureModel houseFurnitureModel);
}
