/*
 * Shows the service-fee block of a house detail. The layout is inflated and bound at construction.
 * bindData then fills in the pay method, marks which of two services apply and prints the
 * formatted fee per use. It also wires a pay-detail link that opens the pay type screen with the
 * bean's four rent prices, and hides the whole block for sale listings.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PayTypeModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;

import java.util.List;

/**
 * @desc 服务费
 */
public class HouseServiceView extends LinearLayout {

    /** 支付方式 */
    @Bind(R.id.pay_type)
    TextView mPayType;

    /** 服务费价格 */
    @Bind(R.id.cert_tv_price)
    TextView mPayCertPrice;

    @Bind(R.id.invoice_image)
    ImageView mInvoiceImage;

    @Bind(R.id.cert_image)
    ImageView mCertImage;

    public HouseServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_service_cost_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A null bean changes nothing; each call replaces the pay_detail click listener with one that
     * holds this bean.
     */
    public void bindData(final NewHouseDetailModel.DataBean bean) {
        if (bean != null) {
            // Only a pay type that parses to 2 picks the first label; any other number picks the
            // second.
            String rentPayType = NumberUtils.toInt(bean.getRent_pay_type()) == 2 ? "押一付一" : "押一付三";
            mPayType.setText(rentPayType);
            List<String> idList = bean.getService_id();
            // Id "1" drives the invoice image and "2" the certificate image, e.g. ["2"] gives the
            // invoice the ic_house_right icon and the certificate the shape background. A null or
            // empty list gives both the shape background, the same one a listed id gets.
            if (idList != null && idList.size() > 0) {
                if (idList.contains("1")) {
                    mInvoiceImage.setBackgroundResource(R.drawable.shape_item_service_right);
                } else {
                    mInvoiceImage.setBackgroundResource(R.mipmap.ic_house_right);
                }
                if (idList.contains("2")) {
                    mCertImage.setBackgroundResource(R.drawable.shape_item_service_right);
                } else {
                    mCertImage.setBackgroundResource(R.mipmap.ic_house_right);
                }
            } else {
                mInvoiceImage.setBackgroundResource(R.drawable.shape_item_service_right);
                mCertImage.setBackgroundResource(R.drawable.shape_item_service_right);
            }
            //获取服务费
            String moneyDes = bean.getService_money();
            String money;
            // The fee text is parsed to a float and passed through NumberUtils.formatNumber before
            // the per-use suffix is added, so the printed form depends on that method.
            float servicemoney = NumberUtils.toFloat(moneyDes);

            money = NumberUtils.formatNumber(servicemoney);

            mPayCertPrice.setText(money + "元/次");

            // A sale bean hides the block even though its fields were filled above; any other bean
            // makes it visible again.
            if (bean.isSell()) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
            findViewById(R.id.pay_detail).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayTypeModel.Price price = new PayTypeModel.Price();
                    price.setPrice_month(bean.getRent_price_month());
                    price.setPrice_quarter(bean.getRent_price_quarter());
                    price.setPrice_half_year(bean.getRent_price_half_year());
                    price.setPrice_year(bean.getRent_price_year());
                    // The context is cast to Activity, so a view inflated with any other kind of
                    // context throws ClassCastException on this click.
                    ActivityNavigator.openPayType((Activity) getContext(), price);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

}
