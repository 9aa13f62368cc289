/*
 * Feeds home-list items to a RecyclerView, where each item's getViewType picks the row layout.
 * Only type 1 gets a real layout, main_house_view, and is bound by handing the item and the
 * current search keyword to an ItemHouseV2View. Every other type inflates item_type_empty and
 * binds nothing. The base-adapter entry points forward to newHolder, inflateHolder and bindHolder,
 * and setKeyword refreshes all rows so the house views rebind with the new keyword. The holder
 * declares many view fields, but initViews looks up only houseView.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.widget.ItemAdView;
import com.obtezo.fangdongzhiliao.business.main.widget.ItemHouseV2View;
import com.obtezo.fangdongzhiliao.business.main.widget.NewBuildHorView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.MainHouziQAView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.NormalNewsView;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class MainHomeAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    OnItemClickListener callback;
    private boolean enabled = true;
    /**
     * Starts as an empty string and is handed to every type 1 row on bind.
     */
    private String keyword = "";
    List<NewHouseListModel.DataBeanX.DataBean> dataList;
    public Context context;

    // Base adapter entry points delegate to the typed holder methods below.
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // A holder made here has hasViews false, so no child view is looked up and houseView stays
        // null.
        return newHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footer) {
        return inflateHolder(parent, viewType, footer);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "DefaultLocale", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, boolean footer) {
        // The cast assumes every holder passed in came from this adapter's own factory methods.
        bindHolder((MainHomeViewHolder) holder, position, footer);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Rebinding all rows is what makes the new keyword reach house views already on screen.
        notifyDataSetChanged();
    }

    public MainHomeAdapter(Context context, List<NewHouseListModel.DataBeanX.DataBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list reports zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Unlike the count, this reads the list with no null check, so it relies on the position
        // lying inside a non-null list.
        return dataList.get(position).getViewType();
    }

    public MainHomeViewHolder newHolder(View root) {
        return new MainHomeViewHolder(root, false);
    }

    public MainHomeViewHolder inflateHolder(ViewGroup parent, int viewType, boolean footer) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_house_view, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_empty, parent, false);
                break;
        }
        // The view type travels into the holder so initViews knows which ids the inflated layout
        // contains.
        return new MainHomeViewHolder(view, true, viewType);
    }

    @SuppressLint({"ResourceAsColor", "DefaultLocale", "SetTextI18n"})
    public void bindHolder(MainHomeViewHolder holder, @SuppressLint("RecyclerView") int position, boolean footer) {
        NewHouseListModel.DataBeanX.DataBean news = dataList.get(position);
        // Case 1 has no break and runs into default, which only breaks; any other type leaves the
        // row as it was inflated.
        switch (getAdapterItemViewType(position)) {
            case 1:
                // the keyword is passed along so the view can highlight it
                holder.houseView.bindData(news, keyword);
            default:
                break;
        }
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    public class MainHomeViewHolder extends RecyclerView.ViewHolder {
        ItemHouseV2View houseView;

        ItemAdView adView;
        NormalNewsView newsView;

        ImageView coverView;
        TextView titleView;
        TextView priceView;
        TextView unitView;
        TextView areaView;

        TextView countView;
        TextView shareView;
        ImageView shareIcon;

        NewBuildHorView horView;
        MainHouziQAView qaView;
        ImageView playIcon;

        LinearLayout newsLayout;
        TextView tagView;
        TextView commentView;
        TextView favoriteView;

        LinearLayout tagLayout;
        LinearLayout contentLayout;
        RelativeLayout bottomLayout;
        View dividerView;
        CircleImageView avatarView;
        CircleImageView authorAvatar;

        MainHomeViewHolder(@NonNull View itemView, boolean hasViews, int viewType) {
            super(itemView);
            initViews(itemView, hasViews, viewType);
        }

        MainHomeViewHolder(@NonNull View itemView, boolean hasViews) {
            super(itemView);
            // -1 matches no case in initViews, so this holder finds no child views.
            initViews(itemView, hasViews, -1);
        }

        private void initViews(View view, boolean hasViews, int viewType) {
            // With hasViews false, or with a type other than 1, every view field stays null.
            if (hasViews) {
                switch (viewType) {
                    case 1:
                        houseView = (ItemHouseV2View) view.findViewById(R.id.item_house_view);
                        break;
                    default:
                        break;
                }
            }
        }

        NewHouseListModel.DataBeanX.DataBean getItem(int position) {
            // Positions at or past the end give null: with three items, position 3 returns null. A
            // negative position still reaches List.get and throws.
            if (position < dataList.size()) {
                return dataList.get(position);
            }
            return null;
        }
    }
}
