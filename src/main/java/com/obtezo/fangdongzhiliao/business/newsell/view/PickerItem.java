/*
 * Contract for picker entries: each one supplies the text shown for it.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

public interface PickerItem {

    String getPickerViewText();

}
