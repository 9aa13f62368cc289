package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;

/**
 * View callbacks for an ad, service prices, a tip, user info, and invite text.
 */
public interface DataListener {
    void showAd(AdModel model);

    void showServicePrice(ServicePriceModel model);

    void showTip(String message);

    void showUserInfo(UserInfoBean userInfo);

    void showText(String invite);
}
