/*
 * Shows joined house cards in a RecyclerView through the refreshview BaseRecyclerAdapter, using
 * the same item_spell_house layout and holder shape as SpellHouseAdapter. Data rows are inflated
 * with isItem true so their child views are found, while getViewHolder wraps a given view with
 * isItem false. bindJoin fills the image, community name, address, layout and rent from each row's
 * build. A tap on a card opens MyJoinSpellActivity carrying the row's id and bean.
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
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity.MyJoinSpellActivity;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;

import java.util.ArrayList;
import java.util.List;

public class SpellJoinAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor's list, which is held by reference, so the caller's changes show
     * after a notify.
     */
    private List<SpellJionBean.DataBeanX.DataBean> spells = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createItemHolder(parent, viewType, isItem);
    }

    /**
     * realPosition is used directly as the index into spells, and the cast needs a holder created
     * by createItemHolder, whose child views are set.
     */
    @Override

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int realPosition, boolean isItem) {
        bindJoin((HouseViewHolder) holder, realPosition, isItem);
    }


    public SpellJoinAdapter(Context context, List<SpellJionBean.DataBeanX.DataBean> spells) {
        this.context = context;
        this.spells = spells;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getAdapterItemViewType(int position) {
        return super.getAdapterItemViewType(position);
    }

    /**
     * No child lookup happens here, so this holder's fields stay null and it cannot go through
     * bindJoin.
     */
    public HouseViewHolder createHolder(View v) {
        return new HouseViewHolder(v, false);
    }

    public HouseViewHolder createItemHolder(ViewGroup parent, int type, boolean isItem) {
        View view = inflater.inflate(R.layout.item_spell_house, parent, false);
        return new HouseViewHolder(view, true);
    }

    public void bindJoin(HouseViewHolder holder, final int position, boolean isItem) {

        final SpellJionBean.DataBeanX.DataBean spell = spells.get(position);
        String imgUrl = spell.getBuild().getCover_img();
        // An empty or missing cover falls back to the first pic_detail picture, when there is one.
        if ((imgUrl == null || imgUrl.isEmpty()) && spell.getBuild().getPic_detail() != null
                && spell.getBuild().getPic_detail().size() > 0) {
            imgUrl = spell.getBuild().getPic_detail().get(0);
        }
        Glide.with(context).load(imgUrl)
                .placeholder(R.mipmap.image_back_place)
                .transform(new ImageLoader2.RoundedCornerTransform(context, 6))
                .dontAnimate().into(holder.image);
        // The card title is the community name, not the listing title that SpellHouseAdapter
        // shows.
        holder.title.setText(spell.getBuild().getCommunity_name());
        holder.address.setText(spell.getBuild().getAddress());
        // Example: counts 2, 1 and 1 format as 2室1厅1卫; %s prints whatever the getters return, and
        // a null prints as the text null.
        holder.detail.setText(String.format("%s室%s厅%s卫",
                spell.getBuild().getRoom_num(),
                spell.getBuild().getHall_num(),
                spell.getBuild().getToilet_num()));
        // rent_price_quarter2 is shown as returned, with no parsing and no unit.
        holder.price.setText(spell.getBuild().getRent_price_quarter2());

        holder.card.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent = new Intent(context, MyJoinSpellActivity.class);
                // id is put with whatever type getId returns, not converted to String as in
                // SpellHouseAdapter, so MyJoinSpellActivity must read it with the matching getter;
                // the bean must be Serializable or Parcelable.
                intent.putExtra("id", spell.getId());
                intent.putExtra("bean", spell);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getAdapterItemCount() {
        return spells.size();
    }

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
         * Returns null instead of throwing for a position at or past the end of the adapter's
         * list.
         */
        SpellJionBean.DataBeanX.DataBean getItem(int position) {
            if (position < spells.size()) {
                return spells.get(position);
            }
            return null;
        }
    }
}
