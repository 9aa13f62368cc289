/*
 * Receives a loaded QuestionType and, separately, a HeadBean result, each through its own method.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;

public interface QuestionTypeListener {
    public void onQuestionTypeLoaded(QuestionType type);

    public void onHeadResult(HeadBean headBean);
}
