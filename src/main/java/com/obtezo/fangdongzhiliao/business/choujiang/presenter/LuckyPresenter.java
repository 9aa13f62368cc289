/*
 * Loads the lottery list in two phases through one LiveData: pages of ongoing draws first, then,
 * once the last ongoing page has arrived, pages of ended draws. Both loads post to the same
 * stream, so stage decides whether a delivered page goes to showNowList or showEndList. start()
 * attaches that observer and then requests the first ongoing page.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawListContract;
import com.obtezo.fangdongzhiliao.business.choujiang.viewmodel.LuckyViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class LuckyPresenter extends BasePresenter<LuckyDrawListContract.ListView2, LuckyViewModel>
        implements LuckyDrawListContract.ListPresenter {
    int drawPage = 1;
    int winnerPage = 1;
    /**
     * 1 means ongoing pages are being loaded; 2 means finished pages. Refreshing the draw list
     * sets stage back to 1.
     */
    int stage = 1;//从进行中，切换到已结束的

    public void start() {
        viewModel.getDrawListLiveData().observe(view, new Observer<LuckyDrawListModel>() {
            @Override
            public void onChanged(@Nullable LuckyDrawListModel model) {
                if (stage == 1) {
                    view.showNowList(model);
                    //进行中的列表已加载完，开始加载已结束的列表
                    assert model != null;
                    // Example: last_page 3 and current_page 3 means there are no more ongoing
                    // pages. stage is switched before refreshWinners so the ended page, which
                    // arrives on the same stream, is routed to showEndList.
                    if (model.getData().getLast_page() <= model.getData().getCurrent_page()) {
                        stage = 2;
                        refreshWinners();
                    }
                } else {
                    view.showEndList(model);
                }
            }
        });
        loadNewList(String.valueOf(drawPage));
    }

    public void refreshDrawList() {
        drawPage = 1;
        stage = 1;
        loadNewList(String.valueOf(drawPage));
    }

    public void loadMoreDrawList() {
        // Unlike the counters in DetailPresenter, these advance before the request is sent,
        // whatever its outcome.
        drawPage++;
        loadNewList(String.valueOf(drawPage));
    }

    public void refreshWinners() {
        winnerPage = 1;
        loadEndList(String.valueOf(winnerPage));
    }

    public void loadMoreWinners() {
        winnerPage++;
        loadEndList(String.valueOf(winnerPage));
    }

    @Override
    public void loadNewList(String page) {
        viewModel.loadNewList(page);
    }

    @Override
    public void loadEndList(String page) {
        viewModel.loadEndList(page);
    }

}
