/*
 * A card that shows new-building listings and bounty tasks, and sends taps to the matching
 * screens. Construction inflates the layout into this view, binds the fields and gives each of two
 * horizontal RecyclerViews an adapter over an empty list. setNewHouseData and setTaskData later
 * clear and refill those same lists and notify the adapters. setNewHouseData also fills the header
 * card from the first building. setTaskData builds the text for the scrolling banner.
 * onViewClicked maps the four clickable ids to ActivityNavigator screens.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.task.TaskHallAdapter;
import com.obtezo.fangdongzhiliao.business.main.view.ScrollBanner;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildingAdapter2;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewTaskHallNewHouseView extends LinearLayout {
    @Bind(R.id.new_house_img)
    ImageView newHouseImg;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.area_address)
    TextView areaAddress;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.flow)
    FlowView flow;
    @Bind(R.id.new_house_ly)
    RelativeLayout newHouseLy;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.recycle2)
    RecyclerView recycle2;
    @Bind(R.id.more_hongbao)
    TextView more;
    @Bind(R.id.banner_text)
    ScrollBanner bannerText;

    private NewBuildingAdapter2 newHouseAdapter;
    private TaskHallAdapter taskAdapter;

    /**
     * Passed to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> newBuildings = new ArrayList<>();
    private List<NewTaskAllModel.DataBeanX.DataBean> newTasks = new ArrayList<>();
    /**
     * Rebuilt on every task load that returns at least one task; left as it was when the load is
     * empty.
     */
    private List<String> bannerItems = new ArrayList<>();

    public NewTaskHallNewHouseView(Context context) {
        this(context, null);
    }

    public NewTaskHallNewHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once whichever constructor
     * inflation uses.
     */
    public NewTaskHallNewHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout as a child of this LinearLayout; binding has to
        // follow so the RecyclerView fields are set before they get layout managers.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_taskhall_newhouse_view_layout, this);
        ButterKnife.bind(this, view);
        ////////////////////////////////////////////////////////new build  start
        recycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        newHouseAdapter = new NewBuildingAdapter2(getContext(), newBuildings);
        recycle.setAdapter(newHouseAdapter);
        ////////////////////////////////////////////////////////new build end

        ////////////////////////////////////////////////////////new task start
        recycle2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        taskAdapter = new TaskHallAdapter(getContext(), newTasks);
        recycle2.setAdapter(taskAdapter);
        ////////////////////////////////////////////////////////new task end
    }

    @OnClick({R.id.banner_text, R.id.see_more, R.id.new_house_ly, R.id.more_hongbao})
    public void onViewClicked(View view) {
        // banner_text and more_hongbao lead to the same task hall screen; see_more and
        // new_house_ly lead to building screens.
        switch (view.getId()) {
            case R.id.banner_text:
                //打开任务大厅
                ActivityNavigator.openTaskHall(getContext());
                break;

            case R.id.see_more:
                ActivityNavigator.openNewBuildingList(getContext());
                break;

            case R.id.new_house_ly:
                // Opening the detail needs at least one building, whose header card opens it.
                if (newBuildings != null && newBuildings.size() > 0) {
                    ActivityNavigator.openNewBuildingDetail(getContext(), newBuildings.get(0).getId());
                }
                break;

            case R.id.more_hongbao:
                ActivityNavigator.openTaskHall(getContext());
                break;
        }
    }

    /**
     * Only a non-null model with code 0 is applied; anything else leaves the current display
     * untouched.
     */
    public void setNewHouseData(NewBuildingModel newbuilding) {
        if (newbuilding != null && newbuilding.getCode() == 0) {
            newBuildings.clear();
            // The adapter gets the whole list, including the first building that the header card
            // also shows.
            newBuildings.addAll(newbuilding.getData().getData());
            if (newBuildings.size() > 0) {
                // Picks the image in order: cover_img, else the first details_img entry, else the
                // empty cover value as is. Example: empty cover and details [a, b] loads a.
                String imgUrl = newBuildings.get(0).getCover_img();
                if (StringUtils.isEmpty(imgUrl)) {
                    if (newBuildings.get(0).getDetails_img().size() > 0) {
                        imgUrl = newBuildings.get(0).getDetails_img().get(0);
                    }
                }
                ImageLoader2.getInstance().loadWithTransform(getContext(), imgUrl, newHouseImg, 2);

                title.setText(newBuildings.get(0).getName());
                // Total-price text is preferred; the unit-price text is used only when the total
                // text is empty.
                if (StringUtils.isEmpty(newBuildings.get(0).getTot_price_text())) {
                    priceText.setText(newBuildings.get(0).getUnit_price_text());
                } else {
                    priceText.setText(newBuildings.get(0).getTot_price_text());
                }
                showBuildTags(newBuildings.get(0));
                newHouseLy.setVisibility(VISIBLE);
            } else {
                // The header is hidden on empty data and shown again by a later non-empty load.
                newHouseLy.setVisibility(GONE);
            }
            // Example: three buildings show the horizontal list; one building fills only the
            // header card.
            if (newBuildings.size() > 1) {
                recycle.setVisibility(VISIBLE);
            }
            newHouseAdapter.notifyDataSetChanged();
        }
    }

    private void showBuildTags(NewBuildingModel.DataBeanX.DataBean build) {
        // Cleared first so that repeated loads replace the chips instead of stacking them.
        flow.removeAllViews();
        // Build status, if present, becomes the first chip in the red style, followed by one grey
        // chip per tag. Example: a status plus tags "a,b" yields three chips.
        if (!StringUtils.isEmpty(build.getBuild_status())) {
            FlowView flow_item = new FlowView(getContext());
            flow_item.setPadding(0, 10, 20, 5);

            TextView text = new TextView(getContext());
            text.setTextSize(11);
            text.setTextColor(getContext().getResources().getColor(R.color.color_ff6666));
            text.setText(build.getBuild_status());
            text.setPadding(6, 4, 6, 4);
            text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ffdede_2));
            flow_item.addView(text);
            flow.addView(flow_item);
        }
        if (!StringUtils.isEmpty(build.getTags())) {
            // String.split drops trailing empty pieces but keeps inner ones, so "a,,b" yields
            // three chips, one of them blank.
            List<String> texts = Arrays.asList(build.getTags().split(","));
            for (int m = 0; m < texts.size(); m++) {
                FlowView flow_item = new FlowView(getContext());
                flow_item.setPadding(0, 10, 20, 5);

                TextView text = new TextView(getContext());
                text.setTextSize(11);
                text.setTextColor(getContext().getResources().getColor(R.color.color_7886a1));
                text.setText(texts.get(m));
                text.setPadding(6, 4, 6, 4);
                text.setBackground(getContext().getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                flow_item.addView(text);
                flow.addView(flow_item);
            }
        }
    }

    /**
     * Same success rule as setNewHouseData: null or a nonzero code is ignored.
     */
    public void setTaskData(NewTaskAllModel newTaskModels) {
        if (newTaskModels != null && newTaskModels.getCode() == 0) {
            newTasks.clear();
            newTasks.addAll(newTaskModels.getData().getData());
            taskAdapter.notifyDataSetChanged();
            if (newTasks.size() > 0) {
                // Example: one task shows the list; an empty result changes nothing about its
                // visibility.
                recycle2.setVisibility(VISIBLE);
            }
            //设置轮播内容
            if (newTasks.size() > 0) {
                bannerItems.clear();
                for (NewTaskAllModel.DataBeanX.DataBean task : newTasks) {
                    // Type "2" uses the official-post wording and does not read the building.
                    // Other types put the building's username first. Both include the total price,
                    // so a price of 200 appears as 200 in the text.
                    if (task.getType().equals("2")) {
                        bannerItems.add("官方发布了一个任务，赏金" + task.getTotal_price() + "元现金！");
                    } else {
                        bannerItems.add(task.getBuild().getUsername() + "发布了一个悬赏任务，赏金" + task.getTotal_price() + "元现金！");
                    }
                }
                // The list is given to the banner before start so the banner starts with the
                // current items.
                bannerText.setList(bannerItems);
                bannerText.start();
                bannerText.setVisibility(VISIBLE);
                more.setVisibility(VISIBLE);
            } else {
                // Banner and its "more" link are hidden together when there are no tasks.
                bannerText.setVisibility(GONE);
                more.setVisibility(GONE);
            }
        }
    }

}
