/*
 * Callback that SellPublishPresenter invokes with each parsed upload response and the position
 * given to uploadImages.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;

public interface UploadCallback {

    void onImageUploaded(UpLoadImageBean upLoadImageBean,int position);

}
