/*
 * Shows the user's houses at the top of a screen, together with a service price and three entry
 * points: contract, cooperation and change_service. init inflates the layout, binds the fields and
 * sets a horizontal RecyclerView whose adapter holds the houses list. bindHouses refills that list
 * and chooses the display: the scrolling list for several houses, a single card with image, title,
 * address and price for one, or neither for none. The button taps go through a rapid-call check to
 * ActivityNavigator, and the card opens the first house's detail page.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.sixin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeImageView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.HouseListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class TopHouseView extends LinearLayout {


    @Bind(R.id.img)
    SuperShapeImageView img;
    @Bind(R.id.icon_text)
    TextView iconText;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.service_price)
    TextView servicePrice;
    @Bind(R.id.recycle_other_house)
    RecyclerView otherHouse;

    private HouseListAdapter adapter;
    /**
     * Filled in place by bindHouses and never reassigned, so the adapter built in setupOtherHouses
     * and the card both read the current contents.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houses = new ArrayList<>();

    @Bind(R.id.con_ly)
    RelativeLayout conLy;

    public TopHouseView(Context context) {
        this(context, null);
    }

    public TopHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.sixin_top_house_layout, this);
        ButterKnife.bind(this,inflate);
        // Must run after bind, because it configures otherHouse.
        setupOtherHouses();
    }

    private void setupOtherHouses() {
        adapter = new HouseListAdapter(houses);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        otherHouse.setLayoutManager(linearLayoutManager);
        otherHouse.setAdapter(adapter);
    }


    public void bindHouses(NewMyHouseModel model) {
        // Nothing changes when the model or its data is null; the previous houses and visibility
        // stay.
        if (model==null||model.getData()==null){
            return;
        }
        houses.clear();
        houses.addAll(model.getData().getData());
        // Three houses show only the list, one house shows only the card, and zero hides both.
        if (houses.size()>1){
            conLy.setVisibility(GONE);
            otherHouse.setVisibility(VISIBLE);
            adapter.notifyDataSetChanged();
        }else if (houses.size()==1){
            conLy.setVisibility(VISIBLE);
            otherHouse.setVisibility(GONE);
            bindFirstHouse();
        }else{
            conLy.setVisibility(GONE);
            otherHouse.setVisibility(GONE);
        }

    }


    @SuppressLint("SetTextI18n")
    public void setServicePrice(String s){
        // For example, "30" is shown as "30元".
        servicePrice.setText(s+"元");
    }

    @SuppressLint("SetTextI18n")
    private void bindFirstHouse() {
        // An empty cover falls back to the first detail picture, if there is one. Otherwise the
        // empty url is loaded and the placeholder shows.
        String url = houses.get(0).getCover_img();
        if (url.isEmpty()&&houses.get(0).getPic_detail().size()>0){
            url=houses.get(0).getPic_detail().get(0);
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.image_back_place)
                .dontAnimate()
                .into(img);
        desc.setText(houses.get(0).getTitle());
        address.setText(houses.get(0).getCommunity_name());
        // "1" shows the rent_price_quarter value with 元/月. Any other value converts the sale price
        // to 万, so "1250000" shows "125.0万".
        if (houses.get(0).getSale_or_rent().equals("1")){
            price.setText(houses.get(0).getRent_price_quarter()+"元/月");
        }else{
            double parseDouble = NumberUtils.parseDoubleOrZero(houses.get(0).getSale_price());
            price.setText(parseDouble / 10000+"万");
        }
        conLy.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // houses.get(0) is read at tap time, so the click follows the list as it is then,
                // not as it was when the listener was set.
                ActivityNavigator.openNewHouseDetails(getContext(),houses.get(0).getId());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The fields are bound again on reattach, because detaching unbinds them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.contract, R.id.cooperation, R.id.change_service})
    public void onViewClicked(View view) {
        // Taps that arrive too soon after a previous call are dropped, on top of the binder's
        // debouncing.
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            case R.id.contract:
                ActivityNavigator.openContractChange(getContext());

                break;
            case R.id.cooperation:
                ActivityNavigator.openBusinessCooperation(getContext());
                break;
            case R.id.change_service:
                ActivityNavigator.openGuohuService(getContext());
                break;
        }
    }
}
