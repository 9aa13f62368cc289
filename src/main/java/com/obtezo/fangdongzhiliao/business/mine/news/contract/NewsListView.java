/*
 * Receives one parsed news page together with the presenter's page counter.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.contract;

import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;

public interface NewsListView {
    void showNewsList(NewsListModel listModels, int curPage);
}
