/*
 * Displays one new-build listing from a V2NewBuildingDetailModel.DataBean passed in the Intent
 * under "model". initData binds the views, reads the model and sets the title. Then
 * bindBuildingInfo fills the header and appends one BuildingDesclineView row for each attribute
 * that has data, and setupTags fills the tag FlowView. Rows with empty text, or with a numeric
 * value not above zero, are skipped, so both lists hold only attributes that have data.
 * bindBuildingInfo, setupTags and onViewClicked all read the buildingModel field, which is set
 * once in initData.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDesclineView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新房详情页
 */

public class BuildingDescActivity extends YlBaseActivity {
    @Bind(R.id.build_img)
    ImageView buildImg;
    @Bind(R.id.title_new_building)
    TextView titleNewBuilding;
    @Bind(R.id.dir)
    TextView dir;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.tag)
    FlowView tag;
    @Bind(R.id.build_desc_layout)
    LinearLayout buildDescLayout;
    @Bind(R.id.build_address_layout)
    LinearLayout buildAddressLayout;
    @Bind(R.id.build_content)
    TextView buildContent;
    /**
     * Set from the Intent in initData and null before that. onViewClicked checks for null; the
     * other readers assume it is set.
     */
    V2NewBuildingDetailModel.DataBean buildingModel;
    /**
     * setupTags replaces this with a fresh list of the comma-split tag strings, and only setupTags
     * reads it.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Must run first, because the ViewBinder fills buildImg and the other fields that
        // bindBuildingInfo and setupTags write to.
        ButterKnife.bind(activity);
        // The caller must put the model under "model", since the next line dereferences it without
        // a null check.
        buildingModel = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("model");
        TitleBarHelper.setTitle(activity, buildingModel.getName());
        bindBuildingInfo();
        setupTags();
    }

    /**
     * Fills the cover image, header texts and both description lists. It adds views without
     * clearing first, so calling it twice would duplicate every row.
     */
    private void bindBuildingInfo() {
        // The cover falls back in order: cover_img if not empty, else the first details image,
        // else a fixed default URL. The outer if has no braces, so the else belongs to the size
        // check, and getDetails_img() must be non-null whenever the cover is empty.
        String url = buildingModel.getCover_img();
        if (StringUtils.isEmpty(url))
            if (buildingModel.getDetails_img().size() > 0) {
                url = buildingModel.getDetails_img().get(0);
            } else {
                url = "https://cdn.example/default/building_cover.png";
            }
        // Loads the chosen URL with a rounded-corner transform straight into buildImg.
        Glide.with(activity).load(url)
                .transform(new RoundedCornerTransform(activity))
                .into(buildImg);
        titleNewBuilding.setText(buildingModel.getName());
        dir.setText(buildingModel.getDistrict());
        // The total-price text wins. Only when it is empty does the unit-price text appear, and
        // that text may itself be empty.
        if (StringUtils.isEmpty(buildingModel.getTot_price_text())) {
            price.setText(buildingModel.getUnit_price_text());
        } else {
            price.setText(buildingModel.getTot_price_text());
        }
        //物业类别
        if (!StringUtils.isEmpty(buildingModel.getProperty_category())) {
            // The explicit category text is preferred; the property code below is mapped only when
            // this text is empty.
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("物业类别:  ", buildingModel.getProperty_category());
            buildDescLayout.addView(view);
        } else if (!StringUtils.isEmpty(buildingModel.getProperty())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            // Maps the code by exact string match: "1" 住宅, "2" 公寓, "3" 别墅, "4" 洋房. Any other
            // non-empty value, such as "5" or " 1", becomes 其他.
            view.setText("物业类别:  ", buildingModel.getProperty().equals("1") ? "住宅" : buildingModel.getProperty().equals("2") ? "公寓" : buildingModel.getProperty().equals("3") ? "别墅" : buildingModel.getProperty().equals("4") ? "洋房" : "其他");
            buildDescLayout.addView(view);
        }
        //产权年限
        if (!StringUtils.isEmpty(buildingModel.getProperty_right())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("产权年限:  ", buildingModel.getProperty_right());
            buildDescLayout.addView(view);
        }
        //开发商
        if (!StringUtils.isEmpty(buildingModel.getDeveloper())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("开发商:\t   ", buildingModel.getDeveloper());
            buildDescLayout.addView(view);
        }
        //占地面积
        if (NumberUtils.parseDoubleOrZero(buildingModel.getCovered_area()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("占地面积:   ", buildingModel.getCovered_area() + "平方米");
            buildDescLayout.addView(view);
        }
        //建筑面积
        if (NumberUtils.parseDoubleOrZero(buildingModel.getBuild_area()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("建筑面积:   ", buildingModel.getBuild_area() + "平方米");
            buildDescLayout.addView(view);
        }
        //容积率
        if (NumberUtils.parseDoubleOrZero(buildingModel.getPlot_ratio()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("容积率:\t   ", buildingModel.getPlot_ratio());
            buildDescLayout.addView(view);
        }

        //绿化率
        if (NumberUtils.parseDoubleOrZero(buildingModel.getGreen_ratio()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            // The green ratio gets a percent sign appended, so "35" displays as 35%.
            view.setText("绿化率:\t   ", buildingModel.getGreen_ratio() + "%");
            buildDescLayout.addView(view);
        }

        //停车位
        if (NumberUtils.parseDoubleOrZero(buildingModel.getParking()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("停车位:   ", buildingModel.getParking());
            buildDescLayout.addView(view);
        }
        //楼栋总数
        if (NumberUtils.parseDoubleOrZero(buildingModel.getBuild_nums()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("楼栋总数:   ", buildingModel.getBuild_nums() + "栋");
            buildDescLayout.addView(view);
        }

        //总户数
        if (NumberUtils.parseDoubleOrZero(buildingModel.getHouse_nums()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("总户数:\t   ", buildingModel.getHouse_nums() + "户");
            buildDescLayout.addView(view);
        }
        //楼层状况
        if (NumberUtils.parseDoubleOrZero(buildingModel.getFloor()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("楼层状况:   ", buildingModel.getFloor());
            buildDescLayout.addView(view);
        }
        //售楼地址
        if (!StringUtils.isEmpty(buildingModel.getSale())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("售楼部地址:   ", buildingModel.getSale());
            buildDescLayout.addView(view);
        }
        //售楼套数
        if (NumberUtils.parseDoubleOrZero(buildingModel.getHouse_nums()) > 0) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            // With house_nums "500", saling "120" and saled "380", this reads 总500套  在售120套
            // 已售380套.
            view.setText("售楼套数:   ", String.format("总%s套  在售%s套  已售%s套",
                    buildingModel.getHouse_nums(),
                    buildingModel.getSaling_house_nums(),
                    buildingModel.getSaled_house_nums()));
            buildDescLayout.addView(view);
        }
        //预售证
        if (!StringUtils.isEmpty(buildingModel.getCertificate_number())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("预售证:\t   ", buildingModel.getCertificate_number());
            buildDescLayout.addView(view);
        }
        //楼盘位置
        if (!StringUtils.isEmpty(buildingModel.getAddress())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            // Only the address row is built with setTextWithLocation, which passes the position
            // icon, a color string, and the building's longitude and latitude alongside the text.
            view.setTextWithLocation("楼盘位置:   ", buildingModel.getAddress(),
                    R.mipmap.home_icon_position,
                    "#4E7CEF",
                    buildingModel.getLongitude(),
                    buildingModel.getLatitude());
            buildDescLayout.addView(view);
        }

        //交通
        if (!StringUtils.isEmpty(buildingModel.getMetro())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("交通:\t\t   ", buildingModel.getMetro());
            // Surrounding-facility rows go into buildAddressLayout, not the description list. The
            // 公园 label is filled from getOthers().
            buildAddressLayout.addView(view);
        }

        //学校
        if (!StringUtils.isEmpty(buildingModel.getSchool())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("学校:\t\t   ", buildingModel.getSchool());
            buildAddressLayout.addView(view);
        }
        //医院
        if (!StringUtils.isEmpty(buildingModel.getHospital())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("医院:\t\t   ", buildingModel.getHospital());
            buildAddressLayout.addView(view);
        }
        //公园
        if (!StringUtils.isEmpty(buildingModel.getOthers())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("公园:\t\t   ", buildingModel.getOthers());
            buildAddressLayout.addView(view);
        }
        //商娱
        if (!StringUtils.isEmpty(buildingModel.getMarket())) {
            BuildingDesclineView view = new BuildingDesclineView(activity);
            view.setText("商娱:\t\t   ", buildingModel.getMarket());
            buildAddressLayout.addView(view);
        }
        // Set unconditionally, so an empty or null introduction leaves buildContent blank rather
        // than hidden.
        buildContent.setText(buildingModel.getIntroduction());
    }

    /**
     * Adds the sale status as the first, highlighted tag (type 1) without checking it for
     * emptiness. Then it adds each comma-separated entry of the model's tags as a plain tag (type
     * 0).
     */
    private void setupTags() {
        //添加楼盘销售状态
        addTag(buildingModel.getBuild_status(), 1);
        //处理楼盘标签
        if (buildingModel.getTags() != null && !buildingModel.getTags().replace(" ", "").isEmpty()) {
            List<String> buildtags = Arrays.asList(buildingModel.getTags().split(","));
            tags = new ArrayList<>(buildtags);
            for (int i = 0; i < tags.size(); i++) {
                addTag(tags.get(i), 0);
            }
        }
    }

    /**
     * Wraps each label in its own FlowView with 20px bottom padding before adding it to tag. Type
     * 0 uses color_7886a1 text on shape_f0f2f5_2; any other type uses color_ff6666 text on
     * shape_ffdede_2. Text size 10 is in sp, and the padding values are raw pixels.
     */
    @SuppressLint("SetTextI18n")
    private void addTag(String text, int type) {
        FlowView flowView = new FlowView(activity);
        flowView.setPadding(0, 0, 0, 20);
        TextView textView = new TextView(activity);
        textView.setTextSize(10);
        textView.setTextColor(getResources().getColor(type == 0 ? R.color.color_7886a1 : R.color.color_ff6666));
        textView.setText(text);
        textView.setPadding(10, 8, 10, 8);
        textView.setBackground(activity.getResources().getDrawable(type == 0 ? R.drawable.shape_f0f2f5_2 : R.drawable.shape_ffdede_2));
        flowView.addView(textView);
        tag.addView(flowView);
    }

    /**
     * Does nothing until initData has loaded a model; after that it opens the poster popup for
     * that model.
     */
    @OnClick(R.id.share)
    public void onViewClicked() {
        if (buildingModel != null)
            PopupHelper.showNewBuildingPoster(activity, buildingModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_desc;
    }
}
