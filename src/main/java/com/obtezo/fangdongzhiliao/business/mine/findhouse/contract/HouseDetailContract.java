package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

/**
 * Contract for the house detail screen: detail, comments, similar houses, attention and new
 * builds.
 */
public interface HouseDetailContract {
    interface Presenter {
        /**
         * Detail is loaded by a parameter map, while the other loads take a single keyword.
         */
        void loadDetailByParams(Map<String, String> params);

        void loadCommentsById(String keyword);

        void loadSimilarById(String keyword);

        void loadAttentionById(String keyword);

        void loadNewBuildById(String keyword);

        void getLayoutId();
    }

    interface View2 extends MvpContract.MvpView {
        void showSimilarHouses(NewHouseListSimilarModel similarHouses);

        void showComments(CommenListBean comments);

        void showAttention(AttentionBean baseBean);

        /**
         * Detail results arrive as SellFindHouseModel, the same model the share screen uses.
         */
        void showSellDetail(SellFindHouseModel baseBean);

        void showNewBuild(NewBuildModel newBuildBean);
    }
}
