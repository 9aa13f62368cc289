/*
 * Callback through which a collect screen receives a loaded UserCollectBean.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;

public interface CollectView {
    void showCollect(UserCollectBean hotUpdateBean);
}
