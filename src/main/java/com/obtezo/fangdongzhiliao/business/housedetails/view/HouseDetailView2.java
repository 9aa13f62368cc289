/*
 * Callbacks a house-detail screen implements to receive parsed results, one response model per
 * call. The sale and rent liked lists share LikeHouseBean, so the method called, not the type,
 * tells them apart.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.CommenDanmuBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.LikeHouseBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.SellDetailsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;

/**
 * Callbacks for the liked sale and rent house lists, danmu, sale details, comments and follow
 * state.
 */
public interface HouseDetailView2 {
    public void showLikedSellHouses(LikeHouseBean likeHouseBean);

    public void showDanmu(CommenDanmuBean danmuBean);

    public void showSellDetails(SellDetailsBean sellDetailsBean);

    public void showComments(CommenListBean commenBean);

    public void showAttention(AttentionBean attentionBean);

    public void showLikedRentHouses(LikeHouseBean likeHouseBean);
}
