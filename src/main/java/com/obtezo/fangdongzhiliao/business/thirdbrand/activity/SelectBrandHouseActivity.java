/*
 * Shows brand logos in a four-column grid and opens NewSetRentOneActivity from either of two
 * buttons. The presenter's observeBrands call, made in initData, hands the brands back through
 * showBrands, which refills the list the adapter draws from. The adapter's listener records the
 * tapped position in selectedBrand, and the next button turns that position into extras for the
 * form; the no-brand button never adds extras.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.thirdbrand.adapter.BrandIconAdapter;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.SelectBrandContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.listener.PositionListener;
import com.obtezo.fangdongzhiliao.business.thirdbrand.presenter.SelectBrandPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 长租公寓: a landlord picks the apartment brand a rental is posted under, or posts as a landlord
 * without a brand. Either way the rental form opens next; a brand's id and name go with it.
 */
public class SelectBrandHouseActivity extends MvpBaseActivity<SelectBrandPresenter> implements SelectBrandContract.View2 {

    /**
     * brands is final and handed to the adapter once, so it must be refilled in place with clear
     * and addAll, never replaced.
     */
    private final List<BrandIconModel.DataBeanX.DataBean> brands = new ArrayList<>();
    private BrandIconAdapter brandAdapter;
    /**
     * -1 means no brand is chosen; any value outside 0..size-1 is treated the same way when the
     * next button is pressed.
     */
    private int selectedBrand = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_brand_house;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setupTitleBar(activity, "长租公寓");
        RecyclerView brandList = (RecyclerView) findViewById(R.id.brand_list);
        brandList.setLayoutManager(new GridLayoutManager(this, 4));
        brandAdapter = new BrandIconAdapter(brands);
        brandAdapter.setListener(new PositionListener() {
            @Override
            public void onSelected(int pos) {
                selectedBrand = pos;
            }
        });
        brandList.setAdapter(brandAdapter);
        findViewById(R.id.next_btn).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(activity, NewSetRentOneActivity.class);
                // A missing or out-of-range position opens the form with no extras, e.g. -1, or 5
                // with three brands, behaves like the no-brand button.
                if (selectedBrand >= 0 && selectedBrand < brands.size()) {
                    intent.putExtra("third_house_id", brands.get(selectedBrand).getId());
                    intent.putExtra("third_name", brands.get(selectedBrand).getName());
                }
                startActivity(intent);
            }
        });
        findViewById(R.id.no_brand_btn).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(activity, NewSetRentOneActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        presenter.observeBrands();
    }

    @Override
    public void showBrands(BrandIconModel brandIconModel) {
        brands.clear();
        // Positions in the old list mean nothing in the new one, so the choice is cleared here and
        // in the adapter.
        selectedBrand = -1;
        if (brandIconModel != null && brandIconModel.getData() != null && brandIconModel.getData().getData() != null) {
            brands.addAll(brandIconModel.getData().getData());
        }
        brandAdapter.setSelectedPosition(-1);
    }
}
