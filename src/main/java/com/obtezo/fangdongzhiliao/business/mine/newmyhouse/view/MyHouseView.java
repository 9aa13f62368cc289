/*
 * Callbacks through which a my-house screen receives its house model, an image upload result and
 * the user's score information.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;

public interface MyHouseView {
    void onMyHouseLoaded(NewMyHouseModel myHouseModel);

    void onHouseImageUploaded(UpImageBean bean);

    void onScoreLoaded(UserScoreInfoModel bean1);
}
