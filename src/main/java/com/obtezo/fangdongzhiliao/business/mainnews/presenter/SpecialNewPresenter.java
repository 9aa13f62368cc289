/*
 * Forwards special-news page requests from the view to the view model and sends each page the view
 * model publishes back to the view's showItem, with the view as lifecycle owner of that one
 * subscription.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.NewsItemContract;
import com.obtezo.fangdongzhiliao.business.mainnews.viewmodel.SpecialNewViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SpecialNewPresenter extends BasePresenter<NewsItemContract.NewsItemView, SpecialNewViewModel> implements NewsItemContract.NewsItemCallback {
    /**
     * No method here reads page, categoryId or keyword; loadNewsPage takes its own keyword and
     * page.
     */
    public int page=1;
    public String categoryId="";
    public String keyword="";
    /**
     * Only subscribes the view to the special-news stream. It must run
     * before loadNewsPage, or loaded pages are never shown.
     */
    public void observeData(){
        viewModel.getSpecialNews().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel mainInformationModel) {
                // The model is nullable and passed unchecked, so showItem must accept null.
                view.showItem(mainInformationModel);
            }
        });
    }
    @Override
    public void loadNewsPage(String keyword, int page) {
        // Nothing is returned here; results reach the view only through the stream observed above.
        viewModel.loadNewsPage(keyword,page);
    }
}
