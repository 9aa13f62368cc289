/*
 * Loads a tag list and shows it. observeData registers an observer that forwards each
 * TopNewsTagModel to view.showTags and then starts the load right away, so a single call both
 * subscribes and fetches.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.TopNewsTagContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.HuZhuTopNewsViewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsTagModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class HuZhuTopNewsPresenter extends BasePresenter<TopNewsTagContract.View2, HuZhuTopNewsViewModel> implements TopNewsTagContract.Presenter {
    public void observeData() {
        viewModel.getTagLiveData().observe(view, new Observer<TopNewsTagModel>() {
            @Override
            public void onChanged(@Nullable TopNewsTagModel articleTagListModel) {
                view.showTags(articleTagListModel);
            }
        });
        // The request starts only after the observer is registered, so its result is delivered
        // through that observer. Later calls to loadTags refresh the tags for the same observer.
        loadTags();
    }


    /**
     * The tags are not returned here; they arrive only through the view model's tag LiveData.
     */
    @Override
    public void loadTags() {
        viewModel.loadTags();
    }
}
