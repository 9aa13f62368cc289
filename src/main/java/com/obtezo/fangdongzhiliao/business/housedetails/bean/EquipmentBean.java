package com.obtezo.fangdongzhiliao.business.housedetails.bean;

import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import java.util.List;

/**
 * A titled group of furniture items (private, shared or community) shown in the equipment grid.
 */
public class EquipmentBean {
    private String title;
    private List<HouseFurnitureModel.DataBean.PrivateBean> list;


    /**
     * The given list is kept as it is, not copied, so later changes to it show up in the group.
     * Every group holds PrivateBean items.
     */
    public EquipmentBean(String title, List<HouseFurnitureModel.DataBean.PrivateBean> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<HouseFurnitureModel.DataBean.PrivateBean> getList() {
        return list;
    }
}
