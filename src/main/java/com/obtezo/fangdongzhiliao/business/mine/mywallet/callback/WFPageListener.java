/*
 * Callback told when a page of bill records has loaded, with that page's number.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.callback;

import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WFBean;

public interface WFPageListener {

    void onPageLoaded(WFBean bean, int currPage);

}
