/*
 * Shows a mixed list of building entries and advertisement images. An entry with no name is an ad.
 * Each type gets its own layout and its own holder lookup, and the type is checked again when
 * binding and on row click. A building row shows a cover image, name, district, price, an optional
 * score line, a status tag and comma-separated tags. Its look button opens AddBuildActivity.
 * Clicking a building row opens NewBuildingDetailActivity, and clicking an ad row opens the ad's
 * route through ActivityNavigator.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.AddBuildActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildingDetailActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.Arrays;
import java.util.List;

public class NewBuildingAdapter extends BaseRecyclerAdapter<NewBuildingAdapter.NewBuildingHolder> {

    private List<NewBuildingModel.DataBeanX.DataBean> buildings;
    private Context context;

    public NewBuildingAdapter(Context context, List<NewBuildingModel.DataBeanX.DataBean> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    @Override
    public NewBuildingHolder getViewHolder(View itemView) {
        // Uses the constructor that looks up no views, so a holder made here has all its fields
        // null.
        return new NewBuildingHolder(itemView, false);
    }

    // 没有楼盘名称的条目为广告图
    @Override
    public int getAdapterItemViewType(int position) {
        // For example, an entry whose getName() is null gets type 1 and the ad layout; any entry
        // with a name, even an empty one, gets type 0.
        if (buildings.get(position).getName() == null)
            return 1;
        else
            return 0;
    }

    @Override
    public NewBuildingHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

        View itemView;

        // The layout chosen here must match the ids the holder constructor looks up for the same
        // viewType.
        if (viewType == 0)
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_building_list, parent, false);
        else
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_img, parent, false);
        return new NewBuildingHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(NewBuildingHolder holder, int position, boolean isItem) {
        NewBuildingModel.DataBeanX.DataBean build = buildings.get(position);
        switch (getAdapterItemViewType(position)) {
            case 0:
                String imgUrl = build.getCover_img();
                // The details list is read only when the cover is empty, because of the
                // short-circuit &&. If both are empty, the empty cover value is what Glide is
                // asked to load.
                if (StringUtils.isEmpty(imgUrl) && build.getDetails_img().size() > 0)
                    imgUrl = build.getDetails_img().get(0);
                Glide.with(context).load(imgUrl)
                        .transform(new ImageLoader2.RoundedCornerTransform(context))
                        .into(holder.image);
                holder.title.setText(build.getName());
                holder.dir.setText(build.getDistrict());
                // The total price text is preferred; the unit price text is shown only when the
                // total is empty.
                if (StringUtils.isEmpty(build.getTot_price_text()))
                    holder.price.setText(build.getUnit_price_text());
                else
                    holder.price.setText(build.getTot_price_text());
                // Clears the tags left from the item this reused holder showed before, so tags
                // don't add up across binds.
                holder.tagFlow.removeAllViews();
                // The decision uses getDoubleScore, but the shown text inserts getScore into the
                // format string.
                if (build.getDoubleScore() > 0) {
                    holder.scoreText.setVisibility(View.VISIBLE);
                    holder.scoreText.setText(String.format("认购积分：%s分", build.getScore()));
                } else
                    holder.scoreText.setVisibility(View.GONE);

                //建筑状态标签
                if (!StringUtils.isEmpty(build.getBuild_status())) {
                    // The status tag is added before the comma-separated tags, so it appears
                    // first. Each tag sits in its own FlowView with the same padding.
                    FlowView statusFlowView = new FlowView(context);
                    statusFlowView.setPadding(0, 10, 20, 5);
                    TextView statusTV = new TextView(context);
                    statusTV.setTextSize(11);
                    statusTV.setTextColor(context.getResources().getColor(R.color.color_ff6666));
                    statusTV.setText(build.getBuild_status());
                    statusTV.setPadding(6, 4, 6, 4);
                    statusTV.setBackground(context.getResources().getDrawable(R.drawable.shape_ffdede_2));
                    statusFlowView.addView(statusTV);
                    holder.tagFlow.addView(statusFlowView);
                }


                //建筑标签
                if (!StringUtils.isEmpty(build.getTags())) {
                    // For example "a,b" gives two tags. String.split drops trailing empty pieces,
                    // but an empty piece in the middle, as in "a,,b", still makes an empty tag.
                    List<String> tags = Arrays.asList(build.getTags().split(","));
                    for (int i = 0; i < tags.size(); i++) {
                        FlowView flowView = new FlowView(holder.itemView.getContext());
                        flowView.setPadding(0, 10, 20, 5);
                        TextView tagText = new TextView(holder.itemView.getContext());
                        tagText.setTextSize(11);
                        tagText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_7886a1));
                        tagText.setText(tags.get(i));
                        tagText.setPadding(6, 4, 6, 4);
                        tagText.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                        flowView.addView(tagText);
                        holder.tagFlow.addView(flowView);
                    }
                }

                // Passes the building's name and id under the "title" and "buildId" keys.
                holder.lookButton.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        context.startActivity(new Intent(context, AddBuildActivity.class)
                                .putExtra("title", build.getName())
                                .putExtra("buildId", build.getId()));
                    }
                });
                break;

            case  1:
                Glide.with(context).load(build.getPic_url()).into(holder.image);
                break;
        }

        // Bound for both types; the type is looked up again on click to choose the target.
        holder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                switch (getAdapterItemViewType(position)) {
                    case 0:
                        context.startActivity(new Intent(context, NewBuildingDetailActivity.class)
                                .putExtra("build_name", build.getName())
                                .putExtra("build_id", build.getId()));
                        break;

                    case 1:

                        // The ad's Android url, its is_tab flag and its app type are passed to
                        // ActivityNavigator.openRoute, which picks the destination.
                        ActivityNavigator.openRoute(context, build.getAndroid_url(), build.getIs_tab(),
                                build.getApp_type());

                        break;
                }
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows no rows; getAdapterItemViewType is called only for positions below
        // this count.
        return buildings == null ? 0 : buildings.size();
    }


    class NewBuildingHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView title;
        TextView dir;
        TextView price;
        FlowView tagFlow;
        TextView scoreText;
        TextView lookButton;


        /**
         * Leaves every view field null.
         */
        NewBuildingHolder(@NonNull View itemView, boolean isSection) {
            super(itemView);
        }

        /**
         * Type 1 looks up only the ad image; every other type looks up the full building layout.
         */
        public NewBuildingHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                image = itemView.findViewById(R.id.img_ad);
            } else {
                image = itemView.findViewById(R.id.build_img);
                title = itemView.findViewById(R.id.title_new_building);
                dir = itemView.findViewById(R.id.dir);
                price = itemView.findViewById(R.id.price);
                tagFlow = itemView.findViewById(R.id.tag);
                scoreText = itemView.findViewById(R.id.need_score);
                lookButton = itemView.findViewById(R.id.look_new_build);
            }

        }

    }

}
