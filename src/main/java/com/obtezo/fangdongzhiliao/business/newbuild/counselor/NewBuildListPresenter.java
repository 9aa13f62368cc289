/*
 * Pages through the new-building list: observeData sends each list model to the view, and refresh
 * and loadMore set pageIndex and build a fresh parameter map that loadNewBuilds passes to the view
 * model.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.NewBuildViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewBuildListPresenter extends
        BasePresenter<NewBuildListContract.View2,
                NewBuildViewModel> implements NewBuildListContract.Presenter {
    /**
     * The page to request next; refresh resets it to 1 and loadMore increments before requesting,
     * so refresh followed by two loadMore calls asks for pages 1, 2 and 3.
     */
    public int pageIndex = 1;

    public void observeData() {
        viewModel.getNewBuilds().observe(view, new Observer<NewBuildModel>() {
            @Override
            public void onChanged(@Nullable NewBuildModel newHouseModel) {
                view.showNewBuilds(newHouseModel);
            }
        });
    }

    public void refresh() {
        pageIndex = 1;
        requestPage();
    }

    public void loadMore() {
        pageIndex++;
        requestPage();
    }

    private void requestPage() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        // The cast assumes a String is stored under city; any other stored type throws
        // ClassCastException.
        map.put("city", (String) SharedPrefs.get("city", "上海市"));
        map.put("list_rows", "10");
        map.put("page", pageIndex + "");
        loadNewBuilds(map);
    }


    @Override
    public void loadNewBuilds(Map<String, String> params) {
        viewModel.loadNewBuilds(params);
    }
}
