/*
 * Lets one view receive every parsed reply of the find-house data requests: line and station
 * lookups, location coordinates, personal and house tags, file and image uploads, the add result
 * and the request detail. Each reply type has its own method taking the already-parsed bean, so an
 * implementer handles each request's outcome separately and in whatever order the replies arrive.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.callback;

import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;

public interface FindHouseDataCallback {
    //查找线路和站点
    void showLineStations(LineStaModel model);
    //位置坐标
    void showLocationDetail(LocationDetailModel model);
    //获取标签
    void showPersonTags(PersonTagModel model);

    void showUploadFile(UpLoadFileBean model);

    void showHouseTags(HouseTagsBean model);

    void showAddResult(AddFindHouseBean model);

    void showFindDetail(FindDetailBean model);

    void showUploadImage(UpLoadImageBean model);
}
