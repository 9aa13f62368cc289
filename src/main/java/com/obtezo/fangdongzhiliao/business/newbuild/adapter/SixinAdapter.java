/*
 * Renders a private-message conversation as a RecyclerView list through the refresh-view
 * BaseRecyclerAdapter hooks, which forward to local holder and bind methods. Each entry's is_left
 * flag picks view type 0 or 1, which selects one of two row layouts. Both layouts share the same
 * view ids, so one holder class serves both. Binding fills the message text, avatar and time, and
 * adds a notice line chosen by the entry's type. Type 5 messages become underlined blue links that
 * open a new-house detail screen by their bid.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class SixinAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<SixinListHaveBean.DataBeanX.DataBean> dataList;
    private LayoutInflater inflater;


    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return buildHeaderHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return inflateItemHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindItemView((SixinHolder) holder, position, isItem);
    }


    public SixinAdapter(Context context, List<SixinListHaveBean.DataBeanX.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    // 0: message shown on the left, 1: message shown on the right
    @Override
    public int getAdapterItemViewType(int position) {
        // An is_left of 1 gives type 0 and item_sixin_type4; any other value gives type 1 and
        // item_sixin_type3.
        if (dataList.get(position).getIs_left() == 1) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they track row slots rather than message identity.
        return position;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list yields zero rows; the view-type lookup assumes the list is non-null whenever
        // rows exist.
        return dataList == null ? 0 : dataList.size();
    }

    public SixinHolder buildHeaderHolder(View itemView) {
        // Header holders are tagged -1 and still look up the same four view ids.
        return new SixinHolder(itemView, -1);
    }

    public SixinHolder inflateItemHolder(ViewGroup parent, int viewIndex,
                                         boolean isItem) {
        View itemView;
        // Only type 0 has its own case; every other value, including 1, uses the type3 layout.
        switch (viewIndex) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sixin_type4, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sixin_type3, parent, false);
                break;
        }

        return new SixinHolder(itemView, viewIndex);
    }

    public void bindItemView(SixinHolder holder, final int position,
                             boolean isItem) {

        // Branches on getItemViewType rather than getAdapterItemViewType(position); the switch only fills the holder
        // for types 0 and 1.
        switch (getItemViewType(position)) {
            case 0:
                holder.title.setText(dataList.get(position).getContent());
                // Flags and colour are reset first because a recycled holder may still carry the
                // underline and blue colour from an earlier type 5 message.
                holder.title.getPaint().setFlags(0);
                holder.title.setTextColor(Color.parseColor("#FF444444"));
                Glide.with(context).load(dataList.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.icon);
                holder.dataTime.setText(dataList.get(position).getShow_time());
                // The timestamp shows only when is_show is 1, and is GONE otherwise so it takes no
                // room.
                if (dataList.get(position).getIs_show() == 1) {
                    holder.dataTime.setVisibility(View.VISIBLE);
                } else {
                    holder.dataTime.setVisibility(View.GONE);
                }
                // The notice line starts visible, and each later branch either sets its text or
                // hides it; types 2, 3 and 4 set text, and everything else hides it.
                holder.dataTitle.setVisibility(View.VISIBLE);
                if (dataList.get(position).getType() == 2) {
                    holder.dataTitle.setText("已经通知对方交换微信，请耐心等待回复");
                } else if (dataList.get(position).getType() == 3) {
                    holder.dataTitle.setText("已经通知对方交换手机号，请耐心等待回复");
                } else if (dataList.get(position).getType() == 4) {
                    holder.dataTitle.setText("对方最近没有登录，已发送一条短信提醒Ta回来");
                } else if (dataList.get(position).getType() == 5) {
                    // Type 5 restyles the message as an underlined blue link and drops the notice
                    // line.
                    holder.title.setTextColor(Color.parseColor("#2684d4"));
                    holder.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    holder.title.getPaint().setAntiAlias(true);//抗锯齿
                    holder.dataTitle.setVisibility(View.GONE);
                } else {
                    holder.dataTitle.setVisibility(View.GONE);
                }
                // The click reads the entry again at click time with the bound position, and
                // navigates only for type 5 with a non-null bid; other messages ignore the click.
                holder.title.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (dataList.get(position).getType() == 5 && dataList.get(position).getBid() != null) {
                            ActivityNavigator.openNewHouseDetails(context, dataList.get(position).getBid());
                        }
                    }
                });


                break;
            case 1:
                // Right-side messages use white text, and their flags are reset for the same
                // recycling reason as on the left side.
                holder.title.setText(dataList.get(position).getContent());
                holder.title.setTextColor(Color.parseColor("#FFFFFF"));
                holder.title.getPaint().setFlags(0);
                Glide.with(context).load(dataList.get(position).getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(holder.icon);
                holder.dataTime.setText(dataList.get(position).getShow_time());
                if (dataList.get(position).getIs_show() == 1) {
                    holder.dataTime.setVisibility(View.VISIBLE);
                } else {
                    holder.dataTime.setVisibility(View.GONE);
                }
                holder.dataTitle.setVisibility(View.VISIBLE);


                // Types 2 and 3 show the same notice here; type 4, unlike on the left side, falls
                // to the final branch and hides the notice.
                if (dataList.get(position).getType() == 2) {
                    holder.dataTitle.setText("对方请求私信交换联系方式");
                } else if (dataList.get(position).getType() == 3) {
                    holder.dataTitle.setText("对方请求私信交换联系方式");
                } else if (dataList.get(position).getType() == 5) {
                    holder.title.setTextColor(Color.parseColor("#2684d4"));
                    holder.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    holder.title.getPaint().setAntiAlias(true);//抗锯齿
                    holder.dataTitle.setVisibility(View.GONE);
                } else {
                    holder.dataTitle.setVisibility(View.GONE);
                }

                holder.title.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (dataList.get(position).getType() == 5 && dataList.get(position).getBid() != null) {
                            ActivityNavigator.openNewHouseDetails(context, dataList.get(position).getBid());
                        }
                    }
                });

                break;
        }

    }


    /**
     * An inner class, so it can read the adapter's dataList; bindViews fills the four view fields
     * from the row layout.
     */
    class SixinHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView dataTime;
        TextView dataTitle;


        public SixinHolder(@NonNull View itemView, int pos) {
            super(itemView);
            bindViews(itemView, pos);
        }

        private void bindViews(@NonNull View itemView, int pos) {
            icon = (ImageView) itemView.findViewById(R.id.item_sixin_icon);
            title = (TextView) itemView.findViewById(R.id.item_sixin_title);
            dataTime = (TextView) itemView.findViewById(R.id.data_time);
            dataTitle = (TextView) itemView.findViewById(R.id.data_title);
        }

        /**
         * Returns null for any position at or past the list size instead of throwing; a negative
         * position still reaches dataList.get.
         */
        SixinListHaveBean.DataBeanX.DataBean getItem(int position) {
            return position < dataList.size()
                    ? dataList.get(position) : null;
        }
    }
}
