package com.obtezo.fangdongzhiliao.business.main.decoration;

import android.content.Context;

/**
 * The divider of the article lists; orientation, size and colour as in DividerItemDecoration.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    /**
     * Only passes the four values on. All drawing comes from DividerItemDecoration.
     */
    public ListDividerDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        super(context, orientation, dividerSize, dividerColor);
    }
}
