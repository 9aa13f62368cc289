/*
 * Adapter that shows NewsSystemConfigModel items. Every row is inflated from
 * main_information_type2 and rendered by its MainInformationHorView, the same layout and view used
 * for type 2 in MultiTypeNewsAdapter. Here the rows are filled through setNewsConfigData instead.
 * The adapter keeps the caller's list reference and reads it on each count and bind, and a null
 * list gives zero rows.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.MainInformationHorView;

import java.util.List;

/**
 * 展示系统配置的资讯列表
 */
public class SystemConfigAdapter extends RecyclerView.Adapter {
    private List<NewsSystemConfigModel.DataBeanX.DataBean> configList;

    public SystemConfigAdapter(Context c, List<NewsSystemConfigModel.DataBeanX.DataBean> list) {
        this.configList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever returns SystemConfigViewHolder.
        bindItemHolder((SystemConfigViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }


    @NonNull
    public SystemConfigViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_information_type2, parent, false);
        // viewType is passed on but not used by findViews, so every row is built the same way.
        return new SystemConfigViewHolder(v,viewType);

    }


    /**
     * Binds through setNewsConfigData, which takes the system config model rather than the information
     * model.
     */
    public void bindItemHolder(@NonNull SystemConfigViewHolder holder, int position) {
        final NewsSystemConfigModel.DataBeanX.DataBean item = configList.get(position);
        holder.specialView.setNewsConfigData(item);

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindItemHolder is never reached with a null list.
        return configList == null?0:configList.size();
    }


    public class SystemConfigViewHolder extends RecyclerView.ViewHolder {

        private MainInformationHorView specialView;


        public SystemConfigViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            findViews(viewType);
        }

        private void findViews(int viewType) {
            // main_information_type2 must contain special_view, or specialView stays null when the
            // row is bound.
            specialView = itemView.findViewById(R.id.special_view);

        }
    }

}
