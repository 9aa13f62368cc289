/*
 * Shows a house's roommates as a vertical list. Construction inflates the layout into this widget,
 * binds the recycler and title fields, and attaches an inner adapter. The adapter reads the shared
 * roommates list for both its row count and each row's data. bindRoommates refills that list from
 * a detail bean, refreshes the adapter and shows or hides the title.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.RoomatesModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 房友展示
 */
public class HouseRoommateView extends LinearLayout {

    @Bind(R.id.roommate_recyclerview)
    RecyclerView mRecyclerView;

    @Bind(R.id.title_layout)
    LinearLayout mTitleLayout;

    // 房友信息
    private RoommateAdapter adapter;

    /**
     * Owned by this view and read in place by RoommateAdapter; only bindRoommates changes it,
     * through clear and addAll.
     */
    private List<RoomatesModel> roommates = new ArrayList<>();


    public HouseRoommateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseRoommateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The layout is attached with this view as root so the bind call can find its ids;
     * setupRecyclerView has to run after binding because it uses mRecyclerView.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_roommate_main_layout, this);
        ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new RoommateAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * A null bean changes nothing. A non-empty list shows the title and redraws, e.g. three
     * roommates give three rows. A null or empty list only hides the title.
     */
    public void bindRoommates(NewHouseDetailModel.DataBean dataBean) {
        if (dataBean != null) {
            List<RoomatesModel> roomates = dataBean.getRoommates();
            if (roomates != null && roomates.size() > 0) {
                // Clearing first makes this a replace: two calls with two roommates each leave two
                // rows, not four.
                roommates.clear();
                roommates.addAll(roomates);
                mTitleLayout.setVisibility(VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                mTitleLayout.setVisibility(GONE);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds the fields again with this view as the source, so after a detach and reattach they
        // point at the inflated children once more.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Sets mRecyclerView and mTitleLayout to null, so bindRoommates needs the view to be
        // attached.
        ButterKnife.unbind(this);
    }

    /**
     * Each row inflates its own item layout and is wrapped in a RoommateViewHolder, so
     * onBindViewHolder only acts on holders of that type.
     */
    class RoommateAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int footerViewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_roommate_layout, parent, false);
            return new RoommateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
            if (holder instanceof RoommateViewHolder) {
                // Position indexes straight into roommates, so the count from getAdapterItemCount() must match the
                // list size at all times.
                RoomatesModel roommatesModel = roommates.get(position);
                // Only a sex value that parses to 2 counts as female: "2" gives the woman avatar
                // and 女, while "1" or any other number gives the man avatar and 男.
                boolean isFemale = NumberUtils.toInt(roommatesModel.getSex()) == 2;
                Glide.with(holder.itemView.getContext()).load(isFemale ? R.mipmap.profile_photo_woman : R.mipmap.profile_photo_man).into(((RoommateViewHolder) holder).avatar);
                ((RoommateViewHolder) holder).nickname.setText(roommatesModel.getName());
                ((RoommateViewHolder) holder).sex.setText(isFemale ? "女" : "男");
                ((RoommateViewHolder) holder).character.setText(roommatesModel.getCharacter());
                ((RoommateViewHolder) holder).constellation.setText(roommatesModel.getHoroscope());
                ((RoommateViewHolder) holder).occupation.setText(roommatesModel.getProfession());
            }
        }

        @Override
        public int getAdapterItemCount() {
            return roommates.size();
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View headerView) {
            return null;
        }
    }

    /**
     * Looks up one row's child views by id once, in the constructor, so binding a row only sets
     * their content.
     */
    class RoommateViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        /**
         * 星座
         */
        TextView constellation;
        /**
         * 职业
         */
        TextView occupation;
        /**
         * 昵称
         */
        TextView nickname;
        /**
         * 地区
         */
        TextView area;
        /**
         * 性别
         */
        TextView sex;
        /**
         * 性格
         */
        TextView character;

        public RoommateViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            constellation = (TextView) itemView.findViewById(R.id.constellation);
            occupation = (TextView) itemView.findViewById(R.id.occupation);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            area = (TextView) itemView.findViewById(R.id.area);
            sex = (TextView) itemView.findViewById(R.id.sex);
            character = (TextView) itemView.findViewById(R.id.character);
        }
    }

}
