/*
 * Receives a person-tag model and a spell-settings model, one parsed result per callback.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.SetSpellBean;

public interface TagSpellView {
    public void showPersonTags(PersonTagModel tagModel);

    public void showSpellSettings(SetSpellBean settingModel);
}
