/*
 * Declares the callbacks a house-detail screen implements to receive parsed results. Each call
 * carries one model, covering listing content, statistics, comments, ads, tasks, follow state and
 * address lookups. Only showSimilar takes an extra argument, so the screen can tell which request
 * produced the list. The implementor decides how to treat a model whose code is not success; the
 * interface does not filter.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseStatisticalModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.SearchAddressModel;

public interface HouseDataView {
    /**
     * kind is the type that loadSimilar sent, so the view can tell the two lists apart.
     */
    void showSimilar(int kind, NewHouseListSimilarModel similarModel);

    void showHistoryList(HouseHistoryMsgModel historyMsgModels);

    void showCodeImage(CodeImgModel codeImgModel);

    void showServicePrice(ServicePriceModel servicePriceModel);

    void showAd(AdModel adModel);

    void showCommentList(CommenListBean commenListBean);

    void showStatistics(HouseStatisticalModel houseStatisticalModel);

    void showNewHouseDetail(NewHouseDetailModel newHouseDetailModel);

    /**
     * Receives the same AttentionBean type that HouseDetailView2.showAttention receives.
     */
    void showAttentionState(AttentionBean attentionBean);

    void showTasks(NewTaskAllModel taskAllModel);

    void showSearchAddress(SearchAddressModel addressModel);
}
