/*
 * Links an article detail screen with its presenter. Each presenter call fetches one thing: the
 * detail, an ad, a page of comments, related top news, or a like/dislike action. Each result comes
 * back as a model through the matching show method on the view.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.contract;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.InformationDetailModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface InformationDetailContract {
    interface View2 extends MvpContract.MvpView {
        void showDetail(InformationDetailModel model);
        void showAd(AdModel model);
        void showComments(CommenListBean model);
        void showTopNews(TopNewsModel model);
        void showZanOrHate(ZanOrHateModel model);
    }

    interface Presenter {
        void loadDetail(String id);
        void loadTopNews();
        /**
         * The result of this call is delivered through showZanOrHate.
         */
        void zanOrHate(String id);
        void loadAd();
        /**
         * The page says which page of comments to fetch; the result comes back through
         * showComments.
         */
        void loadComments(String id,int page);
    }
}
