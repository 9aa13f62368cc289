/*
 * Declares the house detail screen's contract. Four presenter loads share one houseId, and those
 * results, along with a new-build load, reach View2 callbacks as similar houses, comments,
 * attention state, sale detail and new-build data. Reports are sent through a map the caller
 * builds.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface HouseDetailContract {
    interface Presenter {
        /**
         * Sends a report; the caller builds the whole parameter map.
         */
        void submitReport(Map<String, String> params);

        /**
         * The same houseId is passed to the detail, comment, attention and similar loads, while
         * loadNewBuild takes no id.
         */
        void loadDetailById(String houseId);

        void loadCommentsById(String houseId);

        void loadAttentionById(String houseId);

        void loadSimilarById(String houseId);

        void loadNewBuild();
    }

    interface View2 extends MvpContract.MvpView {
        void showSimilarHouses(NewHouseListSimilarModel similarHouses);

        void showComments(CommenListBean comments);

        void showAttention(AttentionBean baseBean);

        void showSellDetail(SellFindHouseModel baseBean);

        void showNewBuild(NewBuildModel newBuildBean);
    }
}
