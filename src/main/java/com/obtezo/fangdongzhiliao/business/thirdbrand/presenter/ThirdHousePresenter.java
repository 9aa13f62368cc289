/*
 * Drives a paged house list filtered by thirdId, plus the brand icon list, between
 * ThirdHouseViewModel and its view. observeData must run first: it subscribes the view to both
 * LiveData streams and starts the brand load. resetAndLoad and loadNextPage build the same query
 * and differ only in pageIndex, which only this class tracks. loadHouses shows a loading
 * indicator, and the houses observer hides it when any result arrives, including a null failure.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.ThirdHouseContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.viewmodel.ThirdHouseViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class ThirdHousePresenter extends BasePresenter<ThirdHouseContract.View2, ThirdHouseViewModel> implements ThirdHouseContract.Presenter {

    /**
     * Page number of the most recent house request; resetAndLoad sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Sent as third_id, so set it before loading houses; otherwise its initial value is sent.
     */
    public String thirdId="";

    public void observeData() {
        viewModel.getHouses().observe(view, new Observer<NewHouseListModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListModel data) {
                view.showHouses(data);
                // Rolled back after the view has read pageIndex to tell a refresh from a load
                // more.
                if (data == null && pageIndex > 1) {
                    pageIndex--;
                }
                hideLoading();
            }
        });

        viewModel.getBrands().observe(view, new Observer<BrandIconModel>() {
            @Override
            public void onChanged(@Nullable BrandIconModel datas) {
                view.showBrands(datas);
            }
        });

        loadBrands();
    }

    public void resetAndLoad() {
        pageIndex = 1;
        Map<String, String> params = new HashMap<>();
        params.put("is_third", "1");
        params.put("third_id",thirdId);
        // Falls back to a fixed default city when SharedPrefs holds no city.
        params.put("city", (String) SharedPrefs.get("city", "上海市"));
        params.put("list_rows", "10");
        params.put("page", pageIndex + "");
        loadHouses(params);
    }

    public void loadNextPage() {
        // The index is raised before the request; the houses observer rolls it back if that page
        // fails, so a retry asks for the same page.
        pageIndex++;
        Map<String, String> params = new HashMap<>();
        params.put("is_third", "1");
        params.put("third_id",thirdId);
        params.put("city", (String) SharedPrefs.get("city", "上海市"));
        params.put("list_rows", "10");
        params.put("page", pageIndex + "");
        loadHouses(params);
    }

    @Override
    public void loadBrands() {
        viewModel.loadBrands();
    }

    @Override
    public void loadHouses(Map<String, String> params) {
        showLoading();
        viewModel.loadHouses(params);
    }
}
