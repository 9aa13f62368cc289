/*
 * Defines the contract between the presenter that loads the news home screen's data and the view
 * that displays it. The presenter exposes load calls, some of them paged. The view, an MvpView,
 * receives typed models for the config, banner, scroll, top news and information list. As the
 * comments note, loadConfig answers through showConfig and loadInformation through
 * showMoreInformation.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.contract;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface MainInformationContract {

    interface MainInformationPresenter {
        void loadBanner();

        void loadScroll();

        /**
         * Results come through showConfig.
         */
        void loadConfig(int page);

        void loadTopNews();

        /**
         * Loads one page of the aggregated list; results come through showMoreInformation.
         */
        void loadInformation(int page);

        void loadTypedNews(int page);
    }

    interface MainInformationView extends MvpContract.MvpView {
        void showConfig(NewsSystemConfigModel model);

        void showInformation(MainInformationModel model);

        /**
         * Takes the same model type as showInformation and showTopInformation; the presenter
         * chooses which of the three to call.
         */
        void showMoreInformation(MainInformationModel model);

        void showBanner(NewsImageBannerModel model);

        void showTopInformation(MainInformationModel model);

        void showScroll(ScrollBean model);
    }
}
