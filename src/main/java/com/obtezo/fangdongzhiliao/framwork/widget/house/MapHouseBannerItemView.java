/*
 * Renders one house card for the map banner: a rounded cover image, title, room and hall counts, a
 * price, and a button that opens the house's detail page. bindData keeps the bean in house, so the
 * button listener reads its id at click time. Like the other widgets here, the card inflates its
 * layout into itself in the constructor and rebinds on attach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.image.RoundedCornersTransformation;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class MapHouseBannerItemView extends LinearLayout {

    @Bind(R.id.item_img)
    ImageView itemImg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.house_area)
    TextView houseArea;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.button)
    SuperShapeTextView button;
    @Bind(R.id.banner_item_house)
    RelativeLayout item_banner;
    /**
     * Holds the last bean passed to bindData and is read by the button listener. It stays null
     * until bindData runs.
     */
    MapFindHouseModel.DataBean house;

    public MapHouseBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapHouseBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.map_house_banner_item_view_layout, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(MapFindHouseModel.DataBean data) {

        house = data;
        title.setText(data.getTitle());

        String coverImg = data.getCover_img();

        // If the cover is empty, the first detail picture is used instead. A null cover counts as
        // empty; getPic_detail must not be null.
        if (TextUtils.isEmpty(data.getCover_img()) && data.getPic_detail().size() > 0) {
            // For example, a blank cover with detail pictures [a, b] loads a.
            coverImg = data.getPic_detail().get(0);
        }

        // For example, room_num 3 and hall_num 2 give "3室2厅".
        houseArea.setText(data.getRoom_num() + "室" + data.getHall_num() + "厅");

        // Sale_or_rent "1" shows rent_price_quarter with a per-month suffix; any other value shows
        // the sale price in units of 10000. The int cast applies before the division, so "1234567"
        // becomes 1234567, then 123, shown as "123万". Unparsable text shows "0万".
        if (data.getSale_or_rent().equals("1")) {
            price.setText(data.getRent_price_quarter() + "元/月");
        } else {
            price.setText((int) NumberUtils.parseDoubleOrZero(data.getSale_price()) / 10000 + "万");
        }

        Glide.with(getContext())
                .load(coverImg)
                .transform(new RoundedCornersTransformation(getContext(), 4))
                .placeholder(R.mipmap.image_back_place)
                .into(itemImg);


        button.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A click does nothing while the id is null or empty.
                if (!TextUtils.isEmpty(house.getId()))
                    ActivityNavigator.openNewHouseDetails(getContext(), house.getId());
            }
        });

        // Setting even an empty listener makes the layout clickable. Taps on the card outside the
        // button are therefore consumed here and do not reach a parent.
        item_banner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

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


}
