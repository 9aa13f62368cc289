/*
 * Lists what a news detail screen must render: the detail model, a comment page and the zanOrHate
 * reply; NewsDetailPresenter passes null for the latter two on failure.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.contract;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewSDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;

public interface NewsDetailView {
    void showDetail(NewSDetailModel newSDetailModel);

    void showComments(CommenListBean commenListBean);

    void showZanOrHate(ZanOrHateModel zanOrHateModel);
}
