package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;

/**
 * Receives the three tag lists for the house info form: house, person and furniture tags.
 */
public interface HouseInfoView {
    void onHouseTags(HouseTagModel model);
    void onPersonTags(PersonTagModel model);
    void onFurnitureTags(HouseFurnitureModel houseFurnitureModel);
}
