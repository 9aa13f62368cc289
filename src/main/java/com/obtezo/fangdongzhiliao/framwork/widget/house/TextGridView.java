/*
 * Shows a titled grid of furniture items, each an icon with a name, six per row. The constructor
 * inflates the layout, binds the fields and attaches a FurnitureAdapter with a six-column grid
 * manager. setData then swaps in the bean's list and title and notifies the adapter, which reads
 * furnitureList directly through the enclosing instance.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.EquipmentBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;

import java.util.List;

/**
 * 带标题的图文网格
 */
public class TextGridView extends LinearLayout {
    /**
     * Null until setData runs; the adapter treats null as zero items.
     */
    private List<HouseFurnitureModel.DataBean.PrivateBean> furnitureList;

    @Bind(R.id.label_recyclerview)
    RecyclerView mRecyclerView;

    @Bind(R.id.title)
    TextView mTitle;

    private FurnitureAdapter adapter;

    public TextGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_text_grid_layout, this);
        ButterKnife.bind(this);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new FurnitureAdapter();
        // 6 is the span count, so the seventh item starts the second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * bean must be non-null. The "" prefix turns a null title into the text "null" instead of
     * passing null to setText.
     */
    public void setData(EquipmentBean bean) {
        furnitureList = bean.getList();
        mTitle.setText("" + bean.getTitle());
        // The list is held by reference, not copied, so later changes to it appear only after
        // another notify.
        adapter.notifyDataSetChanged();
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
     * Builds every cell from item_text_image_layout. The isItem flags passed in by
     * BaseRecyclerAdapter are not consulted.
     */
    class FurnitureAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder getViewHolder(View headerView) {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_text_image_layout, parent, false);
            return new FurnitureViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, boolean isItem) {
            // The instanceof check skips any holder not made by onCreateViewHolder. position
            // indexes furnitureList directly.
            if (vh instanceof FurnitureViewHolder) {
                HouseFurnitureModel.DataBean.PrivateBean bean = furnitureList.get(position);
                FurnitureViewHolder viewHolder = (FurnitureViewHolder) vh;
                viewHolder.nameView.setText(bean.getName());
                Glide.with(vh.itemView.getContext())
                        .load(bean.getUrl())
                        .into(viewHolder.icon);
            }
        }

        /**
         * Reports zero until setData supplies a list, so nothing is bound before that.
         */
        @Override
        public int getAdapterItemCount() {
            return furnitureList == null ? 0 : furnitureList.size();
        }
    }

    /**
     * Looks up the icon and name views once per created cell, so binding does not search the
     * hierarchy each time.
     */
    class FurnitureViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameView;

        public FurnitureViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
