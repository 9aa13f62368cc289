package com.obtezo.fangdongzhiliao.business.mainnews.contract;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * News feed page: config, banner, pinned items, scroll text and a paged list.
 */
public interface MainInformationContract {

    interface MainInformationPresenter {
        void loadBanner();

        void refresh();

        /**
         * Results for a first page come through showInformation; appended pages come through
         * showMoreInformation.
         */
        void loadPage(int page);

        void loadNext();

        /**
         * Loads the list for one category id; loadMore continues the same category.
         */
        void loadInformation(int cateid);

        void loadMore(int cateid);
    }

    interface MainInformationView extends MvpContract.MvpView {
        void showConfig(NewsSystemConfigModel model);

        void showInformation(MainInformationModel model);

        void showMoreInformation(MainInformationModel model);

        void showBanner(NewsImageBannerModel model);

        void showTopInformation(MainInformationModel model);

        void showScroll(ScrollBean model);
    }
}
