/*
 * Callback for two results: a loaded HousePicTagModel, and the HeadBean response after tags are
 * submitted.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HousePicTagModel;

public interface PicTagView {
    void onTagsLoaded(HousePicTagModel picTagModel);

    void onTagSubmitted(HeadBean headBean);
}
