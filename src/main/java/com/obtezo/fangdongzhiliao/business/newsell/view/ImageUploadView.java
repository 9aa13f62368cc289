/*
 * Callback that receives a parsed UpLoadImageBean together with a caller-supplied position index.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;

public interface ImageUploadView {

    void onImageUploaded(UpLoadImageBean upLoadImageBean,int position);

}
