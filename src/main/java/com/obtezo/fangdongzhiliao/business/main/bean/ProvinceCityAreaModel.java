/*
 * Holds the province tree and turns it into the parallel nested lists a three-level picker
 * expects, where index i at each level matches index i of the level above. Both list methods
 * rebuild their outer lists on each call; code is a String here.
 */
package com.obtezo.fangdongzhiliao.business.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district tree for the linked city picker.
 */
public class ProvinceCityAreaModel {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** The cities of each province, indexed like getData(). */
    public List<List<DataBean.CityBean>> getCityList() {
        List<List<DataBean.CityBean>> cityList = new ArrayList<>();
        if (data != null) {
            for (DataBean province : data) {
                // A null city list becomes an empty list instead of being skipped, keeping
                // positions aligned: provinces [A with null, B with two cities] give [[], [c1,
                // c2]]. Non-null lists are the model's own, not copies.
                cityList.add(province.getCity() == null ? new ArrayList<DataBean.CityBean>() : province.getCity());
            }
        }
        return cityList;
    }

    /** The districts of each city of each province, indexed like getCityList(). */
    public List<List<List<String>>> getAreaList() {
        List<List<List<String>>> areaList = new ArrayList<>();
        // Built from getCityList, so it inherits the same null handling and order.
        for (List<DataBean.CityBean> cities : getCityList()) {
            List<List<String>> areas = new ArrayList<>();
            for (DataBean.CityBean city : cities) {
                areas.add(city.getArea() == null ? new ArrayList<String>() : city.getArea());
            }
            areaList.add(areas);
        }
        return areaList;
    }

    public static class DataBean {
        private String province;
        private List<CityBean> city;

        public String getProvince() {
            return province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private String name;
            private List<String> area;

            public String getName() {
                return name;
            }

            public List<String> getArea() {
                return area;
            }
        }
    }
}
