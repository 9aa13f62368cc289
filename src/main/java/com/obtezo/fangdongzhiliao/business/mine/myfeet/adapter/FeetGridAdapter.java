/*
 * Turns a list of viewed listings into grid cells showing a rounded cover image, title and price,
 * and each cell opens the listing's detail screen on tap. The list is held by reference, so the
 * caller changes it and then calls notifyDataSetChanged to refresh. Cells are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.List;

public class FeetGridAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    /**
     * This is the same list object the caller passed in, never copied, so getCount reads its size
     * live.
     */
    private List<NewFeetModel.DataBean.NewNowBean> feets;

    public FeetGridAdapter(Context context, List<NewFeetModel.DataBean.NewNowBean> feets) {
        this.context = context;
        this.feets = feets;
        this.inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return feets.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and its four child views are looked up once; a recycled cell
        // reuses the holder stored in its tag, so every value below must be set again on each
        // call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_feet, null);
            holder.itemLayout = convertView.findViewById(R.id.item_feet);
            holder.image = convertView.findViewById(R.id.img_item_grid);
            holder.title = convertView.findViewById(R.id.text_grid);
            holder.price = convertView.findViewById(R.id.text_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(feets.get(position).getTitle());
        String imgUrl = feets.get(position).getCover_img();
        // A blank cover falls back to the first picture in pic_detail; if that list is empty too,
        // the empty cover URL is loaded as it is.
        if (imgUrl.isEmpty() && feets.get(position).getPic_detail().size() > 0) {
            imgUrl = feets.get(position).getPic_detail().get(0);
        }
        Glide.with(context).load(imgUrl)
                .placeholder(R.mipmap.image_back_place)
                .transform(new ImageLoader2.RoundedCornerTransform(context, 6))
                .dontAnimate().into(holder.image);


        // Only sale_or_rent "2" shows the sale price with the 万 suffix, so sale_price2 "120" gives
        // 120万; any other value shows rent_price_quarter followed by 元/月.
        if (feets.get(position).getSale_or_rent().equals("2")) {
            holder.price.setText(feets.get(position).getSale_price2() + "万");
        } else {
            holder.price.setText(feets.get(position).getRent_price_quarter() + "元/月");
        }

        // A new listener is set on every bind and replaces the one from the cell's earlier
        // position, so a tap opens the listing by the bid of the row shown now.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openNewHouseDetails(context, feets.get(position).getBid());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView price;
        ImageView image;
        LinearLayout itemLayout;

    }

}
