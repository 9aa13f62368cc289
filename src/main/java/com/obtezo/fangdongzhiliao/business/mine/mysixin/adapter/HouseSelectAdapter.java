/*
 * Backs a ListView in which the user picks at most one of their houses. It keeps a single selected
 * index that setSelectedPosition toggles, and after each change the whole list is redrawn. getView
 * reuses row views through a tag-stored holder. It paints the selected row with a red stroke and a
 * filled icon, and every other row in grey. The rest of the row shows a cover image (falling back
 * to the first detail picture), the title, a sale or rent badge, and the price.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.text.TextUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;

import java.util.List;

public class HouseSelectAdapter extends BaseAdapter {
    private Context context;
    private List<NewMyHouseModel.DataBeanX.DataBean> houses;
    /**
     * Holds -1 when no row is selected. Otherwise it holds an index into houses.
     */
    private int selectedPosition = -1;// 选中的位置

    public HouseSelectAdapter(Context context,List<NewMyHouseModel.DataBeanX.DataBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    /**
     * 设置选中的position,并通知listView更新数据
     * @param position
     */
    public void setSelectedPosition(int position) {
        // For example, tapping 2 sets 2, tapping 2 again clears it to -1, and tapping 4 after 2
        // moves the selection to 4.
        if (selectedPosition == position) {
            selectedPosition = -1;// 当再次点击选中项时,则置为-1,使全部子项为未选中
        } else {
            selectedPosition = position;
        }
        // Redrawing every row is needed so that the row selected before also loses its highlight.
        HouseSelectAdapter.this.notifyDataSetChanged();
    }

    /**
     * Returns -1 when nothing is selected, so callers must check for that before indexing houses.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    /**
     * Returns the position index itself, not the house bean.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its views looked up once and stored as the tag. Recycled rows take the
        // holder back from that tag.
        SelectHolder holder;
        if (convertView == null) {
            holder = new SelectHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.send_house_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.typeTitle = (TextView) convertView.findViewById(R.id.house_type_title);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.text_price);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.yuan_quan);
            holder.card = (SuperShapeRelativeLayout)convertView.findViewById(R.id.item_card);
            convertView.setTag(holder);
        } else {
            holder = (SelectHolder) convertView.getTag();
        }
        // Both branches set the stroke and the icon, because a recycled row still carries the look
        // of the row it showed before.
        if (selectedPosition == position) {
            holder.card.getSuperManager().setStrokeColor(Color.parseColor("#FFFF4747"));
            holder.selectIcon.setImageResource(R.mipmap.xuanzhong_yuan);
        }else{
            holder.card.getSuperManager().setStrokeColor(Color.parseColor("#FFEEEEEE"));
            holder.selectIcon.setImageResource(R.mipmap.weixuanzhong_yuan);
        }
        String url = "";
        // Falls back to the first detail picture, and to an empty URL so only the placeholder
        // shows; a null cover counts as empty.
        if (TextUtils.isEmpty(houses.get(position).getCover_img())) {
            if (houses.get(position).getPic_detail().size() > 0) {
                url = houses.get(position).getPic_detail().get(0);
            }
        } else {
            url = houses.get(position).getCover_img();
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(context, 6))
                .dontAnimate()
                .into(holder.image);
        holder.title.setText(houses.get(position).getTitle());
        // Only "2" is shown as a sale. Every other value, including unknown ones, falls to the
        // rent branch.
        if(houses.get(position).getSale_or_rent().equals("2")){
            holder.typeTitle.setText("出售");
            holder.typeTitle.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_end_color_100));
            // The cast to int comes before integer division by 10000, so 1250000.0 shows as 125万
            // and 9999 shows as 0万.
            holder.price.setText((int) NumberUtils.parseDoubleOrZero(houses.get(position).getSale_price()) / 10000 + "万");
        }else{
            holder.price.setText((int) NumberUtils.parseDoubleOrZero(houses.get(position).getRent_price_quarter()) + "元/月");
            holder.typeTitle.setText("出租");
            holder.typeTitle.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_end_color_gray_100));
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    class SelectHolder{
        ImageView image;
        TextView title,price,typeTitle;
        ImageView selectIcon;
        CheckBox checkBox;
        SuperShapeRelativeLayout card;
    }
}
