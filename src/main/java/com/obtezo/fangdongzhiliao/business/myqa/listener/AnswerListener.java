/*
 * Callback that hands a loaded AnswerBean to its receiver; ReplyFragment treats null as a failed
 * load.
 */
package com.obtezo.fangdongzhiliao.business.myqa.listener;

import com.obtezo.fangdongzhiliao.business.myqa.bean.AnswerBean;

public interface AnswerListener {
    public void onAnswersLoaded(AnswerBean bean);
}
