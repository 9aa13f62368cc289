/*
 * Contract for the view point detail screen. It has five view callbacks, covering the point, its
 * comments, operation results, theme detail and good articles. On the presenter side are the
 * requests that fill them.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.GoodArticleModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface ViewPointDetailContract {
    interface View2 extends MvpContract.MvpView {

        public void showViewPointDetail(ViewPointDetailModel model);

        public void showCommentList(CommentListModel model);

        public void showOperate(ThemeOperateModel model);

        public void showThemeDetail(ThemeDetailModel model);

        public void showGoodArticle(GoodArticleModel model);
    }

    interface Presenter {
        /**
         * The id is the view point id.
         */
        public void loadViewPointDetail(String id);

        public void loadGoodArticles();

        /**
         * The id is forwarded as given.
         */
        public void unpraise(String id);

        /**
         * Here the type comes before the operate value, the opposite of
         * ThemeDetailContract.operate.
         */
        public void operate(String relationId,String type,String operate);

        /**
         * Comments are paged; relationId names what they belong to.
         */
        public void loadComments(String relationId, int page);
    }

}
