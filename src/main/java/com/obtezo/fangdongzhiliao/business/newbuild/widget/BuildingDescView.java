/*
 * Shows the summary block of a new-building detail screen and opens related screens when its
 * buttons are tapped. The constructors inflate the layout and bind the view fields, and setBuildId
 * supplies the id and a read-only flag. bindBuilding fills the header text views and appends one
 * BuildingDesclineView row to descLayout for each attribute that has a value. onViewClicked uses
 * the stored building and buildId, so taps do nothing until both setBuildId and a successful
 * bindBuilding have run.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.BuildingDescActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.BuildingPicModelActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

/**
 * @des 楼盘详情
 */
public class BuildingDescView extends LinearLayout {
    @Bind(R.id.building_more)
    TextView buildingMore;
    @Bind(R.id.desc_layout)
    LinearLayout descLayout;
    @Bind(R.id.building_name)
    TextView buildingName;
    @Bind(R.id.build_dic)
    TextView buildDic;
    @Bind(R.id.build_price)
    TextView buildPrice;
    @Bind(R.id.build_address)
    TextView buildAddress;
    @Bind(R.id.need_score)
    TextView needScore;
    /**
     * Set only by bindBuilding from a response with code 0. It stays null otherwise, and while
     * null it blocks every navigation in onViewClicked.
     */
    V2NewBuildingDetailModel.DataBean building;

    /**
     * When true, onViewClicked ignores all taps. Even with the default false, the empty buildId
     * still blocks taps until setBuildId is called.
     */
    private boolean readOnly = false;
    private String buildId = "";

    public BuildingDescView(Context context) {
        this(context, null);
    }

