/*
 * Shows new-build recommendations as a horizontally scrolling list. initView inflates the layout,
 * binds the recycler and attaches a single adapter. setData copies the given houses into the
 * view's own list and hands that list to the adapter. The adapter binds each item's name,
 * district, price and image, and sends taps to the detail screen or, for guests, to a login
 * prompt.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页新房部分
 */

public class NewBuildHorView extends LinearLayout {


    NewBuildAdapter adapter;
    @Bind(R.id.recycle)
    BetterRecyclerView better_recycler;
    /**
     * The view's own list, which setData refills; copying into it means later changes to the
     * caller's list do not reach it.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> houseList = new ArrayList<>();


    public NewBuildHorView(Context context) {
        this(context, null);
    }

    public NewBuildHorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NewBuildHorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.new_item_house_new_build, this);
        ButterKnife.bind(this, view);

        adapter = new NewBuildAdapter();
        // Horizontal and not reversed, so the first house appears at the left.
        better_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        better_recycler.setAdapter(adapter);

    }


    public void setData(List<NewBuildingModel.DataBeanX.DataBean> houses) {

        // Cleared before adding, so each call replaces the previous houses instead of appending to
        // them.
        houseList.clear();
        houseList.addAll(houses);

        adapter.replaceData(houseList);

    }

    private class NewBuildAdapter extends BaseQuickAdapter<NewBuildingModel.DataBeanX.DataBean, BaseViewHolder> {
        public NewBuildAdapter() {
            super(R.layout.new_item_house_new_build_item);
        }

        public NewBuildAdapter(Context context, int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewBuildingModel.DataBeanX.DataBean item) {
            bindItem(helper, item);
        }


        /**
         * The price shows the total-price text, falling back to the unit-price text when the total
         * is empty. The image is the cover URL, or the first detail image when the cover is empty
         * and detail images exist.
         */
        protected void bindItem(BaseViewHolder holder, final NewBuildingModel.DataBeanX.DataBean house) {
            holder.setText(R.id.title, house.getName())
                    .setText(R.id.address, house.getDistrict())
                    .setText(R.id.price, house.getTot_price_text().isEmpty() ? house.getUnit_price_text() : house.getTot_price_text());
            //图片加载

            String imageUrl = house.getCover_img();
            if (StringUtils.isEmpty(imageUrl)) {
                if (house.getDetails_img().size() > 0) {
                    imageUrl = house.getDetails_img().get(0);
                }
            }

            // Shows a placeholder while loading and draws the image with rounded corners.
            Glide.with(NewBuildHorView.this.getContext()).load(imageUrl)
                    .placeholder(R.mipmap.image_back_place)
                    .transform(new ImageLoader2.RoundedCornerTransform(NewBuildHorView.this.getContext()))
                    .dontAnimate()
                    .into((ImageView) holder.getView(R.id.img));
            holder.getView(R.id.item_view).setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Guests get the login prompt instead of the detail screen.
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(NewBuildHorView.this.getContext());
                    } else {
                        ActivityNavigator.openNewBuildingDetail(NewBuildHorView.this.getContext(), house.getId());
                    }
                }
            });
        }


    }


}
