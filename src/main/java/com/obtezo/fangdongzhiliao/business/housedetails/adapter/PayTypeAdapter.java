/*
 * Lists payment plans. Each row shows the plan title, the monthly price, deposit and prepaid
 * amounts, and a cheapest badge when the model flags it. The first row hides the layout_two block
 * that every later row shows. getViewHolder returns null, so the rows come from
 * onCreateViewHolder.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PayTypeModel;

import java.util.List;

public class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeAdapter.PayTypeHolder> {

    /**
     * Held by reference; null yields zero rows in getAdapterItemCount.
     */
    private List<PayTypeModel> payTypeList;

    public PayTypeAdapter(List<PayTypeModel> payTypeList) {
        this.payTypeList = payTypeList;
    }


    @Override
    public PayTypeHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paytype_layout, parent, false);
        return new PayTypeHolder(view);
    }

    @Override
    public PayTypeHolder getViewHolder(View emptyView) {
        // Returns no holder, unlike onCreateViewHolder.
        return null;
    }

    @Override
    public void onBindViewHolder(PayTypeHolder holder, int position, boolean isItem) {
        // No isItem check here: every position passed in is read from the list.
        PayTypeModel item = payTypeList.get(position);
        holder.payTypeView.setText(item.getTitle());
        // Each amount is concatenated with the unit text, so a price of 1200 shows as "1200元/月".
        // The same suffix is appended to the deposit and prepaid amounts.
        holder.priceMonthView.setText(item.getPrice() + "元/月");
        holder.depositPriceView.setText(item.getDeposit_price() + "元/月");
        holder.prepaidPriceView.setText(item.getPrepaid_price() + "元/月");

        // Only position 0 hides layout_two; both branches are needed because rows are recycled.
        if(position == 0){
            holder.layoutTwo.setVisibility(View.GONE);
        }else{
            holder.layoutTwo.setVisibility(View.VISIBLE);
        }
        // The badge follows the model's flag alone; this adapter does not compare prices.
        if (item.isMostCheap()) {
            holder.mostCheapView.setVisibility(View.VISIBLE);
        } else {
            holder.mostCheapView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return payTypeList == null ? 0 : payTypeList.size();
    }

    /**
     * Caches the row's child views, found by id, once per inflated view.
     */
    class PayTypeHolder extends RecyclerView.ViewHolder {

        TextView payTypeView;
        SuperShapeTextView mostCheapView;
        TextView priceMonthView;
        TextView depositPriceView;
        TextView prepaidPriceView;
        RelativeLayout layoutTwo;
        public PayTypeHolder(@NonNull View itemView) {
            super(itemView);
            layoutTwo = (RelativeLayout) itemView.findViewById(R.id.layout_two);
            payTypeView = (TextView) itemView.findViewById(R.id.pay_type);
            mostCheapView = (SuperShapeTextView) itemView.findViewById(R.id.most_cheap);
            priceMonthView = (TextView) itemView.findViewById(R.id.price_month);
            depositPriceView = (TextView) itemView.findViewById(R.id.deposit_price);
            prepaidPriceView = (TextView) itemView.findViewById(R.id.prepaid_price);
        }
    }
}
