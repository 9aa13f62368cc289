package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;

/**
 * View callbacks for an ad, service prices, the coupon count, user info, and the unread count.
 */
public interface DataListener {
    void showAd(AdModel model);

    void showServicePrice(ServicePriceModel model);

    void showCouponCount(String count);

    void showUserInfo(UserInfoBean userInfo);

    void showUnreadCount(String count);
}
