/*
 * Connects the add-find-house view to SetFindViewModel. Each action shows loading and then calls
 * the view model. observeData subscribes to the view model's LiveData, so each result hides
 * loading and reaches the view. It has to be called before results are expected, and it uses the
 * view as the lifecycle owner. Image uploads are counted so that loading stays up until every
 * image reply in a batch has arrived.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.AddFindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.SetFindViewModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class SetFindPresenter extends
        BasePresenter<AddFindHouseContract.View2, SetFindViewModel>
        implements AddFindHouseContract.Presenter {

    /**
     * Batch size set by uploadImages; it is compared with finishedUploads to decide when loading
     * ends.
     */
    private int totalUploads = 0;
    private int finishedUploads = 0; // 已完成上传数量

    public void observeData(){
        viewModel.getAddFindLiveData().observe(view, new Observer<AddFindHouseBean>() {
            @Override
            public void onChanged(@Nullable AddFindHouseBean addFindHouseBean) {
                hideLoading();
                view.showAddFindHouse(addFindHouseBean);
            }
        });
        // loadLineSta shows no loading, so this observer hides none.
        viewModel.getLineStaLiveData().observe(view, new Observer<LineStaModel>() {
            @Override
            public void onChanged(@Nullable LineStaModel lineStaModel) {
                view.showLineSta(lineStaModel);
            }
        });
        viewModel.getUpImageLiveData().observe(view, new Observer<UpLoadImageBean>() {
            @Override
            public void onChanged(@Nullable UpLoadImageBean upLoadImageBean) {
                // Each emission counts as one finished image. For a batch of 3, the first two
                // leave loading shown and the third hides it. Every emission still reaches the
                // view, null ones included.
                finishedUploads++;
                if (finishedUploads >= totalUploads) {
                    hideLoading();
                }
                view.showUploadImage(upLoadImageBean);
            }
        });
        viewModel.getUpFileLiveData().observe(view, new Observer<UpLoadFileBean>() {
            @Override
            public void onChanged(@Nullable UpLoadFileBean upLoadFileBean) {
                hideLoading();
                view.showUploadFile(upLoadFileBean);
            }
        });
        viewModel.getSellFindLiveData().observe(view, new Observer<SellFindHouseModel>() {
            @Override
            public void onChanged(@Nullable SellFindHouseModel sellFindHouseModel) {
                hideLoading();
                view.showSellFindHouse(sellFindHouseModel);
            }
        });
    }

    @Override
    public void loadLineSta(String city){
        // Loads the city's metro lines without showing loading.
        viewModel.loadLineSta(city);
    }

    @Override
    public void loadSellFindHouse(String houseId){
        showLoading();
        viewModel.loadSellFindHouse(houseId);
    }
    @Override
    public void addFindHouse(Map<String, String> params) {
        showLoading();
        viewModel.addFindHouse(params);
    }

    @Override
    public void uploadImages(List<String> sources){
        showLoading();
        // Both counters are set before the view model starts uploading, so each new batch counts
        // from zero against its own size.
        totalUploads = sources.size();
        finishedUploads = 0;
        viewModel.uploadImages(sources);
    }

    @Override
    public void uploadFile(String path){
        showLoading();
        viewModel.uploadFile(path);
    }
}
