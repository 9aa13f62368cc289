package com.obtezo.fangdongzhiliao.framwork.citypicker.listener;

import com.obtezo.fangdongzhiliao.framwork.citypicker.bean.CityBean;
import com.obtezo.fangdongzhiliao.framwork.citypicker.bean.DistrictBean;
import com.obtezo.fangdongzhiliao.framwork.citypicker.bean.ProvinceBean;

/**
 * 描述：省市区选择回调
 */

public abstract class CityPickerCallback {
    //选择完省市区后调用
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

    }
    //取消选择
    public void onCancel() {

    }

}
