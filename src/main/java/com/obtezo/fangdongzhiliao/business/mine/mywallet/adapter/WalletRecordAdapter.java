/*
 * Shows wallet transaction rows in XRefreshView's RecyclerView adapter, using one of two row
 * layouts for each record. getAdapterItemViewType maps each record's type to a view type, and
 * createItemHolder inflates the matching layout and tells the holder which ids to look up.
 * bindItemHolder uses the same mapping to choose the sign in front of the amount. The records list
 * belongs to the caller and is read by position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WFBean;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    /**
     * Replaced by the constructor's list.
     */
    private List<WFBean.DataBeanX.DataBean> records = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createFooterHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean readyHolder) {
        return createItemHolder(parent, viewType, readyHolder);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean readyHolder) {
        bindItemHolder((WalletItemHolder) holder, position, readyHolder);
    }

    public WalletRecordAdapter(Context context, List<WFBean.DataBeanX.DataBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(context);
    }

    // Records of type 2 use the second layout (shown with a minus sign)
    @Override
    public int getAdapterItemViewType(int position) {
        // Any type other than 2, including unknown values, falls into view type 0.
        int type = records.get(position).getType();
        if (type==2){
            return 1;
        }else {
            return 0;
        }
    }

    public WalletItemHolder createFooterHolder(View view) {
        // The two-argument constructor passes type -1, which matches no case, so footer holders
        // get no text views.
        return new WalletItemHolder(view, false);
    }

    public WalletItemHolder createItemHolder(ViewGroup parent, int viewType, boolean readyHolder) {
        View view = null;
        // Must agree with getAdapterItemViewType: 0 is the plus layout and anything else is the
        // minus layout.
        if (viewType==0) {
            view = inflater.inflate(R.layout.item_record_list0, parent, false);
        }else {
            view = inflater.inflate(R.layout.item_record_list1, parent, false);
        }
        // Passing viewType lets the holder look up only the ids present in that layout.
        return new WalletItemHolder(view, true,viewType);
    }

    @SuppressLint("SetTextI18n")
    public void bindItemHolder(WalletItemHolder holder, int position, boolean readyHolder) {
        // Recomputes the view type from the record, so a holder is always bound with the sign its
        // layout was made for. For example, amount 30 with type 2 shows as -30, and with type 1 it
        // shows as +30.
        switch (getAdapterItemViewType(position)) {
            case 0:
                holder.titleView.setText(records.get(position).getType_text());
                holder.timeView.setText(records.get(position).getCreate_time());
                holder.moneyView.setText("+"+records.get(position).getAmount());
                holder.noView.setText(records.get(position).getNums());
                break;
            case 1:
                holder.titleView.setText(records.get(position).getType_text());
                holder.timeView.setText(records.get(position).getCreate_time());
                holder.moneyView.setText("-"+records.get(position).getAmount());
                holder.noView.setText(records.get(position).getNums());
                break;
        }

    }

    @Override
    public int getAdapterItemCount() {
        return records.size();
    }



    class WalletItemHolder extends RecyclerView.ViewHolder {
        TextView timeView,nameView,moneyView,noView,titleView;

        public WalletItemHolder(@NonNull View view, boolean readyHolder) {
            super(view);
            initViews(view, readyHolder, -1);
        }

        public WalletItemHolder(@NonNull View view, boolean readyHolder, int type) {
            super(view);
            initViews(view, readyHolder, type);
        }

        private void initViews(View view, boolean readyHolder, int type) {
            if (readyHolder) {
                switch (type) {
                    case 0:
                        timeView = view.findViewById(R.id.item_time);
                        noView = view.findViewById(R.id.item_no);
                        titleView = view.findViewById(R.id.item_title);
                        moneyView = view.findViewById(R.id.item_money);
                        // Only the type-0 layout is searched for a name view; it stays null on
                        // type-1 rows and bindItemHolder never sets it.
                        nameView = view.findViewById(R.id.name);
                        break;
                    case 1:
                        timeView = view.findViewById(R.id.item_time);
                        noView = view.findViewById(R.id.item_no);
                        titleView = view.findViewById(R.id.item_title);
                        moneyView = view.findViewById(R.id.item_money);
                        break;
                }
            }
        }

        WFBean.DataBeanX.DataBean getItem(int position) {
            if (position < records.size()) {
                // Returns null past the end of the list.
                return (WFBean.DataBeanX.DataBean) records.get(position);
            }
            return null;
        }
    }

}
