/*
 * Binds a list of new-house entries into RecyclerView rows for the refreshview library's
 * BaseRecyclerAdapter, showing a picture, name, price and up to three keyword tags per row. The
 * library calls getViewHolder for views it supplies itself and onCreateViewHolder for rows it
 * needs inflated; these delegate to wrapHolder and inflateHolder, and onBindViewHolder passes the
 * cast holder to bindItem. The constructor keeps the houses list by reference, and its size drives
 * getAdapterItemCount, so edits made to that list by the caller show up once the adapter is
 * notified.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.NewHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.List;

/**
 * 新房adapter
 */
public class NewHouseAdapter extends BaseRecyclerAdapter {

    /**
     * Backing list, shared with the nested holder's getItem and read by index in bindItem.
     */
    List<NewHouseModel.DataBeanX.DataBean> houses;
    private Context context;
    private String keyword = "";

    public NewHouseAdapter(Context context, List<NewHouseModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        // Holders built on this path skip the findViewById lookups, so their view fields stay
        // null.
        return wrapHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        bindItem((NewHouseViewHolder) holder, position, isItem);
    }

    public NewHouseViewHolder wrapHolder(View itemView) {

        return new NewHouseViewHolder(itemView, false);
    }

    public NewHouseViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params of item_new_house apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house, parent, false);
        NewHouseViewHolder viewHolder = new NewHouseViewHolder(itemView, true);
        return viewHolder;
    }

    public void bindItem(NewHouseViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        // position must lie inside houses, or get throws IndexOutOfBoundsException.
        NewHouseModel.DataBeanX.DataBean bean = houses.get(position);
        Glide.with(context).load(bean.getPicture_id_text()).dontAnimate().into(holder.picture);

        holder.titleView.setText(bean.getName());

        // An average price of "0" is treated as having no average, so the minimum total price with
        // the 起 suffix is shown instead; for example, average "0" and minimum "120" give "120起".
        if (bean.getAverage_price().equals("0")) {
            holder.priceView.setText(bean.getTotal_min_price() + "起");
        } else {
            holder.priceView.setText(bean.getAverage_price());
        }

        // All three tags are hidden first because a recycled holder may still show tags from an
        // earlier row; each one is shown again only if the keyword list is long enough.
        holder.typeView1.setVisibility(View.GONE);
        holder.typeView2.setVisibility(View.GONE);
        holder.typeView3.setVisibility(View.GONE);

        // Tags fill in order: two keywords show type1 and type2 and leave type3 hidden, and
        // keywords past the third are not shown.
        if (bean.getKey_words_text().size() > 0) {
            holder.typeView1.setText(bean.getKey_words_text().get(0));
            holder.typeView1.setVisibility(View.VISIBLE);
        }
        if (bean.getKey_words_text().size() > 1) {
            holder.typeView2.setText(bean.getKey_words_text().get(1));
            holder.typeView2.setVisibility(View.VISIBLE);
        }
        if (bean.getKey_words_text().size() > 2) {
            holder.typeView3.setText(bean.getKey_words_text().get(2));
            holder.typeView3.setVisibility(View.VISIBLE);
        }

        holder.card.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return houses.size();
    }


    /**
     * Caches the row's child views so bindItem does not repeat the lookups on each bind.
     */
    class NewHouseViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        CustomRoundImageView picture;
        TextView titleView;
        TextView priceView;
        TextView typeView1;
        TextView typeView2;
        TextView typeView3;


        /**
         * When useデフォルト is false the constructor returns before any lookup, leaving every view
         * field null.
         */
        public NewHouseViewHolder(@NonNull View itemView, boolean useデフォルト) {
            super(itemView);
            if (!useデフォルト) {
                return;
            }
            card = itemView.findViewById(R.id.card);
            picture = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
            typeView1 = itemView.findViewById(R.id.type1);
            typeView2 = itemView.findViewById(R.id.type2);
            typeView3 = itemView.findViewById(R.id.type3);
        }

        /**
         * Returns null for positions at or beyond the size of houses instead of throwing.
         */
        NewHouseModel.DataBeanX.DataBean getItem(int position) {
            if (position < houses.size()) {
                return houses.get(position);
            }
            return null;
        }


    }
}
