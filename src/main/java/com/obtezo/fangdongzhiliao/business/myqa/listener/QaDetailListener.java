/*
 * Receiver for results that arrive separately, each through its own method: a question detail
 * model, a HeadBean, a reply-and-comment model, a question list model, and a share code delivered
 * as a plain string.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaReplyAndCommentModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionDetailNewModel;

public interface QaDetailListener {
    public void onQuestionDetailLoaded(QuestionDetailNewModel bean);

    public void onFeedHeadLoaded(HeadBean headBean);

    public void onReplyAndCommentLoaded(QaReplyAndCommentModel bean);

    public void onQaListLoaded(QaListNewModel bean);

    /**
     * Carries the share QR code file path rather than a parsed model.
     */
    public void onShareCodeLoaded(String code);
}
