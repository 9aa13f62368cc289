/*
 * Defines the contract between the presenter and the view of the news detail screen. The presenter
 * loads the detail, paged comments, hot news and an ad, and sends likes. The view, an MvpView,
 * receives one typed model per kind of result, including the like response.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.contract;

import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemLikeBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface MainNewsDetailContract {

    interface DetailPresenter {

        void loadDetail(String news_id);

        /**
         * Loads one page of comments; the result comes back through showComments.
         */
        void loadComments(String news_id, int page);

        void loadHotNews();

        /**
         * Takes the news id only; unlike loadComments there is no page argument.
         */
        void likeNews(String mNewsItemModelId);

        void loadAd();

    }

    interface DetailView extends MvpContract.MvpView {
        void showDetail(MainInformationDetailModel model);

        void showComments(NewSystemCommentListModel model);

        void showLike(NewSystemLikeBean model);

        void showAd(AdModel detailAdModel);

        void showHotNews(HotNewsModel model);
    }

}
