/*
 * Relays suggestion data from FindSuggestViewModel to a NewBuildContract view. loadSuggestions
 * asks the view model to fetch, and the two observers registered in observeData forward the
 * new-build and house-list results. A result is forwarded only when it is non-null with code 0;
 * anything else is dropped, so the view is never told about a failed load.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.NewBuildContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.FindSuggestViewModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuild2Model;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class FindSuggestPresenter extends BasePresenter<NewBuildContract.View2,FindSuggestViewModel>
        implements NewBuildContract.Presenter{

    public void observeData() {

        viewModel.getNewBuildData().observe(view, new Observer<NewBuild2Model>() {
            @Override
            public void onChanged(@Nullable NewBuild2Model newBuild2Model) {
                // A null model or a nonzero code leaves the view unchanged rather than clearing
                // it.
                if (newBuild2Model!=null&&newBuild2Model.getCode()==0){
                    view.showNewBuild2(newBuild2Model);
                }
            }
        });

        viewModel.getHouseListData().observe(view, new Observer<NewHouseListModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListModel newHouseListModel) {
                if (newHouseListModel!=null&&newHouseListModel.getCode()==0){
                    view.showNewHouseList(newHouseListModel);
                }
            }
        });
    }

    @Override
    public void loadSuggestions(String type, String page, String id) {

        // All three arguments are passed through as strings, so page numbering follows whatever
        // the caller sends.
        viewModel.loadSuggestions(type,page,id);
    }
}
