/*
 * Fills four label, unit and value rows with a house's costs. Sale listings show total, unit and
 * parking price with the fourth row hidden; rentals show rent, property fee, parking fee and
 * service fee. The numbers arrive as strings, are parsed with NumberUtils.parseDoubleOrZero and
 * formatted with NumberUtils.formatNumber. The layout is bound in the constructor, and again on
 * attach only when a detach has nulled the fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;

/**
 * 房屋花费信息展示控件
 */
public class HouseCostView extends LinearLayout {


    @Bind(R.id.textview_one)
    ThreeTextView textview_one;
    @Bind(R.id.textview_two)
    ThreeTextView textview_two;
    @Bind(R.id.textview_three)
    ThreeTextView textview_three;
    @Bind(R.id.textview_four)
    ThreeTextView textview_four;

    /**
     * There is no Context-only constructor, so the view is always created with attributes, as when
     * it is inflated from XML.
     */
    public HouseCostView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HouseCostView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);

        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_house_cost_layout, this);
        ButterKnife.bind(this, root);
    }

    /**
     *  设置房子花费信息
     *
     * @param bean
     */
    public void setHouseCost(NewHouseDetailModel.DataBean bean){
        // A null bean leaves all rows unchanged.
        if (bean != null) {
            //如果是买房,显示总价 单价 还有车位价格
            if(bean.isSell())
            {
                textview_four.setVisibility(GONE);

                // The sale price is divided by 10000 to match the ten-thousand-yuan unit, so
                // "1500000" gives 150.0.
                double sale = NumberUtils.parseDoubleOrZero(bean.getSale_price())/10000;
                double price = NumberUtils.parseDoubleOrZero(bean.getSale_unit_price());
                textview_one.setTexts("总价","(万元)",NumberUtils.formatNumber(sale));
                // The unit price is truncated to an int before formatting, so 12345.6 shows as
                // 12345.
                textview_two.setTexts("单价","(元/平)",NumberUtils.formatNumber((int)price));
                textview_three.setTexts("车位价格","(元)",NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(bean.getParking_fee())));
            } else {
                //如果是租房 显示租金 和物业(单价) 车位 和 服务费
                textview_one.setTexts("租金","元/月",NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(bean.getRent_price_quarter())));
                textview_two.setTexts("物业费","元/平",NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(bean.getProperty_fee())));
                textview_three.setTexts("车位费","元/月",NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(bean.getParking_fee())));
                textview_four.setTexts("服务费","元/次",NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(bean.getService_money())));
            }
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // textview_one is null only after unbind, so the first attach after construction skips
        // rebinding.
        if (textview_one == null) {
            ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }
}
