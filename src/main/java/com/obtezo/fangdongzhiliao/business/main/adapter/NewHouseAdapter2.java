/*
 * Binds new-house listings to rows of a refreshable RecyclerView and opens a listing's detail
 * screen on tap. onCreateViewHolder inflates a row and builds a holder that looks up its child
 * views, while getViewHolder wraps other views in a holder that leaves those fields null.
 * onBindViewHolder reads the house at the position from the shared houses list and picks a cover
 * image. It then shows either a rent price with the R.string.yuan_yue label or a sale price
 * divided by 10,000 and labelled 万元. The list from the constructor is read live, so the caller
 * must notify the adapter after changing it.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

import java.util.List;

/**
 * Adapter for the new-house list. The overridden methods come from BaseRecyclerAdapter; each
 * override's comment states only what its body does.
 */
public class NewHouseAdapter2 extends BaseRecyclerAdapter<NewHouseAdapter2.HouseViewHolder> {

    public Context context;
    List<NewHouseListModel.DataBeanX.DataBean> houses;
    private boolean enabled = true;
    private LoadingDialog helper;

    public NewHouseAdapter2(Context context, List<NewHouseListModel.DataBeanX.DataBean> mHousesBeans) {
        helper = new LoadingDialog(context);
        houses = mHousesBeans;
        this.context = context;
    }

    @Override
    public HouseViewHolder getViewHolder(View itemView) {
        // A holder built with isItem false keeps every view field null, so onBindViewHolder must
        // only receive holders from onCreateViewHolder.
        return new HouseViewHolder(itemView, false);
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_search_house, parent, false);
        return new HouseViewHolder(view, true);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void onBindViewHolder(HouseViewHolder holder, @SuppressLint("RecyclerView") int position, boolean isItem) {
        // The click listener captures this house object, so the detail screen opens with the id
        // bound here.
        final NewHouseListModel.DataBeanX.DataBean house = houses.get(position);

        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openNewHouseDetails(context, house.getId());
            }
        });
        String path = house.getCover_img();
        // Falls back to the first detail picture when cover_img is empty; if there are no detail
        // pictures, the empty path is passed to Glide as is.
        if (path.isEmpty()&&house.getPic_detail().size()>0){
            path= house.getPic_detail().get(0);
        }
        Glide.with(context).load(path).placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.coverImage);
        holder.titleView.setText(house.getCommunity_name());
        holder.addressView.setText(house.getAddress());
        // Only "1" selects the rent display; any other value shows a sale price.
        if (house.getSale_or_rent().equals("1")) {
            // Parses the price as a double and truncates toward zero, so "2500.9" shows "2500".
            holder.priceView.setText(String.valueOf((int) Double.parseDouble(house.getRent_price_quarter())));
            holder.unitView.setText(context.getResources().getString(R.string.yuan_yue));
        } else {
            // The cast applies to the parsed value before the division, so this is integer
            // division: "1234567.8" becomes 1234567 and then 123, shown with 万元.
            holder.priceView.setText(String.valueOf((int) Double.parseDouble(house.getSale_price()) / 10000));
            holder.unitView.setText("万元");

        }
    }

    /**
     * Compares the text's single-line width, measured with the view's paint, against three content
     * widths. For example, a width of 300 with 10 px padding on each side allows 840 px, so a 900
     * px string counts as overflowing. Word wrapping is not taken into account, and before layout
     * the width is 0, so any non-empty text counts.
     */
    private boolean isTextOverflowing(TextView textView) {
        Paint paint = textView.getPaint();
        float textWidth = paint.measureText(textView.getText().toString());

        return textWidth > (textView.getWidth() - textView.getPaddingRight() - textView.getPaddingLeft()) * 3;
    }

    @Override
    public int getAdapterItemCount() {
        return houses.size();
    }

    public class HouseViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        CustomRoundImageView coverImage;
        TextView titleView;
        TextView priceView;
        TextView unitView;
        TextView addressView;

        HouseViewHolder(@NonNull final View itemView, boolean isItem) {
            super(itemView);
            // Only item rows carry these ids, so other holders skip the lookups.
            if (isItem) {
                itemLayout = itemView.findViewById(R.id.item);
                coverImage = itemView.findViewById(R.id.cover_img);
                titleView = itemView.findViewById(R.id.title);
                addressView = itemView.findViewById(R.id.address);
                priceView = itemView.findViewById(R.id.price);
                unitView = itemView.findViewById(R.id.danwei);

            }
        }

        NewHouseListModel.DataBeanX.DataBean getHouse(int position) {
            // Returns null for a position past the end instead of throwing.
            return position < houses.size() ? houses.get(position) : null;
        }


    }

}
