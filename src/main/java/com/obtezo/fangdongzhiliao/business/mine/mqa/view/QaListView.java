package com.obtezo.fangdongzhiliao.business.mine.mqa.view;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;

/**
 * The question search screen: the question types offered as hot tags, and the pages of questions
 * that match a keyword.
 */
public interface QaListView {

    /**
     * The presenter calls this only with a non-null model.
     */
    void showTypes(QuestionType model);

    /**
     * @param model null when the request failed
     * @param page  the page the answer belongs to; 1 starts a new result list
     * @param key   the keyword it was searched with
     */
    void showQaList(QaListNewModel model, int page, String key);
}
