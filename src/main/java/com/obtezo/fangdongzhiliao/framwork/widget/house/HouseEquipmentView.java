/*
 * Lists a house's facility groups, one RecyclerView row per group, each row drawn by a
 * TextGridView. initView inflates the layout, binds the RecyclerView and attaches an inner adapter
 * that reads the shared equipmentList field directly. bindData rebuilds equipmentList from the
 * record's three furniture lists and tells the adapter to refresh. ButterKnife binding is renewed
 * on attach and cleared on detach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.EquipmentBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;

import java.util.ArrayList;
import java.util.List;

public class HouseEquipmentView extends LinearLayout{

    @Bind(R.id.equipment_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Created once in initView; it keeps no copy of the data and indexes equipmentList on every
     * bind.
     */
    private EquipmentAdapter adapter;

    /**
     * Mutated in place by bindData and never reassigned, so the adapter reads the current groups.
     */
    List<EquipmentBean> equipmentList = new ArrayList<>();

    public HouseEquipmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseEquipmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_equipment_layout, this);
        ButterKnife.bind(this, view);
        adapter = new EquipmentAdapter();
        // A LinearLayoutManager built from a context alone is vertical, so the groups stack one
        // under another.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    public void bindData(NewHouseDetailModel.DataBean dataBean){
        // A null record keeps the current groups; a non-null one clears them first, so groups from
        // an earlier call do not linger.
        if(dataBean != null){
            equipmentList.clear();
            List<HouseFurnitureModel.DataBean.PrivateBean> privateBeanList = dataBean.getRoom_furniture_array();
            List<HouseFurnitureModel.DataBean.PrivateBean> publicBeanList = dataBean.getFurniture_array();
            List<HouseFurnitureModel.DataBean.PrivateBean> neibourBeanList = dataBean.getCommunity_furniture_array();
            if(privateBeanList != null && privateBeanList.size()>0){
                // The group is added when privateBeanList is non-empty, and it is built from
                // privateBeanList. The next group does the same with publicBeanList.
                EquipmentBean privateList = new EquipmentBean("独用配套",privateBeanList);
                equipmentList.add(privateList);
            }
            if(publicBeanList != null && publicBeanList.size()>0){
                EquipmentBean publicList = new EquipmentBean("公共配套",publicBeanList);
                equipmentList.add(publicList);
            }
            // Groups are added in a fixed order: private, public, then community. Any list that is
            // null or empty is skipped, so with only the public and community lists filled the
            // adapter shows two rows in that order.
            if(neibourBeanList != null && neibourBeanList.size()>0){
                EquipmentBean neibourList = new EquipmentBean("小区配套\n(附近)",neibourBeanList);
                equipmentList.add(neibourList);
            }
            // The refresh also runs when all three lists are empty, which leaves the RecyclerView
            // with no rows.
            adapter.notifyDataSetChanged();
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

    /**
     * A non-static inner class, so it can read equipmentList of the enclosing view; the isItem
     * flags passed by the base adapter are ignored.
     */
    class EquipmentAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
              View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_equipment_item_layout, parent, false);
            return new EquipmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
            if(holder instanceof EquipmentViewHolder){
                // position indexes equipmentList, whose size getAdapterItemCount reports, so rows
                // follow the groups in insertion order.
                EquipmentBean equipmentBean = equipmentList.get(position);
                ((EquipmentViewHolder) holder).gridView.setData(equipmentBean);
            }

        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return null;
        }

        @Override
        public int getAdapterItemCount() {
            return equipmentList.size();
        }
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder{

        TextGridView gridView;

        public EquipmentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout needs a TextGridView with id text_grid for the setData call in
            // onBindViewHolder to work.
            gridView = (TextGridView) itemView.findViewById(R.id.text_grid);
        }
    }


}
