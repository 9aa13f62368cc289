/*
 * Shows a house record's attributes as a vertical stack of label rows inside buildDescLayout. The
 * constructor inflates the layout into this view and binds buildDescLayout; setData then clears
 * that container and addDetailViews appends one row per attribute, using one-column and two-column
 * row widgets. Which rows appear depends on the record's sale_or_rent value. Binding is redone on
 * attach and undone on detach, so the container field is only usable while the view is bound.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDesclineTwoView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDesclineView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

public class HouseDetailView extends LinearLayout {

    /**
     * Holds every generated row; ButterKnife sets it from the inflated layout and sets it to null
     * again on detach.
     */
    @Bind(R.id.new_view_desc_layout)
    LinearLayout buildDescLayout;


    /**
     * No code-only constructor is declared, so creating this view needs an AttributeSet, as XML
     * inflation supplies; this one delegates with a default style of 0.
     */
    public HouseDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void    initView() {
        // Passing this as root attaches the inflated children directly to this LinearLayout and
        // returns this, so the bind below searches this view's own hierarchy.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_detail_msg_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A null record leaves the view unchanged. Each non-null call replaces the earlier rows with a
     * full new set.
     */
    public void setData(NewHouseDetailModel.DataBean buildingPropertyBean) {
        if (buildingPropertyBean != null) {
            buildDescLayout.removeAllViews();
            addDetailViews(buildingPropertyBean);
        }
    }

    /**
     * 添加房屋信息
     */
    private void addDetailViews(NewHouseDetailModel.DataBean buildingProperty) {

        // Rows are appended in a fixed order: community name, four two-column rows, the sale- or
        // rent-specific rows, traffic, address, and one more row only for sale_or_rent "1". A "2"
        // record yields 5+3+2 = 10 rows, a "1" record 5+1+2+1 = 9, and any other value 8.
        BuildingDesclineView communityDecline = new BuildingDesclineView(getContext());
        communityDecline.setText("小区名称: ", buildingProperty.getCommunity_name());
        buildDescLayout.addView(communityDecline);

        BuildingDesclineTwoView roomDecline = new BuildingDesclineTwoView(getContext());
        // Room and hall counts are joined with their unit characters, so 3 rooms and 2 halls show
        // as "3室2厅".
        roomDecline.setTexts("户型: ", buildingProperty.getRoom_num() + "室" + buildingProperty.getHall_num() + "厅", "面积: ", StringUtils.nullToEmpty(buildingProperty.getArea()) + "㎡");
        buildDescLayout.addView(roomDecline);

        BuildingDesclineTwoView bornDecline = new BuildingDesclineTwoView(getContext());
        bornDecline.setTexts("年代: ", StringUtils.nullToEmpty(buildingProperty.getBorn_year()), "朝向: ", buildingProperty.getDirection2());
        buildDescLayout.addView(bornDecline);

        BuildingDesclineTwoView decorateDecline = new BuildingDesclineTwoView(getContext());
        // The floor cell joins the level and the total level with a slash, so 5 and 18 show as
        // "5/18".
        decorateDecline.setTexts("装修: ", buildingProperty.getMakeup2(), "楼层: ", StringUtils.nullToEmpty(buildingProperty.getBuild_level()) + "/" + StringUtils.nullToEmpty(buildingProperty.getBuild_level_total()));
        buildDescLayout.addView(decorateDecline);

        BuildingDesclineTwoView elevatorDecline = new BuildingDesclineTwoView(getContext());
        // Only an elevator flag that parses to 0 shows "无"; every other parse result, such as 1,
        // shows "有".
        String elevatortext = NumberUtils.parseIntOrNegativeOne(buildingProperty.getIs_elevator()) == 0 ? "无" : "有";
        elevatorDecline.setTexts("电梯: ", elevatortext, "类型: ", buildingProperty.getHouse_type2());
        buildDescLayout.addView(elevatorDecline);

        //判断是出售还是出租
        if (buildingProperty.getSale_or_rent().equals("2")) {
            // Reached when sale_or_rent equals "2": adds property attribute, title attribute and
            // parking price rows. Any other value takes the else branch, which adds a single rent
            // type row.
            BuildingDesclineView fangchanDecline = new BuildingDesclineView(getContext());
            fangchanDecline.setText("房产属性: ", buildingProperty.getFangchan_right2());
            buildDescLayout.addView(fangchanDecline);
            BuildingDesclineView chanquanDecline = new BuildingDesclineView(getContext());
            chanquanDecline.setText("产权属性: ", buildingProperty.getProperty_right2());
            buildDescLayout.addView(chanquanDecline);
            BuildingDesclineView parkFreeDecline = new BuildingDesclineView(getContext());
            // The parking fee string is parsed to a double before formatting, and the 元 unit is
            // appended after the formatted number.
            parkFreeDecline.setText("车位价格: ", NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(buildingProperty.getParking_fee())) + "元");
            buildDescLayout.addView(parkFreeDecline);

        } else {
            BuildingDesclineView zufangDecline = new BuildingDesclineView(getContext());
            zufangDecline.setText("租房类型: ", buildingProperty.getRent_whole_Text());
            buildDescLayout.addView(zufangDecline);
        }

        //周边交通

        BuildingDesclineView trafficDecline = new BuildingDesclineView(getContext());
        trafficDecline.setText("周边交通: ", StringUtils.nullToEmpty(buildingProperty.getBus() + "   " + buildingProperty.getMetro()));

        buildDescLayout.addView(trafficDecline);
        BuildingDesclineView addressDecline = new BuildingDesclineView(getContext());
        addressDecline.setText("详细地址: ", StringUtils.nullToEmpty(buildingProperty.getAddress()));

        buildDescLayout.addView(addressDecline);
        // This check is independent of the earlier branch, so a "1" record gets both the rent type
        // row and this house_right row, which shows "暂无" when the text is empty.
        if (buildingProperty.getSale_or_rent().equals("1")) {

            BuildingDesclineView yueliBuildingDescline = new BuildingDesclineView(getContext());
            String yueliDesc = StringUtils.nullToEmpty(buildingProperty.getHouse_right());
            yueliBuildingDescline.setText("详细地址: ", TextUtils.isEmpty(yueliDesc) ? "暂无" : yueliDesc);
            buildDescLayout.addView(yueliBuildingDescline);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding again restores buildDescLayout after a detach has cleared it; binding from this
        // view finds the same children that initView bound from the inflated root.
        ButterKnife.bind(this);
    }

    /**
     * Unbinds when the view leaves the window. After this, buildDescLayout is null, so setData
     * must not be called again until the view is attached and bound again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

}
