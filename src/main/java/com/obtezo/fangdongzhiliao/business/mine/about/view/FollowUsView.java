/*
 * Callback through which the presenter delivers the parsed follow-us data.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.view;

import com.obtezo.fangdongzhiliao.business.mine.about.bean.AboutBean;

/**
 * 关注我们
 */

public interface FollowUsView {
    void onFollowUsLoaded(AboutBean followBean);
}
