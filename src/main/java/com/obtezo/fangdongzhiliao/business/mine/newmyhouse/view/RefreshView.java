/*
 * Callbacks that deliver a CanRefreshBean result and an UpImageBean image upload result to the
 * implementing screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.CanRefreshBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;

public interface RefreshView {
    void onRefreshResult(CanRefreshBean bean);


    void onImageUploaded(UpImageBean bean);
}
