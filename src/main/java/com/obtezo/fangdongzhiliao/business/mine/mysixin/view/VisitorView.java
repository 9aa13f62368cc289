/*
 * Callback for displaying a loaded VisitorBean on a visitor screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.VisitorBean;

public interface VisitorView {
    void showVisitor(VisitorBean hotUpdateBean);
}
