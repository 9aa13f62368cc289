/*
 * Stacks three read-only lists (news items, new buildings and new houses) plus an image strip, all
 * inflated from one layout. Each adapter is built over a list field of this view, so setData
 * clears and refills those fields and then notifies all three adapters. The building and house
 * click handlers read the same fields by position to open a detail screen by id, so they see
 * whatever setData last stored. The building list and the image strip start hidden, and setImages
 * alone controls the strip.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.theme.adapter.DeletableNewsAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsBuildHouseView extends LinearLayout {

    RecyclerView informationRecycle;
    RecyclerView buildingRecycle;
    RecyclerView houseRecycle;
    LinearLayout imageLayout;

    private DeletableNewsAdapter informationAdapter;
    private NewBuildingAdapter buildingAdapter;
    private NewHouseAdapter houseAdapter;

    private List<MainInformationModel.DataBeanX.DataBean> informationList = new ArrayList<>();
    private List<NewBuildingModel.DataBeanX.DataBean> buildingList = new ArrayList<>();
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();

    public NewsBuildHouseView(Context context) {
        this(context, null);
    }

    public NewsBuildHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsBuildHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.news_build_house_layout, this);
        imageLayout = (LinearLayout) view.findViewById(R.id.img_ly);
        imageLayout.setVisibility(View.GONE);

        informationRecycle = (RecyclerView) view.findViewById(R.id.recycler1);
        buildingRecycle = (RecyclerView) view.findViewById(R.id.recycler2);
        houseRecycle = (RecyclerView) view.findViewById(R.id.recycler3);

        informationRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        buildingRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        houseRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        informationAdapter = new DeletableNewsAdapter(informationList, getContext());
        buildingAdapter = new NewBuildingAdapter(buildingList, getContext());
        houseAdapter = new NewHouseAdapter(houseList, getContext());

        // All three adapters are put in their non-editing mode. No click handler is set on the
        // news adapter here.
        informationAdapter.setDeletable(false);
        buildingAdapter.setEditable(false);
        houseAdapter.setEditable(false);

        buildingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes buildingList, the same list the adapter renders. It matches the
                // tapped row as long as the list changes only through setData, which notifies
                // right after.
                ActivityNavigator.openNewBuildingDetail(getContext(), buildingList.get(position).getId());
            }
        });

        houseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityNavigator.openNewHouseDetails(getContext(), houseList.get(position).getId());
            }
        });

        informationRecycle.setAdapter(informationAdapter);
        buildingRecycle.setAdapter(buildingAdapter);
        houseRecycle.setAdapter(houseAdapter);

        // Hidden regardless of data. setData still fills buildingList, and nothing in this file
        // makes this list visible again.
        buildingRecycle.setVisibility(View.GONE);
    }

    //设置三个数据
    public void setData(List<MainInformationModel.DataBeanX.DataBean> informations, List<NewBuildingModel.DataBeanX.DataBean> buildings, List<NewHouseListModel.DataBeanX.DataBean> houses) {
        // All three lists are emptied before the null checks, so a null argument empties that
        // section rather than keeping old rows. For example, setData(news, null, null) leaves only
        // news showing.
        informationList.clear();
        buildingList.clear();
        houseList.clear();

        if (informations != null) {
            informationList.addAll(informations);
        }
        if (buildings != null) {
            buildingList.addAll(buildings);
        }
        if (houses != null) {
            houseList.addAll(houses);
        }

        // Each adapter is notified even if its list did not change, so every section redraws.
        informationAdapter.notifyDataSetChanged();
        buildingAdapter.notifyDataSetChanged();
        houseAdapter.notifyDataSetChanged();
    }

    //设置图片
    public void setImages(List<String> images) {
        // A null list throws here. An empty one hides the strip; otherwise the strip is shown and
        // filled by TitleBarHelper.showImages.
        if (images.size() > 0) {
            imageLayout.setVisibility(View.VISIBLE);
            TitleBarHelper.showImages(getContext(), imageLayout, images);
        } else {
            imageLayout.setVisibility(View.GONE);
        }
    }


}
