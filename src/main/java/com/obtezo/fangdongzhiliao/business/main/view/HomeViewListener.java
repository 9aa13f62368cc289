/*
 * View callbacks for the home screen, one for each block of loaded data: ads, danmu, advertised
 * houses, the top ad, new houses, house tags, line stats, prices and new tasks. Further calls show
 * a sticky reminder, show a service price string and switch a top-jump item on or off.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;

public interface HomeViewListener {
    void showAdModel(AdModel adModel);


    void showDanmu(DanmuModel danmuModel);

    void showAdvertHouses(AdvertAllHouseModel advertModel);

    void showTopAd(TopAdModel topAdModel);


    void showNewHouseList(NewHouseListModel newHouseList);

    void showHouseTags(HouseTagsBean tagsBean);

    void showLineStats(LineStaModel staModel);

    void showPrice(PriceBean model);


    void showNewTasks(NewTaskAllModel taskModel);

    /**
     * The reminder is shown as a pop-up; the city's service price is shown on each house.
     */
    void showStickReminder(String reminder);

    void showServicePrice(String price);

    /**
     * Takes only a flag; true shows the item and false hides it.
     */
    void setTopJumpVisible(boolean visible);
}
