/*
 * Pages through the browsing history of one house, 20 entries at a time, and hands each successful
 * page to a HouseHistoryView2 together with its page number. refresh resets page to 1 and loadMore
 * increments it, and both then call loadHistory. loadHistory reads the public houseId and page
 * fields at call time, so houseId has to be set before any load. Empty or failed replies are
 * dropped without notice, and page is left as it is after a failure.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.bean.HttpResponse;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseHistoryView2;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class HouseHistoryPresenter extends BasePresenter {

    /**
     * Starts empty, and loadHistory sends it as it stands.
     */
    public String houseId="";

    /**
     * The next page to request. It starts at 1 and is changed only by refresh and loadMore.
     */
    public int page=1;

    private HouseHistoryView2 view;
    public HouseHistoryPresenter(Activity activity, HouseHistoryView2 view) {
        super(activity);

        this.view=view;
    }
    
    public void refresh(){

        page=1;
        loadHistory();

    }
    
    public void loadMore(){

        // The page advances before the request is sent; for example, after a refresh, one loadMore
        // asks for page 2.
        page++;
        loadHistory();

    }

    public void loadHistory(){

        Map<String , String> map=new HashMap<>();

        map.put("bid",houseId);

        final int requestPage=page;
        map.put("page",""+requestPage);
        // Twenty rows per page, against the four that HouseDetailsPresenter.loadHistory asks for.
        map.put("list_rows","20");

        HttpRequestManager.getInstance().post( ApiUrls.getSecondHouseTrackUrl() , map,new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {

                if(!TextUtils.isEmpty(s)){

                    HttpResponse<HouseHistoryMsgModel> response=JsonUtils.parseHttpResponse(s,HouseHistoryMsgModel.class);

                    if(response!=null&&response.isSuccess()){

                        // The page sent with the data lets the view tell a first page (replace)
                        // from later pages (append); it is the page this request asked for, so
                        // a refresh or loadMore in between does not change it.
                        view.showHistory(requestPage,response.getData());

                    }

                }
            }

            @Override
            public void onError(String s) {

            }
        });


    }
}
