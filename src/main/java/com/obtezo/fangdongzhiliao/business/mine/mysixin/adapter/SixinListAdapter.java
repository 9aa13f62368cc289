/*
 * Binds a list of private-message entries to a ListView using two row layouts. Rows sent by the
 * current user (from_uid equal to AppConfig.uid) use item_sixin_type2, and all other rows use
 * item_sixin_type1. getItemViewType picks the layout, and getViewTypeCount declares two, so a row
 * is only ever recycled into a view of its own type; this is what lets getView cast the stored tag
 * back to the matching holder. getView inflates or reuses a row, resets its styling, then fills it
 * from the entry at that position.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

/**
 * 私信列表的适配器
 */
public class SixinListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    /**
     * Held by reference, not copied. getCount, getItemViewType and getView all index into it, so
     * it must be non-null, and later changes made by the caller show on the next redraw.
     */
    private List<SixinListHaveBean.DataBeanX.DataBean> items;

    public SixinListAdapter(Context context,
                            List<SixinListHaveBean.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items ;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose sender id equals AppConfig.uid use view type 0
        // (item_sixin_type2); every other row uses type 1 (item_sixin_type1).
        if (items.get(position).getFrom_uid() == AppConfig.uid) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Must equal the number of distinct values getItemViewType returns (0 and 1). ListView keeps
     * recycled views per type, and a smaller count could hand a row of one layout back for the
     * other.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Inflating with a null parent means the root layout_* attributes of the row XML are not
     * applied; the annotation silences the lint warning about it.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SixinType2Holder holder2 = null;
        SixinType1Holder holder1 = null;
        // No recycled view, so inflate the layout for this row's type, look its views up once, and
        // store them in a holder set as the view's tag.
        if (convertView == null) {
            // 获取当前item 的viewType 类型
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    holder2 = new SixinType2Holder();
                    // 获取当前页面填充的 view
                    convertView = inflater.inflate(R.layout.item_sixin_type2,
                            null);
                    // 获取当前 view 下的所有控件，并绑定给holder
                    holder2.icon = (ImageView) convertView
                            .findViewById(R.id.item_sixin_icon);
                    holder2.title = (TextView) convertView
                            .findViewById(R.id.item_sixin_title);
                    holder2.time = (TextView) convertView
                            .findViewById(R.id.data_time);
                    holder2.dataTitle = (TextView) convertView
                            .findViewById(R.id.data_title);
                    convertView.setTag(holder2);
                    break;
                case 1:
                    holder1 = new SixinType1Holder();
                    // 获取当前页面填充的 view
                    convertView = inflater.inflate(R.layout.item_sixin_type1,
                            null);
                    // 获取当前 view 下的所有控件，并绑定给holder
                    holder1.icon = (ImageView) convertView
                            .findViewById(R.id.item_sixin_icon);
                    holder1.title = (TextView) convertView
                            .findViewById(R.id.item_sixin_title);
                    holder1.time = (TextView) convertView
                            .findViewById(R.id.data_time);
                    holder1.dataTitle = (TextView) convertView
                            .findViewById(R.id.data_title);
                    convertView.setTag(holder1);
                    break;
            }
        } else {
            // Recycled views are grouped by type, so this convertView was built for the same type
            // and its tag is the matching holder class.
            int type = getItemViewType(position);
            // 直接从 存储的tag 对象中取出holder 对象
            switch (type) {
                case 0:
                    holder2 = (SixinType2Holder) convertView.getTag();
                    break;
                case 1:
                    holder1 = (SixinType1Holder) convertView.getTag();
                    break;
            }
        }
        // The type depends only on the entry at this position, so it equals the value computed
        // above, and the holder assigned for it is the one bound below.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                assert holder2 != null;
                holder2.title.setText(items.get(position).getContent());
                // The color and paint flags are reset on every bind because a recycled row may
                // last have shown a type 5 entry in blue with underline. setFlags(0) clears every
                // paint flag.
                holder2.title.getPaint().setFlags( 0);
                holder2.title.setTextColor(Color.parseColor("#FF444444"));
                // Glide loads the avatar into the icon, showing the placeholder until the image
                // arrives, with no transition animation.
                Glide.with(context).load(items.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder2.icon);
                holder2.time.setText(items.get(position).getShow_time());
                // The timestamp is shown only when is_show equals 1; any other value removes it
                // from the layout (GONE).
                if(items.get(position).getIs_show() == 1){
                    holder2.time.setVisibility(View.VISIBLE);
                }else{
                    holder2.time.setVisibility(View.GONE);
                }
                // Made visible before the type checks because a recycled row may have hidden it.
                // Types 2, 3 and 4 keep it with a fixed notice; type 5 and all others hide it.
                holder2.dataTitle.setVisibility(View.VISIBLE);
                if(items.get(position).getType() == 2){
                    holder2.dataTitle.setText("已经通知对方交换微信，请耐心等待回复");
                }else if (items.get(position).getType() == 3){
                    holder2.dataTitle.setText("已经通知对方交换手机号，请耐心等待回复");
                }else if (items.get(position).getType() == 4){
                    holder2.dataTitle.setText("对方最近没有登录，已发送一条短信提醒Ta回来");
                }else if (items.get(position).getType() == 5){
                    // Type 5 styles the content as a link. Anti-aliasing is set again because
                    // setFlags replaced all flags with underline alone.
                    holder2.title.setTextColor(Color.parseColor("#2684d4"));
                    holder2.title.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG);
                    holder2.title.getPaint().setAntiAlias(true);
                    holder2.dataTitle.setVisibility(View.GONE);
                }else{
                    holder2.dataTitle.setVisibility(View.GONE);
                }
                // A fresh listener replaces the old one on each bind, so a recycled row keeps no
                // earlier action. The captured position is looked up at click time, and only a
                // type 5 entry with a non-null bid opens the house details for that bid.
                holder2.title.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(items.get(position).getType() == 5 && items.get(position).getBid() !=null ) {
                            ActivityNavigator.openNewHouseDetails(context, items.get(position).getBid());
                        }
                    }
                });
                break;
            case 1:
                assert holder1 != null;
                holder1.title.setText(items.get(position).getContent());
                holder1.title.setTextColor(Color.parseColor("#FF444444"));
                holder1.title.getPaint().setFlags(0 );
                Glide.with(context).load(items.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder1.icon);

                holder1.time.setText(items.get(position).getShow_time());
                if(items.get(position).getIs_show() == 1){
                    holder1.time.setVisibility(View.VISIBLE);
                }else{
                    holder1.time.setVisibility(View.GONE);
                }
                // Received rows show a notice only for types 2 and 3, both with the same text.
                // Unlike sent rows, type 4 falls to the last branch and is hidden.
                holder1.dataTitle.setVisibility(View.VISIBLE);
                if(items.get(position).getType() == 2){
                    holder1.dataTitle.setText("对方请求私信交换联系方式");
                }else if (items.get(position).getType() == 3){
                    holder1.dataTitle.setText("对方请求私信交换联系方式");
                }else if (items.get(position).getType() == 5){
                    holder1.title.setTextColor(Color.parseColor("#2684d4"));
                    holder1.title.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG);
                    holder1.title.getPaint().setAntiAlias(true);
                    holder1.dataTitle.setVisibility(View.GONE);
                }else{
                    holder1.dataTitle.setVisibility(View.GONE);
                }
                holder1.title.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(items.get(position).getType() == 5 && items.get(position).getBid() !=null ) {
                            ActivityNavigator.openNewHouseDetails(context, items.get(position).getBid());
                        }
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * Views of an item_sixin_type2 row, looked up once at inflation and kept as the row's tag.
     */
    class SixinType2Holder {
        ImageView icon;
        TextView title;
        TextView dataTitle;
        TextView time;
    }

    /**
     * Views of an item_sixin_type1 row, cached the same way.
     */
    class SixinType1Holder {
        ImageView icon;
        TextView title;
        TextView dataTitle;
        TextView time;
    }
}
