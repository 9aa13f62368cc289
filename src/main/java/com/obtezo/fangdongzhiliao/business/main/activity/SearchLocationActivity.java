/*
 * Lets the user pick a location filter and returns it to the calling screen. fetchTags posts the
 * city from the intent and fills the country and guijiao lists that setupViews bound to their
 * adapters. Tapping a country fills the road list, and tapping a road or a guijiao row puts
 * jie_id, area_id, guijiao_id and name into a result intent and finishes. The adapters hold the
 * same list objects the activity changes, so each change is followed by notifyDataSetChanged. The
 * radio tabs switch between the area panel and the guijiao panel and restyle their labels.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.GuijiaoAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.RoadAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索位置
 */
public class SearchLocationActivity extends YlBaseActivity {
    //区域
    private ListView countryList;
    //区域下的地址
    private ListView roadList;
    //规交的数据
    private ListView guijiaoList;
    //区域搜索
    private RadioGroup tabGroup;
    /**
     * As onCheckedChanged shows, roadTab (rb2) reveals the country and road lists, and areaTab
     * (rb3) reveals the guijiao list.
     */
    private RadioButton roadTab;
    private RadioButton areaTab;
    private CountryAdapter countryAdapter;
    private RoadAdapter roadAdapter;
    private GuijiaoAdapter guijiaoAdapter;
    //意图跳转
    Intent intent;
    //被选中位置
    private int checkedId;
    //区域name
    String selectedName;

    //区域路段ID
    String areaId;
    //规交条件ID
    String guijiaoId;

    /**
     * 搜索框
     */
    private LinearLayout searchLayout;
    /**
     * 推荐区域
     */
    private LinearLayout areaLayout;
    /**
     * 规交选择
     */
    private LinearLayout guijiaoLayout;

