/*
 * Drives the house promotion screen: it fetches the user's houses and the task configuration,
 * creates a promotion task, pays for it and checks a payment's status. Each method posts a form
 * map through HttpRequestManager, parses the JSON reply with fastjson and passes the bean to the
 * HouseView given at construction. On success, createTask chains into payTask, which ends in
 * showPayResult once the recharge request succeeds. Only loadHouseList shows a progress indicator.
 */
package com.obtezo.fangdongzhiliao.business.mine.promotehouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.CreateTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.TaskConfigBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.view.HouseView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class PromoteHousePresenter extends BasePresenter{

    /**
     * Receives every parsed result; the callbacks call it directly, so it must not be null.
     */
    HouseView view;

    public PromoteHousePresenter(Activity activity, HouseView view) {
        super(activity);
        this.view = view;
    }

    //加载房子列表
    public void loadHouseList(){
        Map<String, String> params = new HashMap<>();
        // The uid comes from ConfigPrefs and falls back to 1 when none is stored.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        // Asks only for houses with status 3, on the first page, with up to 50 rows, so houses
        // after the fiftieth are never requested.
        params.put("status","3");
        params.put("list_rows","50");
        params.put("page","1");
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, params ,new HttpCallback() {
            @Override
            public void onStart() {
                // hideProgress runs first in both onSuccess and onFailure, so the indicator is
                // cleared even if parsing then fails.
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                NewMyHouseModel newMyHouseModel = JSON.parseObject(result, NewMyHouseModel.class);
                // Only a reply with code 0 reaches the view; any other code, like a failed
                // request, makes no view call.
                if(newMyHouseModel.getCode()==0)
                {
                    view.showHouseList(newMyHouseModel);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                hideProgress();
            }
        });
    }

    //获取充值任务配置
    public void loadTaskConfig(){

        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_2");
        HttpRequestManager.getInstance().post(ApiUrls.taskConfig, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                TaskConfigBean config = JSON.parseObject(result, TaskConfigBean.class);
                // The config goes to the view without its code being checked, so the view must
                // handle error replies itself.
                view.showTaskConfig(config);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    //创建任务，并且调用支付接口
    public void createTask(final Map<String, String> submitparams){
        // submitparams is posted unchanged, so the caller builds the whole form.
        HttpRequestManager.getInstance().post(ApiUrls.createTask,submitparams,new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                CreateTaskBean createTask = JSON.parseObject(result, CreateTaskBean.class);
                if(createTask.getCode()==0)
                {
                    // On code 0, the new task's id and total price become the relation_id and
                    // amount of the recharge request.
                    payTask(createTask.getData().getId(),createTask.getData().getTotal_price());
                }else{
                    // Any other code shows the server's msg as a short toast and stops there;
                    // nothing reaches the view.
                    ToastUtils.showShortToast(activity, createTask.getMsg());
                }
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    //支付任务
    public void payTask(String orderId,String amount){
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_2");
        params.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        // type, channel and rechange_to are fixed on every recharge; when createTask calls this
        // method, amount and relation_id come from the created task.
        params.put("type","1");
        params.put("amount",amount);
        params.put("channel", "5");
        params.put("describe","任务充值");
        params.put("rechange_to","1");
        params.put("relation_id",orderId);
        HttpRequestManager.getInstance().post(ApiUrls.recharge, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                PayTaskBean pay = JSON.parseObject(result, PayTaskBean.class);
                // The pay bean is passed on whatever its code; checkOrderStatus is not called here
                // and must be triggered separately with an order number.
                view.showPayResult(pay);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    //检查订单状态
    public void checkOrderStatus(String orderNum){
        Map<String,String> params = new HashMap<>();
        params.put("order_num",orderNum);
        params.put("channel","5");
        // The URL is baseUrl plus a path, and the channel matches the 5 that payTask sends.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl +"pay/checkPayStatus",params,new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                OrderStateBean orderState = JSON.parseObject(result, OrderStateBean.class);
                view.showOrderState(orderState);
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }


}
