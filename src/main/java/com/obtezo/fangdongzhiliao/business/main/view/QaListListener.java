/*
 * Callback that hands a view one loaded question-list page and its number.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;

public interface QaListListener {
    void showQaList(QaListNewModel qaListNewModel,int page);
}
