/*
 * Single-method callback that hands a parsed find-request detail bean to its view.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.callback;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;

public interface FindDetailCallback {
    void showFindDetail(FindDetailBean model);
}
