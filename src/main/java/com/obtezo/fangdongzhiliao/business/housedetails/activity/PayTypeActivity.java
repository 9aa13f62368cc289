package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.adapter.PayTypeAdapter;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PayTypeModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.velvanor.ylframework.activity.YlBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款方式: the rent of a listing per payment period (the "price" extra), each turned into a
 * monthly price; the cheapest period is marked.
 */
public class PayTypeActivity extends YlBaseActivity {

    private List<PayTypeModel> payTypeList = new ArrayList<>();
    private PayTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setupTitleBar(activity, "付款方式");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayTypeAdapter(payTypeList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Without a price extra the list stays empty and nothing is marked.
        PayTypeModel.Price price = (PayTypeModel.Price) getIntent().getSerializableExtra("price");
        if (price == null) {
            return;
        }
        // Each total is divided by its months. A 季付 total of 3000 gives 1000 a month, and a 年付
        // total of 9600 gives 800.
        addPayType("月付", price.getPrice_month(), 1);
        addPayType("季付", price.getPrice_quarter(), 3);
        addPayType("半年付", price.getPrice_half_year(), 6);
        addPayType("年付", price.getPrice_year(), 12);
        PayTypeModel cheapest = null;
        for (PayTypeModel model : payTypeList) {
            // The strict < keeps the earlier, shorter period on a tie. With 月付 at 1000 and 季付 at
            // 3000, 月付 is marked.
            if (cheapest == null || model.getPrice() < cheapest.getPrice()) {
                cheapest = model;
            }
        }
        // With a single period there is nothing to compare, so no badge is shown.
        if (cheapest != null && payTypeList.size() > 1) {
            cheapest.setMostCheap(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A period whose total is empty or not above zero is not offered. The total is paid per period
     * of the given number of months.
     */
    private void addPayType(String title, String periodPrice, int months) {
        // Text that gives zero here, including a missing price, drops the period below.
        double total = NumberUtils.parseDoubleOrZero(periodPrice);
        if (total <= 0) {
            return;
        }
        PayTypeModel model = new PayTypeModel();
        model.setTitle(title);
        model.setPrice(total / months);
        payTypeList.add(model);
    }
}
