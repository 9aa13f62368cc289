/*
 * Renders a RecyclerView of news items in three layouts, chosen by each item's model value. Model
 * 1 is a card with banner, title, author and time. Model 2 is an InformationHorView fed with the
 * item's nested data and special. Model 3 is a single ad image. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. Each holder finds only the views of
 * the type it was built for, so binding depends on RecyclerView passing the same type to both
 * steps through getItemViewType. Any other model value falls back to the model 1 layout and
 * binding.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.widget.InformationHorView;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class NewsMultiTypeAdapter extends RecyclerView.Adapter<NewsMultiTypeAdapter.NewsViewHolder> {
    private Context context;
    /**
     * getItemCount treats a null list as empty, but getItemViewType and bindHolder index this list
     * directly.
     */
    private List<TopNewsModel.DataBeanX.DataBean> data;

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public NewsMultiTypeAdapter(Context context, List<TopNewsModel.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's model value is the view type; values other than 1, 2 and 3 reach the default
        // branch both when inflating and when binding.
        return data.get(position).getModel();
    }

    @NonNull
    public NewsViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                // Inflating with the parent and attachToRoot false keeps the parent's layout
                // params without adding the view, which RecyclerView needs.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_information_item_layout_type_a, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_information_item_layout_type_b, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_information_item_layout_type_a, parent, false);
                break;
        }
        // The type is passed to the holder so it finds only the views that exist in this layout.
        return new NewsViewHolder(view, viewType);
    }

    public void bindHolder(@NonNull NewsViewHolder holder, int position) {
        final TopNewsModel.DataBeanX.DataBean item = data.get(position);
        // This switches on the same type used to create the holder, so each branch touches only
        // fields initViews set; for type 2, image and title are null.
        switch (getItemViewType(position)) {
            case 2:
                holder.horView.setData(item.getData(),item.getSpecial());
                break;
            case 3:
                //通过sjs获得具体显示哪一条 包括 跳转地址 跳转的contab 图片
                final int index = item.getSjs();
                ImageLoader2.getInstance().loadWithoutAnimation(context, item.getAd().getPic_url().get(index), holder.singleImage);
                // The listener is set again on every bind, so a recycled holder opens the current
                // item's route, not the one it showed before.
                holder.singleImage.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openRoute(context, item.getAd().getAndroid_url().get(index), item.getAd().getIs_tab().get(index), item.getAd().getApp_tab().get(index));
                    }
                });
                break;
            default:
                // Glide loads the banner into the card image through a RoundedCornerTransform.
                Glide.with(context).load(item.getBanner()).transform(new BitmapTransformation[]{new RoundedCornerTransform(context,4)}).into(holder.image);
                holder.title.setText(item.getTitle());
                holder.tags.setText(item.getAuthor());
                holder.editor.setText(item.getCreate_time_show());
                // A tap routes through ARouter to the detail path and passes the item's id as the
                // "id" string extra.
                holder.typeAContainer.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ARouter.getInstance()
                                .build("/news_information/detail")
                                .withString("id", item.getId())
                                .navigation(context);
                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Fields are filled only for the holder's view type; the rest stay null.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView tags;
        private TextView editor;
        RelativeLayout typeAContainer;
        private InformationHorView horView;
        private ImageView singleImage;

        public NewsViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            initViews(type);
        }

        private void initViews(int type) {
            switch (type) {
                // Case 1 and default find the same views, so unknown types bind like type 1.
                case 1:
                    image = (ImageView) itemView.findViewById(R.id.item_img);
                    title = (TextView) itemView.findViewById(R.id.news_title);
                    tags = (TextView) itemView.findViewById(R.id.news_tags);
                    editor = (TextView) itemView.findViewById(R.id.news_editor);
                    typeAContainer = (RelativeLayout) itemView.findViewById(R.id.item_type_a);
                    break;
                case 2:
                    horView = (InformationHorView) itemView.findViewById(R.id.item_type_b);
                    break;
                case 3:
                    // Type 3 reads the item_img id from its own layout, but only as the single ad
                    // image.
                    singleImage = (ImageView) itemView.findViewById(R.id.item_img);
                    break;
                default:
                    image = (ImageView) itemView.findViewById(R.id.item_img);
                    title = (TextView) itemView.findViewById(R.id.news_title);
                    tags = (TextView) itemView.findViewById(R.id.news_tags);
                    editor = (TextView) itemView.findViewById(R.id.news_editor);
                    typeAContainer = (RelativeLayout) itemView.findViewById(R.id.item_type_a);
                    break;
            }

        }
    }
}
