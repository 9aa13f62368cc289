/*
 * Shows house cards, each with a cover image, title, address, room layout and rent, in a
 * RecyclerView driven by the refreshview BaseRecyclerAdapter. onCreateViewHolder inflates
 * item_spell_house into a HouseViewHolder with isItem true, while getViewHolder wraps a given view
 * with isItem false, which leaves every child field null. Binding indexes spells by the real
 * position passed in, and a tap on a card opens MyLaunchSpellActivity with the row's id and bean.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity.MyLaunchSpellActivity;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SpellHouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor's list, which is kept by reference, so the caller mutates that
     * list and notifies the adapter to refresh.
     */
    private List<SpellBean.DataBeanX.DataBean> spells = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createItemHolder(parent, viewType, isItem);
    }

    /**
     * Binding needs a holder built with isItem true, because a holder from createHolder has null
     * child views.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int realPosition, boolean isItem) {
        bindHouse((HouseViewHolder) holder, realPosition, isItem);
    }

    public SpellHouseAdapter(Context context, List<SpellBean.DataBeanX.DataBean> spells) {
        this.context = context;
        this.spells = spells;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getAdapterItemViewType(int position) {
        return super.getAdapterItemViewType(position);
    }


    /**
     * Wraps an existing view without looking up any children, so every field of this holder stays
     * null.
     */
    public HouseViewHolder createHolder(View v) {
        return new HouseViewHolder(v, false);
    }

    public HouseViewHolder createItemHolder(ViewGroup parent, int type, boolean isItem) {
        View view = inflater.inflate(R.layout.item_spell_house, parent, false);
        return new HouseViewHolder(view, true);
    }

    public void bindHouse(final HouseViewHolder holder, int position, boolean isItem) {
        final SpellBean.DataBeanX.DataBean spell = spells.get(position);
        String imgUrl = spell.getBuild().getCover_img();
        // A null or empty cover_img takes the first pic_detail entry when that list is non-null
        // and non-empty; otherwise imgUrl stays null or empty.
        if (imgUrl == null || imgUrl.isEmpty()) {
            if (spell.getBuild().getPic_detail() != null && spell.getBuild().getPic_detail().size() > 0) {
                imgUrl = spell.getBuild().getPic_detail().get(0);
            }
        }

        Glide.with(context).load(imgUrl)
                .placeholder(R.mipmap.image_back_place)
                .transform(new ImageLoader2.RoundedCornerTransform(context, 6))
                .dontAnimate().into(holder.image);
        holder.title.setText(spell.getBuild().getTitle());
        holder.address.setText(spell.getBuild().getAddress());
        // Example: room, hall and toilet counts 3, 2 and 1 give 3室2厅1卫.
        holder.detail.setText(String.format("%s室%s厅%s卫",
                spell.getBuild().getRoom_num(),
                spell.getBuild().getHall_num(),
                spell.getBuild().getToilet_num()));
        // The rent string is parsed as a double and cast to int, which drops the fraction, so
        // 1500.8 shows as 1500; no unit is added.
        holder.price.setText(((int) NumberUtils.parseDoubleOrZero(spell.getBuild().getRent_price_quarter())) + "");

        holder.card.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent intent = new Intent(context, MyLaunchSpellActivity.class);
                // id is sent as a String and the bean is sent whole, so DataBean must be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("id", String.valueOf(spell.getId()));
                intent.putExtra("bean", spell);
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getAdapterItemCount() {
        return spells.size();
    }


    /**
     * This is an inner class, so getItem reads the adapter's current spells list.
     */
    class HouseViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        ImageView image;
        TextView title;
        TextView address;
        TextView detail;
        TextView price;

        public HouseViewHolder(@NonNull View view, boolean isItem) {
            super(view);

            if (isItem) {
                card = view.findViewById(R.id.house_card);
                image = view.findViewById(R.id.house_img);
                title = view.findViewById(R.id.house_title);
                address = view.findViewById(R.id.house_address);
                detail = view.findViewById(R.id.house_detail);
                price = view.findViewById(R.id.house_price);
            }
        }

        /**
         * Returns null instead of throwing for a position at or past the end; a negative position
         * still reaches spells.get.
         */
        SpellBean.DataBeanX.DataBean getItem(int position) {
            if (position < spells.size()) {
                return spells.get(position);
            }
            return null;
        }
    }
}
