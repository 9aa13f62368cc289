/*
 * Callback for displaying a loaded UserZanBean on its screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserZanBean;

public interface ZanView {
    void showZan(UserZanBean hotUpdateBean);
}
