/*
 * Adapter whose row kind comes from each item's getViewType. That integer chooses the layout in
 * createItemHolder, the one view the holder looks up in findViews, and the call in bindItemHolder.
 * The three switches must therefore list the same codes: 1 NormalNewsView, 2
 * MainInformationHorView, 3 HotInformationView, 4 MainHouziQAView, 5 ItemAdView, 11 VideoNewsView,
 * 12 ShortMessageNewsView. Any other code inflates item_img_list, finds no view and binds nothing.
 * compactMode, showFooter and the child click listener reach only type-12 rows, and they are read
 * at bind time.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.widget.ItemAdView;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.HotInformationView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.MainHouziQAView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.MainInformationHorView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.NormalNewsView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.ShortMessageNewsView;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.VideoNewsView;
import com.obtezo.fangdongzhiliao.framwork.listener.OnViewClickListener;

import java.util.List;

/**
 * 多类型资讯列表：资讯、专题、热门、问答、广告、视频、短讯
 */
public class MultiTypeNewsAdapter extends RecyclerView.Adapter {
    private List<MainInformationModel.DataBeanX.DataBean> dataList;
    /**
     * Passed only to type-12 rows during binding, so a change affects rows bound after it.
     */
    private boolean compactMode = false;
    private boolean showFooter = true;

    /**
     * Null until setOnChildClickListener is called, and this null is passed to type-12 rows bound
     * before then.
     */
    private OnViewClickListener childClickListener = null;

    public MultiTypeNewsAdapter(Context c, List<MainInformationModel.DataBeanX.DataBean> list) {
        this.dataList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the item's own type means RecyclerView reuses a holder only for items of the same
        // code, so the holder's one found view matches the item.
        int dataType = dataList.get(position).getViewType();
        return dataType;
    }

    /**
     * Nothing is refreshed here. Rows already on screen keep the old mode until they are bound
     * again.
     */
    public void setCompactMode(boolean compact) {
        this.compactMode = compact;
    }

    public void setShowFooter(boolean show) {
        this.showFooter = show;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever returns MultiTypeViewHolder.
        bindItemHolder((MultiTypeViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }


    @NonNull
    public MultiTypeViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;

        switch (viewType){
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type1, parent, false);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type2, parent, false);
                break;
            case 3:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type3, parent, false);
                break;
            case 4:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type4, parent, false);
                break;
            case 5:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type5, parent, false);
                break;
            case 11:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type1_video, parent, false);
                break;
            case 12:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_information_type1_short_message, parent, false);
                break;
            // For unlisted codes findViews has no matching case either, so every view field of the
            // holder stays null and bindItemHolder does nothing for the row.
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_img_list, parent, false);
        }

        // viewType goes to the holder so it looks up only the view that exists in this layout; the
        // other six fields stay null.
        return new MultiTypeViewHolder(v,viewType);

    }


    public void bindItemHolder(@NonNull MultiTypeViewHolder holder, int position) {
            final MainInformationModel.DataBeanX.DataBean item = dataList.get(position);

        // The type is read again from the data item, so it matches the code the holder was created
        // for only if the item at this position is unchanged.
        int dataType = getItemViewType(position);

            switch (dataType){
                case 1:
                    holder.newsView.setNewsItem(item);
                    break;
                case 2:
                    holder.specialView.setConfigData(item);
                    break;
                case 3:
                    holder.hotView.setHotData(item);
                    break;
                case 4:
                    // Types 4 and 5 receive parts of the item (its community and its ad), while
                    // the other types receive the whole item.
                    holder.qaView.bindCommunity(item.getCommunity());
                    break;
                case 5:
                    holder.adView.setData(item.getAd());
                    break;
                case 11:
                    holder.videoView.bindData(item);
                    break;
                case 12:
                    // The listener is set again on every bind, so a recycled type-12 row always
                    // gets the listener that is current at bind time.
                    holder.shortMessageView.bindData(item,compactMode,showFooter);
                    holder.shortMessageView.setOnChildClick(childClickListener);
                    break;


            }
        }

    /**
     * Takes effect only for type-12 rows bound after this call.
     */
    public void setOnChildClickListener(OnViewClickListener l) {
        this.childClickListener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so getItemViewType and bindItemHolder are never reached
        // with a null list.
        return dataList == null?0:dataList.size();
    }


    /**
     * Has one field for each row kind, and only the field for the holder's own viewType is ever
     * set.
     */
    public class MultiTypeViewHolder extends RecyclerView.ViewHolder {

        private NormalNewsView newsView;
        private VideoNewsView videoView;
        private MainInformationHorView specialView;
        private HotInformationView hotView;
        private MainHouziQAView qaView;
        private ItemAdView adView;
        private ShortMessageNewsView shortMessageView;

        public MultiTypeViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            findViews(viewType);
        }

        /**
         * Each id must exist in the layout that createItemHolder inflates for the same code.
         */
        private void findViews(int viewType) {
            switch (viewType){
                case 1:
                    newsView = itemView.findViewById(R.id.news_view);
                    break;
                case 2:
                    specialView = itemView.findViewById(R.id.special_view);
                    break;
                case 3:
                    hotView = itemView.findViewById(R.id.hot_view);
                    break;
                case 4:
                    qaView = itemView.findViewById(R.id.qa_view);
                    break;
                case 5:
                    adView = itemView.findViewById(R.id.ad_view);
                    break;
                case 11:
                    videoView = itemView.findViewById(R.id.news_video);
                    break;
                case 12:
                    shortMessageView = itemView.findViewById(R.id.short_message);
                    break;


            }
        }
    }

}
