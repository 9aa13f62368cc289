/*
 * Callback for displaying a loaded SixinNewBean on its screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinNewBean;

public interface SixinNewView {
    void showSixinNew(SixinNewBean hotUpdateBean);
}
