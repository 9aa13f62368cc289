/*
 * Lists new-building entries vertically. Each row shows a name, district, price, cover picture and
 * a row of tag chips, and a tap opens the building detail. Construction inflates the shared
 * recycler layout, adds a white spacing decoration and attaches NewBuildAdapter, and setHouses
 * supplies the data later. The view keeps its own list, houses, and gives it to the adapter as its
 * data, so each setHouses call clears and refills that one list.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @描述 新盘
 */
public class InformationNewBuildView extends LinearLayout {
    RecyclerView recycler;
    NewBuildAdapter adapter;
    /**
     * This backing list belongs to the view and is handed to the adapter. setHouses changes it in
     * place rather than replacing it.
     */
    private List<MainInformationDetailModel.DataBean.NewHouseBean> houses = new ArrayList<>();

    public InformationNewBuildView(Context context) {
        this(context, null);
    }

    public InformationNewBuildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationNewBuildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.recycle_layout, this);

        recycler = (RecyclerView) root.findViewById(R.id.recycle);

        adapter = new NewBuildAdapter();


        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A spacing of 10, converted through DensityUtils, is drawn in white between rows.
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, DensityUtils.dpToPxScaled(10), Color.parseColor("#ffffff")));

        recycler.setAdapter(adapter);
    }

    public void setHouses(List<MainInformationDetailModel.DataBean.NewHouseBean> list) {
        houses.clear();
        // A null list throws here, because ArrayList.addAll rejects null. An empty list leaves the
        // adapter with no rows.
        houses.addAll(list);
        // The same houses list is passed each time, so the adapter keeps pointing at the view's
        // own list.
        adapter.setNewData(houses);
    }

    private class NewBuildAdapter extends BaseQuickAdapter<MainInformationDetailModel.DataBean.NewHouseBean, BaseViewHolder> {


        public NewBuildAdapter() {
            super(R.layout.item_news_build_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainInformationDetailModel.DataBean.NewHouseBean item) {
            bindItem(holder, item);
        }

        protected void bindItem(BaseViewHolder holder, final MainInformationDetailModel.DataBean.NewHouseBean bean) {
            holder.setText(R.id.title, bean.getName());
            holder.setText(R.id.dir, bean.getDistrict());

            // When the cover list is null or empty the url stays empty. Only the first cover image
            // is ever shown.
            String url = "";
            if (bean.getCover_img() != null && bean.getCover_img().size() > 0) {
                url = bean.getCover_img().get(0);
            }

            ImageLoader2.getInstance().loadWithTransform(
                    getContext(),
                    url,
                    (ImageView) holder.getView(R.id.img),
                    2);

            holder.itemView.setOnClickListener(new ThrottledClickListener() {
				@Override
				public void onSingleClick(View clickedView) {
					ActivityNavigator.openNewBuildingDetail(getContext(), bean.getId());
				}
			});
            holder.setText(R.id.price, bean.getShow_price_text());

            FlowView tag = (FlowView) holder.getView(R.id.tag);
            // Rows are recycled, so chips from an earlier bind must be removed first or they would
            // pile up beside the new ones.
            tag.removeAllViews();

            // When present, the build status becomes the first chip, in its own color and
            // background, ahead of the ordinary tags.
            if (!StringUtils.isEmpty(bean.getBuild_status())) {
                FlowView flowView = new FlowView(getContext());
                // View.setPadding takes raw pixels, so these values are pixels. Each chip sits in
                // its own FlowView wrapper, which is added to tag.
                flowView.setPadding(0,10,20,5);
                TextView text = new TextView(getContext());
                // setTextSize with a single argument uses sp, the TextView default unit.
                text.setTextSize(11);
                text.setTextColor(getContext().getResources().getColor(R.color.color_ff6666));
                text.setText(bean.getBuild_status());
                text.setPadding(6, 4, 6, 4);
                text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ffdede_2));

                flowView.addView(text);

                tag.addView(flowView);
            }

            // Tags arrive as one comma-separated string. "a,b" gives two chips in order, and since
            // String.split drops trailing empty strings, "a,b," also gives two.
            if (!StringUtils.isEmpty(bean.getTags())) {
                List<String> strings = Arrays.asList(bean.getTags().split(","));

                for (int i = 0; i < strings.size(); i++) {
                    FlowView flowView = new FlowView(getContext());
                    flowView.setPadding(0,10,20,5);
                    TextView text = new TextView(getContext());
                    text.setTextSize(11);
                    text.setTextColor(getContext().getResources().getColor(R.color.color_7886a1));
                    text.setText(strings.get(i));
                    text.setPadding(6, 4, 6, 4);
                    text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_f0f2f5_2));

                    flowView.addView(text);

                    tag.addView(flowView);
                }
            }
        }
    }
}