    public BuildingDescView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the layout is inflated and the fields are bound whether
     * the view is created from code or from XML.
     */
    public BuildingDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as children of this LinearLayout, and
        // the returned view is this. ButterKnife then searches it for the bound ids.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.building_desc_view_layout, this);
        ButterKnife.bind(this, rootView);
    }

    public void setBuildId(String buildId,boolean readOnly) {
        this.buildId = buildId;
        this.readOnly = readOnly;
    }

    /**
     * Does nothing for a null model or a nonzero code. Rows are appended to descLayout without
     * removing earlier ones, so a second call adds a second set of rows beneath the first.
     */
    public void bindBuilding(V2NewBuildingDetailModel model) {
        if (model != null && model.getCode() == 0) {
            building = model.getData();
            //楼盘名称
            buildingName.setText(building.getName());
            //所在区域
            buildDic.setText(building.getDistrict());
            //楼盘总价均价
            if (!StringUtils.isEmpty(building.getTot_price_text()))
                buildPrice.setText("预计价格：" + building.getTot_price_text());
            else {
                // Falls back to the unit-price text when the total-price text is empty. The prefix
                // is kept either way, so an empty unit text leaves only the label.
                buildPrice.setText("预计价格：" + building.getUnit_price_text());
            }

            //楼盘地址
            buildAddress.setText(building.getAddress());

            // Visibility is decided by getDoubleScore, while the text shown comes from getScore.
            if (building.getDoubleScore() > 0D) {
                needScore.setVisibility(View.VISIBLE);
                needScore.setText(String.format("认购积分：%s分", building.getScore()));
            } else {

                needScore.setVisibility(View.GONE);
            }

            // Maps the property code to a label. The codes "1" to "4" each have their own label,
            // and any other non-empty code, such as "5", shows the 其他 label.
            if (!StringUtils.isEmpty(building.getProperty())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("物业类别:  ", building.getProperty().equals("1") ? "住宅"
                        : building.getProperty().equals("2") ? "公寓"
                        : building.getProperty().equals("3") ? "别墅"
                        : building.getProperty().equals("4") ? "洋房" : "其他");
                descLayout.addView(buildingDesclineView);
            }
            if (!StringUtils.isEmpty(building.getProperty_right())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("产权年限:  ", building.getProperty_right());
                descLayout.addView(buildingDesclineView);
            }
            //开发商
            if (!StringUtils.isEmpty(building.getDeveloper())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("开发商:   ", building.getDeveloper());
                descLayout.addView(buildingDesclineView);
            }
            //占地面积 m²
            if (NumberUtils.parseDoubleOrZero(building.getCovered_area()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("占地面积:   ", building.getCovered_area() + "平方米");
                descLayout.addView(buildingDesclineView);
            }
            //建筑面积 m²
            if (NumberUtils.parseDoubleOrZero(building.getBuild_area()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("建筑面积:   ", building.getBuild_area() + "平方米");
                descLayout.addView(buildingDesclineView);
            }
            //容积率
            if (NumberUtils.parseDoubleOrZero(building.getPlot_ratio()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("容积率:   ", building.getPlot_ratio());
                descLayout.addView(buildingDesclineView);
            }
            //绿化率
            if (NumberUtils.parseDoubleOrZero(building.getGreen_ratio()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("绿化率:   ", building.getGreen_ratio() + "%");
                descLayout.addView(buildingDesclineView);
            }

            //停车位
            if (NumberUtils.parseDoubleOrZero(building.getParking()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("停车位:   ", building.getParking());
                descLayout.addView(buildingDesclineView);
            }
            //楼栋总数
            if (NumberUtils.parseDoubleOrZero(building.getBuild_nums()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("楼栋总数:   ", building.getBuild_nums() + "栋");
                descLayout.addView(buildingDesclineView);
            }

            //总户数
            if (NumberUtils.parseDoubleOrZero(building.getHouse_nums()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("总户数:   ", building.getHouse_nums() + "户");
                descLayout.addView(buildingDesclineView);
            }

            //楼层状况
            if (NumberUtils.parseDoubleOrZero(building.getFloor()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("楼层状况:   ", building.getFloor());
                descLayout.addView(buildingDesclineView);
            }
            //售楼地址
            if (!StringUtils.isEmpty(building.getSale())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("售楼部地址:   ", building.getSale());
                descLayout.addView(buildingDesclineView);
            }

            //售楼套数
            if (NumberUtils.parseDoubleOrZero(building.getHouse_nums()) > 0D) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("售楼套数:   ", String.format("总%s套  在售%s套  已售%s套", building.getHouse_nums(), building.getSaling_house_nums(), building.getSaled_house_nums()));
                descLayout.addView(buildingDesclineView);
            }
            //预售证号
            if (!StringUtils.isEmpty(building.getCertificate_number())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("预售证:   ", String.format("第%s次取证", building.getCertificate_number()));
                descLayout.addView(buildingDesclineView);
            }
            //楼盘位置
            if (!StringUtils.isEmpty(building.getAddress())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setTextWithLocation("楼盘位置:   ", building.getAddress(), R.mipmap.home_icon_position, "#4E7CEF", building.getLongitude(), building.getLatitude());
                descLayout.addView(buildingDesclineView);
            }
            //地铁交通
            if (!StringUtils.isEmpty(building.getMetro())) {
                BuildingDesclineView buildingDesclineView = new BuildingDesclineView(getContext());
                buildingDesclineView.setText("地铁交通:   ", building.getMetro());
                descLayout.addView(buildingDesclineView);
            }
        }
    }

    /**
     * Ignores taps while read-only, without a buildId, or before building is set. The detail and
     * more buttons open the same screen. The two picture buttons open the same picture screen and
     * differ only in the TYPE extra: "2" for build_pic and "1" for one_room_one_pic.
     */
    @OnClick({R.id.build_detail, R.id.building_more, R.id.build_pic, R.id.one_room_one_pic, R.id.build_dongtai})
    public void onViewClicked(View view) {
        if(readOnly||StringUtils.isEmpty(buildId)||building==null){
            return;
        }
        switch (view.getId()) {
            case R.id.build_detail:
            case R.id.building_more:
                // Passing building through putExtra requires DataBean to be Serializable or
                // Parcelable. It travels under the key "model".
                getContext().startActivity(new Intent(getContext(), BuildingDescActivity.class).putExtra("model", building));
                break;
            case R.id.build_pic:
                getContext().startActivity(new Intent(getContext(), BuildingPicModelActivity.class).putExtra("TYPE", "2").putExtra("model", building));
                break;
            case R.id.one_room_one_pic:
                getContext().startActivity(new Intent(getContext(), BuildingPicModelActivity.class).putExtra("TYPE", "1").putExtra("model", building));
                break;
            case R.id.build_dongtai:
                // Unlike the other targets, this passes only the id and name rather than the whole
                // building.
                ActivityNavigator.openBuildingDongtai(getContext(), buildId, building.getName());
                break;
            default:
                break;
        }
    }

    @OnClick()
    public void onViewClicked() {
    }

}
