/*
 * Drives a news list screen. The load methods forward requests to the view model, and the LiveData
 * observers that observeData registers pass each result to the view. Top news goes to
 * showInformation, paged news to showMoreInformation, config to showConfig, and the banner and
 * scroll items to their own show methods. observeData should be called once, with a view that is a
 * LifecycleOwner, before anything is loaded. loadAll covers only the banner, the scroll items and
 * the top news, so paged news, typed news and config each need their own calls.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.NewsImageBannerModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainInformationContract;
import com.obtezo.fangdongzhiliao.business.mainnews.viewmodel.MainInformationViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class MainInformationPresenter extends BasePresenter<MainInformationContract.MainInformationView, MainInformationViewModel> implements MainInformationContract.MainInformationPresenter {
    /**
     * Page counters for callers, each starting at 1. This class never reads or advances them, so
     * whoever requests the next page must increment the right one.
     */
    public int newsPage = 1;
    public int commentPage = 1;
    public int hotPage = 1;

    public void observeData() {
        // Each observer may receive null, and it passes that on to the view unchanged.
        viewModel.getBanner().observe(view, new Observer<NewsImageBannerModel>() {
            @Override
            public void onChanged(@Nullable NewsImageBannerModel newsImageBannerModel) {
                view.showBanner(newsImageBannerModel);
            }
        });
        viewModel.getScroll().observe(view, new Observer<ScrollBean>() {
            @Override
            public void onChanged(@Nullable ScrollBean scrollBean) {
                view.showScroll(scrollBean);
            }
        });
        viewModel.getTopNews().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel mainInformationModel) {
                view.showInformation(mainInformationModel);
            }
        });
        viewModel.getPagedNews().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel mainInformationModel) {
                view.showMoreInformation(mainInformationModel);
            }
        });
        viewModel.getSystemConfig().observe(view, new Observer<NewsSystemConfigModel>() {
            @Override
            public void onChanged(@Nullable NewsSystemConfigModel newsSystemConfigModel) {
                view.showConfig(newsSystemConfigModel);
            }
        });
        // Results of loadTypedNews arrive here and go to showTopInformation.
        viewModel.getTypedNews().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel typedModel) {
                view.showTopInformation(typedModel);
            }
        });

    }

    /**
     * Requests the banner, the scroll items and the top news in this order. All three go to the
     * view model without waiting for each other.
     */
    public void loadAll() {
        loadBanner();
        loadScroll();
        loadTopNews();
    }

    @Override
    public void loadBanner() {
        viewModel.loadBanner();
    }

    @Override
    public void loadScroll() {
        viewModel.loadScroll();
    }

    @Override
    public void loadTopNews() {
        // The result arrives through getTopNews and is shown with showInformation, not
        // showTopInformation.
        viewModel.loadTopNews();
    }

    @Override
    public void loadInformation(int page) {
        // The page is passed straight through. The result arrives through getPagedNews, so it
        // reaches showMoreInformation and not showInformation.
        viewModel.loadInformation(page);
    }

    @Override
    public void loadTypedNews(int page) {
        viewModel.loadTypedNews(page);
    }

    /**
     * The page is passed through unchanged.
     */
    @Override
    public void loadConfig(int page) {
        viewModel.loadConfig(page);
    }

}
