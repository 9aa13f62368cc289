package com.obtezo.fangdongzhiliao.framwork.citypicker;

/**
 * 描述：选择省（地区）市
 */
public class CityPickerConfig {
    /**
     * 城市数据json文件名
     */
    public static final String chinaCityJsonFile = "china_city_data.json";
}
