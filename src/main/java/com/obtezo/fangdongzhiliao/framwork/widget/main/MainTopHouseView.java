/*
 * Shows a three-column grid of house adverts with an underlined link that opens a selector screen.
 * The views are found with findViewById in init, and ButterKnife.bind only wires the go_jump click
 * to onViewClicked. setHouses replaces the list the adapter reads and redraws the grid. Each cell
 * shows a title, a price picked by sale_or_rent and an image, and tapping a cell opens that
 * house's detail page by its bid. The link starts hidden, and setJumpVisible can only reveal it.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel.DataBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.GridSpacingItemDecoration;

import java.util.List;

public class MainTopHouseView extends LinearLayout {

    /**
     * Set with findViewById instead of by binding, so the binder's empty unbind never clears these
     * two fields.
     */
    TextView goJumpView;
    RecyclerView advertRecycler;
    private HouseAdapter adapter;
    private List<DataBean> houses;

    public MainTopHouseView(Context context) {
        this(context, null);
    }

    public MainTopHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTopHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {


        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_top_house_layout, this);
         goJumpView = (TextView) view.findViewById(R.id.go_jump);
         advertRecycler = (RecyclerView) view.findViewById(R.id.house_advert_recycler);


        ButterKnife.bind(this, view);
        // The link starts hidden, and only setJumpVisible(true) shows it.
        goJumpView.setVisibility(INVISIBLE);

        goJumpView.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so antialiasing has to be passed again together
        // with the underline flag; otherwise the setAntiAlias call above would be lost.
        goJumpView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        adapter = new HouseAdapter();
        // Three columns, so a list of five houses fills one full row and leaves two cells on the
        // second.
        advertRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        advertRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        advertRecycler.setAdapter(adapter);

    }


    @SuppressLint("SetTextI18n")
    public void setHouses(List<DataBean> houses) {
        this.houses = houses;
        adapter.notifyDataSetChanged();
    }

    public void setJumpVisible(boolean jumpVisible) {
        // Only ever sets VISIBLE; false leaves the current state, so once shown the link stays
        // shown.
        if(jumpVisible) goJumpView.setVisibility(VISIBLE);
    }

    @OnClick(R.id.go_jump)
    public void onViewClicked() {
        ActivityNavigator.openFreshTopSelector(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binder's unbind clears no fields, so goJumpView and advertRecycler are still set
        // after detaching.
        ButterKnife.unbind(this);
    }

    class HouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<HouseItemHolder> {


        @Override
        public HouseItemHolder getViewHolder(View view) {
            return null;
        }

        @Override
        public HouseItemHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.advert_item_3_layout, parent, false);
            HouseItemHolder holder = new HouseItemHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(HouseItemHolder holder, final int position, boolean isItem) {

            holder.titleView.setText(houses.get(position).getTitle());

            // Example: sale_or_rent "1" shows the rent_price_quarter_text value; any other value,
            // such as "2", shows sale_price_text.
            if (houses.get(position).getSale_or_rent().
                    equals("1")) {
                holder.priceView.setText(houses.get(position).getRent_price_quarter_text());
            } else {
                holder.priceView.setText(houses.get(position).getSale_price_text());
            }
            // The placeholder fills the cell while the image loads, and dontAnimate makes a
            // recycled cell switch images without a transition.
            Glide.with(getContext()).load(houses.get(position).getImg()).placeholder(R.mipmap.image_back_place).dontAnimate().into(holder.imageView);
            holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // position is captured at bind time, but houses is read again when the click
                    // happens, so the tap opens whatever item sits at that index in the current
                    // list.
                    ActivityNavigator.openNewHouseDetails(getContext(), houses.get(position).getBid());
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            // A null list, as before the first setHouses call, gives an empty grid.
            return houses == null ? 0 : houses.size();
        }

    }

    class HouseItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView priceView;
        ImageView imageView;
        LinearLayout itemLayout;

        public HouseItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_title);
            priceView = (TextView) itemView.findViewById(R.id.item_price);
            imageView = (ImageView) itemView.findViewById(R.id.item_img);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item);

        }


    }


}
