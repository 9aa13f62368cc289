/*
 * Drives the lottery detail screen. start() subscribes the view to the five LiveData streams of
 * DetailViewModel, then requests the detail for cjId, and the detail observer decides which
 * follow-up lists to fetch. Every request method only forwards to the view model, and answers come
 * back through those streams, so cjId, view and viewModel must be set before start() runs. Two
 * counters track the next page to ask for, one for the participant ranking and one for the winner
 * list.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJDetailModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.JoinChouJModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyMemberModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.MemberChooseModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawDetailContract;
import com.obtezo.fangdongzhiliao.business.choujiang.viewmodel.DetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class DetailPresenter extends BasePresenter<LuckyDrawDetailContract.DetailView, DetailViewModel>
        implements LuckyDrawDetailContract.DetailPresenter {
    /**
     * Next ranking page to request. Refresh sets it to 1, and only a delivered page raises it, so
     * after a failed load, load-more asks for the same page again.
     */
    int personPage = 1;
    int luckyPage = 1;
    public String cjId;//抽奖活动id

    public void start() {
        //抽奖详情
        viewModel.getDetailLiveData().observe(view, new Observer<ChouJDetailModel>() {
            @Override
            public void onChanged(@Nullable ChouJDetailModel model) {
                view.showDetail(model);
                // The ended case is status "2" with open_time already past, compared in seconds:
                // with open_time 1000 and 1,500,000 ms now, 1500 > 1000. Then winners and member
                // choice are loaded instead of the ranking. Otherwise the ranking loads unless
                // nature is "2", in which case neither list is requested.
                if (model.getData().getStatus().equals("2") &&
                        System.currentTimeMillis()/1000 > model.getData().getOpen_time()) {//结束啦
                    refreshLuckyMembers();
                    requestMemberChoose(cjId);
                } else if (!model.getData().getNature().equals("2")) {//加载参与者排名
                    refreshPersons();
                }
            }
        });
        //抽奖成员
        viewModel.getPersonLiveData().observe(view, new Observer<ChouJPersonModel>() {
            @Override
            public void onChanged(@Nullable ChouJPersonModel model) {
                // Raised after each delivered page so the next loadMorePersons asks for the
                // following one: refresh sends page 1, and its answer makes the counter 2.
                personPage++;
                view.showMemberSort(model);
            }
        });
        //参与抽奖的结果
        viewModel.getJoinLiveData().observe(view, new Observer<JoinChouJModel>() {
            @Override
            public void onChanged(@Nullable JoinChouJModel model) {
                view.showJoinResult(model);
            }
        });
        //在活动到已经开奖后，获取中奖的成员列表
        viewModel.getLuckyLiveData().observe(view, new Observer<LuckyMemberModel>() {
            @Override
            public void onChanged(@Nullable LuckyMemberModel model) {
                luckyPage++;
                view.showLuckyMembers(model);
            }
        });
        viewModel.getMemberLiveData().observe(view, new Observer<MemberChooseModel>() {
            @Override
            public void onChanged(@Nullable MemberChooseModel model) {
                view.showMemberChoose(model);
            }
        });
        // Requested last so every observer is attached before the detail answer, which sets off
        // the follow-up requests, can arrive.
        viewModel.requestDetail(cjId);
    }

    public void refreshPersons() {
        personPage = 1;
        requestMembers(cjId, String.valueOf(personPage));
    }

    public void loadMorePersons() {
        requestMembers(cjId, String.valueOf(personPage));
    }

    public void refreshLuckyMembers() {
        luckyPage = 1;
        // The result arrives through the lucky LiveData.
        requestLuckyMembers(cjId, String.valueOf(luckyPage));
    }

    public void loadMoreLuckyMembers() {
        requestLuckyMembers(cjId, String.valueOf(luckyPage));
    }

    @Override
    public void requestMembers(String activityId, String page) {
        viewModel.requestMembers(activityId, page);
    }

    @Override
    public void joinDraw(String activityId, String nature) {
        viewModel.joinDraw(activityId, nature);
    }

    @Override
    public void requestDetail(String activityId) {
        viewModel.requestDetail(activityId);
    }

    @Override
    public void requestLuckyMembers(String activityId, String page) {
        viewModel.requestLuckyMembers(activityId, page);
    }

    @Override
    public void requestMemberChoose(String activityId) {
        viewModel.requestMemberChoose(activityId);
    }
}
