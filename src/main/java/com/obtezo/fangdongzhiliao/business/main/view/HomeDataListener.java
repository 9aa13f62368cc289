package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.house.NewMessageTopBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;

/**
 * Home screen view callbacks, one for each data block loaded; setTopJumpVisible shows the link
 * to top one's own house once the top houses are in.
 */
public interface HomeDataListener {
    void showAdModel(AdModel model);

    void showAdvertHouses(AdvertAllHouseModel advertModel);

    void showDanmu(DanmuModel danmuModel);

    void showTopAd(TopAdModel topAdModel);

    void showNewHouseList(NewHouseListModel newHouseList);

    void showHouseTags(HouseTagsBean tagsBean);

    void showLineStats(LineStaModel staModel);

    void showPrice(PriceBean model);

    void showMessageTop(NewMessageTopBean bean);

    void showNewTasks(NewTaskAllModel taskModel);

    /**
     * visible is true once the top houses are shown; the tab then shows the link to top one's own
     * house.
     */
    void setTopJumpVisible(boolean visible);
}
