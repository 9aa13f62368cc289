/*
 * Second step of a house listing form: collects a title, description and tags, then passes them,
 * along with every value received from the previous step, on to NewSetSellThreeActivity. Tag
 * choices come from HouseSellPresenter, which calls back onHouseTags; they are drawn as chips in
 * houseTag, and tapping one adds it to selectedTags and draws a removable chip in houseTagMine.
 * When the bid extra is non-empty, the form is pre-filled from the house_data extra. selectedTags
 * alone decides the tags sent on Next, so the chips in houseTagMine and that list are always
 * changed together.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.HouseSellPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseSellView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewSetSellTwoActivity extends YlBaseActivity implements HouseSellView {
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.edt_desc)
    EditText edtDesc;
    @Bind(R.id.change_house)
    TextView changeHouse;
    @Bind(R.id.house_tag)
    FlowView houseTag;
    @Bind(R.id.house_tag_mine)
    FlowView houseTagMine;
    @Bind(R.id.next_btn)
    TextView nextBtn;

    /**
     * Filled from the inputs in goToNext just before they are validated and sent on; they hold no
     * other state between calls.
     */
    private String title = "";
    private String desc = "";
    private String tags = "";

    /**
     * Tag choices from the latest presenter response; renderHouseTags reads names from it by
     * index.
     */
    private List<HouseTagModel.DataBeanX.DataBean> houseTagList = new ArrayList<>();
    /**
     * Tags the user has picked, in the order picked, capped at 10 by the chip click handler and
     * joined with commas in goToNext.
     */
    private List<String> selectedTags = new ArrayList<>();

    /**
     * Static handle so other code can finish this screen via finishInstance(); initData sets it
     * and finishInstance clears it.
     */
    public static NewSetSellTwoActivity instance = null;

    /**
     * Only set when the bid extra is non-empty, otherwise null; it is passed on as house_data
     * either way.
     */
    NewHouseDetailModel.DataBean houseData;

    HouseSellPresenter presenter;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布卖房");

        // Tag choices arrive asynchronously through onHouseTags, so the selectable chips appear
        // some time after this returns.
        presenter.loadHouseTags();

        // A non-empty bid marks editing an existing house, whose data comes in the house_data
        // extra and fills the form.
        if (!getIntent().getStringExtra("bid").isEmpty()) {
            houseData = (NewHouseDetailModel.DataBean) getIntent().getSerializableExtra("house_data");
            fillFromHouse();
        }

        // Set last, so finishInstance only finishes an instance whose setup ran to the end.
        instance = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_sell_two;
    }

    @Override
    protected void initViews() {
        // initData calls the presenter and fillFromHouse writes to the bound fields, so this
        // binding and presenter creation have to happen before initData runs.
        ButterKnife.bind(activity);
        presenter = new HouseSellPresenter(activity, this);
    }

    private void fillFromHouse() {
        edtTitle.setText(houseData.getTitle());
        edtDesc.setText(houseData.getDesc());
        // Tags made only of spaces count as empty, so nothing is pre-selected for them.
        if (houseData.getTags() == null || houseData.getTags().replace(" ", "").isEmpty()) return;
        // Splits on commas without trimming, so "a,b" gives chips a and b, while "a, b" gives a
        // and " b".
        List<String> tags = Arrays.asList(houseData.getTags().split(","));
        selectedTags = new ArrayList<>(tags);
        for (int i = 0; i < selectedTags.size(); i++) {
            addSelectedTag(selectedTags.get(i));
        }
    }

    @OnClick({R.id.change_house, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_house:
                presenter.loadHouseTags();
                break;
            case R.id.next_btn:
                goToNext();
                break;
        }
    }

    /**
     * Reads the inputs, joins the selected tags, checks that title, description and tags are
     * present and only then starts the next step; any failed check shows a toast and starts
     * nothing.
     */
    private void goToNext() {
        Intent intent = new Intent(activity, NewSetSellThreeActivity.class);

        title = edtTitle.getText().toString();
        desc = edtDesc.getText().toString();
        tags = "";

        // Joins with commas and no trailing separator: for ["a", "b", "c"] the loop gives "a,"
        // then "a,b," then "a,b,c".
        for (int i = 0; i < selectedTags.size(); i++) {
            if (i == selectedTags.size() - 1) {
                tags = String.format("%s%s", tags, selectedTags.get(i));
            } else {
                tags = String.format("%s%s,", tags, selectedTags.get(i));
            }
        }

        // A title of only whitespace is rejected, but a valid title is sent unchanged, surrounding
        // spaces included.
        if (StringUtils.removeWhitespace(edtTitle.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入房源标题");
            return;
        }

        if (StringUtils.removeWhitespace(edtDesc.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入房源介绍");
            return;
        }

        // tags is empty only when no tag is selected, since the join above adds each selected tag.
        if (tags.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择房源标签");
            return;
        }

        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("tags", tags);

        // Values from earlier steps are forwarded as strings under the same keys, so the next step
        // receives them all in one intent.
        intent.putExtra("sale_or_rent", getIntent().getStringExtra("sale_or_rent"));
        intent.putExtra("province_name", getIntent().getStringExtra("province_name"));
        intent.putExtra("city_name", getIntent().getStringExtra("city_name"));
        intent.putExtra("country_name", getIntent().getStringExtra("country_name"));
        intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
        intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
        intent.putExtra("community_name", getIntent().getStringExtra("community_name"));
        intent.putExtra("address", getIntent().getStringExtra("address"));
        intent.putExtra("bus", getIntent().getStringExtra("bus"));
        intent.putExtra("metro", getIntent().getStringExtra("metro"));
        intent.putExtra("metro_site", getIntent().getStringExtra("metro_site"));
        intent.putExtra("house_type", getIntent().getStringExtra("house_type"));
        intent.putExtra("house_right", getIntent().getStringExtra("house_right"));
        intent.putExtra("fangchan_right", getIntent().getStringExtra("fangchan_right"));
        intent.putExtra("property_right", getIntent().getStringExtra("property_right"));

        intent.putExtra("room_num", getIntent().getStringExtra("room_num"));
        intent.putExtra("hall_num", getIntent().getStringExtra("hall_num"));
        intent.putExtra("toilet_num", getIntent().getStringExtra("toilet_num"));
        intent.putExtra("direction", getIntent().getStringExtra("direction"));
        intent.putExtra("makeup", getIntent().getStringExtra("makeup"));
        intent.putExtra("build_level", getIntent().getStringExtra("build_level"));
        intent.putExtra("build_level_total", getIntent().getStringExtra("build_level_total"));
        intent.putExtra("is_elevator", getIntent().getStringExtra("is_elevator"));
        intent.putExtra("area", getIntent().getStringExtra("area"));
        intent.putExtra("parking_fee", getIntent().getStringExtra("parking_fee"));
        intent.putExtra("sale_price", getIntent().getStringExtra("sale_price"));

        intent.putExtra("bid", getIntent().getStringExtra("bid"));
        intent.putExtra("is_agent", getIntent().getStringExtra("is_agent"));

        intent.putExtra("house_data", houseData);

        startActivity(intent);
    }

    @Override
    public void onHouseTags(HouseTagModel model) {
        houseTagList.clear();
        houseTagList.addAll(model.getData().getData());
        renderHouseTags();
    }

    private void renderHouseTags() {
        // Clearing first keeps a reload from stacking a second set of chips under the first.
        houseTag.removeAllViews();
        for (int i = 0; i < houseTagList.size(); i++) {
            FlowView flowView = new FlowView(activity);
            flowView.setPadding(25, 0, 0, 20);
            TextView tagText = new TextView(activity);
            tagText.setTextSize(14f);
            tagText.setTextColor(getResources().getColor(R.color.color_mission_gray));
            tagText.setText(houseTagList.get(i).getName());
            tagText.setPadding(30, 16, 30, 16);
            tagText.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));

            // Copied into a final local so each listener keeps its own position i.
            final int index = i;
            tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding is refused at 10 tags with a toast; a tag already in the list is
                    // ignored, so tapping it twice adds it once.
                    if (selectedTags.size() < 10) {
                        if (!selectedTags.contains(houseTagList.get(index).getName())) {
                            selectedTags.add(houseTagList.get(index).getName());
                            addSelectedTag(houseTagList.get(index).getName());
                        }
                    } else {
                        ToastUtils.showShortToast(activity, "标签最多10个");
                    }
                }
            });

            flowView.addView(tagText);
            houseTag.addView(flowView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void addSelectedTag(String tag) {
        FlowView flowView = new FlowView(activity);
        flowView.setPadding(25, 0, 0, 20);
        TextView tagText = new TextView(activity);
        tagText.setTextSize(14f);
        tagText.setTextColor(getResources().getColor(R.color.white));
        tagText.setText(tag + " ×");
        tagText.setPadding(30, 16, 30, 16);
        tagText.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
        flowView.addView(tagText);

        tagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the chip and its tag together; List.remove(Object) drops only the first
                // matching entry, so with duplicates from pre-filled data one copy stays.
                houseTagMine.removeView(flowView);
                selectedTags.remove(tag);
            }
        });

        houseTagMine.addView(flowView);
    }

    // Finishes the running instance, if any, and clears the reference.
    public static void finishInstance() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Routes destruction through finishInstance so the static instance handle is cleared when
        // this screen goes away.
        finishInstance();
    }
}
