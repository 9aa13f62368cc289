/*
 * Lists people in a RecyclerView built on the refresh library's BaseRecyclerAdapter, showing each
 * one's avatar, name, time and reward. onCreateViewHolder inflates item_list_person and finds the
 * child views, while getViewHolder wraps a given view in a holder whose view fields stay null.
 * onBindViewHolder casts the holder to PersonViewHolder and fills the row from the persons list at
 * that position. The reward string decides whether the title shows and which color the amount
 * gets.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.PersonBean;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list, kept by reference, so
     * getAdapterItemCount follows changes to it.
     */
    private List<PersonBean.DataBeanX.DataBean> persons = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createEmptyHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createItemHolder(parent,viewType,isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The cast and the field access need a holder made by createItemHolder, since a holder
        // from getViewHolder has null view fields.
        bindItemHolder((PersonViewHolder) holder,position,isItem);
    }


    public PersonAdapter(Context context,List<PersonBean.DataBeanX.DataBean> persons) {
        this.context = context;
        this.persons = persons;
        inflater = LayoutInflater.from(context);
    }

    public PersonViewHolder createEmptyHolder(View itemView) {
        return new PersonViewHolder(itemView,false);
    }

    public PersonViewHolder createItemHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView = inflater.inflate(R.layout.item_list_person,parent,false);
        return new PersonViewHolder(itemView,true);
    }

    public void bindItemHolder(PersonViewHolder holder, int position, boolean isItem) {

        Glide.with(context).load(persons.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.avatar);
        holder.nameText.setText(persons.get(position).getUsername());
        holder.timeText.setText(persons.get(position).getCreate_time());

        holder.moneyText.setText(persons.get(position).getReward());

        // The reward is parsed as a double. "2.5" is above zero, so the title is hidden and the
        // amount takes the first color; "0" or "-1" shows the title and uses the second color. A
        // null or non-numeric reward makes parseDouble throw.
        if (Double.parseDouble(persons.get(position).getReward()) > 0){
            holder.titleText.setVisibility(View.GONE);
            holder.moneyText.setTextColor(Color.parseColor("#F86A68"));
        }else {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.moneyText.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getAdapterItemCount() {
        return persons.size();
    }

    class PersonViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatar;
        TextView timeText,nameText,titleText,moneyText;
        public PersonViewHolder(@NonNull View itemView,boolean isItem) {
            super(itemView);
            if (isItem){
                avatar = (CircleImageView) itemView.findViewById(R.id.img);
                timeText = (TextView) itemView.findViewById(R.id.time);
                nameText = (TextView) itemView.findViewById(R.id.name);
                titleText = (TextView) itemView.findViewById(R.id.title);
                moneyText = (TextView) itemView.findViewById(R.id.money);
            }
        }

        /**
         * Returns null for any position at or beyond the list size instead of throwing; negative
         * positions still reach persons.get.
         */
        PersonBean.DataBeanX.DataBean getPerson(int position) {
            if (position < persons.size()) {
                return persons.get(position);
            }
            return null;
        }
    }
}