    /**
     * 区域数据
     */
    private List<HouseTagsBean.DataBean.CountryBean> countries = new ArrayList<>();
    /**
     * 路段数据
     */
    private List<HouseTagsBean.DataBean.CountryBean.RoadListBean> roads = new ArrayList<>();
    /**
     * 规交数据
     */
    private List<HouseTagsBean.DataBean.GuijiaoBean> guijiaos = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_loaction;
    }

    @Override
    protected void initData() {

        // setupViews creates the lists and adapters; setListeners needs them, so it must run
        // after.
        setupViews();
        setListeners();
    }

    @Override
    protected void initViews() {
        // The request runs from initViews, so its callback can fill the adapters that
        // setupViews creates in initData.
        fetchTags();

    }

    //默认执行
    private void setupViews() {
        TitleBarHelper.setTitle(SearchLocationActivity.this,"区域");
        checkedId = R.id.search_location_rb2;
        tabGroup = findViewById(R.id.radio_group);
        searchLayout = findViewById(R.id.layout_search);
        //获取意图中的数据，传递到本页面
        intent = getIntent();

        // Tab切换
        roadTab = findViewById(R.id.search_location_rb2);
        areaLayout = findViewById(R.id.layout_quyu);
        // Only the area panel is made visible here; the search and guijiao panels keep the
        // layout's visibility until a tab is changed.
        areaLayout.setVisibility(View.VISIBLE);
        areaTab = findViewById(R.id.search_location_rb3);
        guijiaoLayout = findViewById(R.id.layout_dt);

        //搜索区域listview
        countryList = findViewById(R.id.list_qy1);
        // Each adapter gets the activity's own list, which is why later code clears and refills
        // these lists in place rather than replacing them.
        countryAdapter = new CountryAdapter(activity, countries);
        countryList.setAdapter(countryAdapter);
        //区域下道路listview
        roadList = findViewById(R.id.list_qy2);
        roadAdapter = new RoadAdapter(activity, roads);
        roadList.setAdapter(roadAdapter);

        //规交条件listview
        guijiaoList = findViewById(R.id.list_dt);
        guijiaoAdapter = new GuijiaoAdapter(activity, guijiaos);
        guijiaoList.setAdapter(guijiaoAdapter);
    }

    /**
     * Holds the parsed tag response; the country click handler reads road lists from it, so those
     * clicks depend on fetchTags having succeeded.
     */
    HouseTagsBean houseTags;

    /**
     * 加载全部的数据
     */
    private void fetchTags() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");

        // The city comes from the launching intent under the key city.
        params.put("city", getIntent().getStringExtra("city"));

        String tagUrl = ApiUrls.baseUrl+"Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(tagUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                //想类中填充数据
                houseTags = gson.fromJson(s, HouseTagsBean.class);

                // Only countries and guijiaos are filled here; roads stay empty until a country is
                // tapped.
                countries.addAll(houseTags.getData().getCountry());
                guijiaos.addAll(houseTags.getData().getGuijiao());

                countryAdapter.notifyDataSetChanged();

                guijiaoAdapter.notifyDataSetChanged();

                // The default selected name is the first country's name, when there is one.
                if (!countries.isEmpty()) {
                    selectedName = countries.get(0).getRegion_name();
                }
            }

            @Override
            public void onFinish() {

            }

            // Errors and completion are both ignored, so a failed request leaves every list empty.
            @Override
            public void onError(String s) {

            }
        });

    }

    private void setListeners() {
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击左边的区域，右边出现具体地址
                roads.clear();
                // The list is copied in order, so index i lines up with countries; tapping the
                // third row (i = 2) replaces roads with that country's road list and highlights
                // row 2.
                roads.addAll(houseTags.getData().getCountry().get(i).getRoadList());
                roadAdapter.notifyDataSetChanged();
                countryAdapter.setSelectedPosition(i);
                countryAdapter.notifyDataSetChanged();
                selectedName = countries.get(i).getRegion_name();
            }
        });

        roadList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击右边的具体区域，右边选中区域
                if ( i != 0) {
                    // Row 0 keeps the name chosen so far, which is the tapped country's name or,
                    // by default, the first country's name; any other row uses the road's own
                    // name.
                    selectedName = roads.get(i).getName();
                }
                Intent intentTag = new Intent();
                intentTag.putExtra("jie_id", roads.get(i).getId());

                areaId = roads.get(i).getArea_id();

                intentTag.putExtra("area_id", areaId);

                // A road pick sends an empty guijiao_id, and a guijiao pick sends empty area_id
                // and jie_id, so the caller receives one kind of filter at a time.
                intentTag.putExtra("guijiao_id", "");
                intentTag.putExtra("name", selectedName);

                // The result code is parsed from the caller's string extra result, so the caller
                // must pass a whole-number string; a missing or non-numeric value throws.
                setResult(Integer.parseInt(getIntent().getStringExtra("result")), intentTag);
                finish();
            }
        });

        guijiaoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                guijiaoId = guijiaos.get(position).getId();
                Intent intentTag = new Intent();

                intentTag.putExtra("area_id", "");
                //表示规交
                intentTag.putExtra("guijiao_id", guijiaoId);

                intentTag.putExtra("name", guijiaos.get(position).getName());
                intentTag.putExtra("jie_id", "");
                setResult(Integer.parseInt(getIntent().getStringExtra("result")), intentTag);
                finish();
            }
        });

        // check runs before the listener is attached, so it only sets the radio state, and the
        // bold size-18 style is applied by hand on the next lines.
        tabGroup.check(checkedId);
        roadTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        roadTab.setTextSize(18);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case makes the checked tab bold at size 18, returns the other tab to normal
                // at size 16, and hides the search panel.
                switch (i) {
                    case R.id.search_location_rb2:
                        roadTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        areaTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        searchLayout.setVisibility(View.GONE);
                        areaLayout.setVisibility(View.VISIBLE);
                        guijiaoLayout.setVisibility(View.GONE);
                        roadTab.setTextSize(18);
                        areaTab.setTextSize(16);
                        checkedId = i;
                        break;
                    case R.id.search_location_rb3:
                        areaTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        roadTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        searchLayout.setVisibility(View.GONE);
                        areaLayout.setVisibility(View.GONE);
                        guijiaoLayout.setVisibility(View.VISIBLE);
                        roadTab.setTextSize(16);
                        areaTab.setTextSize(18);
                        checkedId = i;
                        break;
                }
            }
        });

    }
}
