/*
 * Picker screen that returns either a district or a metro station to the screen that launched it.
 * On start it reads the city and a findSell flag from the intent and fires two POST requests. One
 * request fills the district list, and the other fills the line list and seeds the station list
 * from the first line. Two radio tabs swap which panel is visible. Tapping a line only refills the
 * station list, while tapping a district or a station builds a result Intent, sets result code
 * 11111 or 11112 and finishes; lineName is shared by both result paths.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindSearchLocationActivity extends YlBaseActivity {

    @Bind(R.id.search_location_rb2)
    RadioButton searchLocationRb2;
    @Bind(R.id.search_location_rb3)
    RadioButton searchLocationRb3;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.list_dt)
    ListView listDt;
    @Bind(R.id.layout_qy)
    LinearLayout layoutQy;
    @Bind(R.id.list_qy)
    ListView listQy;
    @Bind(R.id.list_dt2)
    ListView listDt2;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;

    /**
     * Id of the tab to check at start. It is set to the district tab in initAdapters and
     * afterwards tracks whichever tab is checked.
     */
    private int selectedRadioId;
    private CountryAdapter qyAdapter;
    private LineAdapter dtAdapter;
    private SiteAdapter dt2Adapter;
    /**
     * These three lists back the adapters created in initAdapters, so they are filled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<HouseTagsBean.DataBean.CountryBean> qyList = new ArrayList<>();
    private List<LineStaModel.DataBean> dtList = new ArrayList<>();
    private List<String> dt2List = new ArrayList<>();
    private String city = "";
    private boolean findSell = false;
    String qyId = "";
    /**
     * Name of the last tapped line. It stays empty until a line is tapped, and both result paths
     * send it as the guijiao extra.
     */
    String lineName = "";
    String qyName = "";
    HouseTagsBean houseTags;
    Intent resultIntent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_search_location;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        city = getIntent().getStringExtra("city");
        findSell = getIntent().getBooleanExtra("findSell", false);
        // INVISIBLE rather than GONE hides the station list while keeping its space in the layout.
        if (findSell) {
            listDt2.setVisibility(View.INVISIBLE);
        }
        // Both requests start here, but their callbacks use adapters created in initData, so they
        // rely on initData having run before a response arrives.
        loadRegions();
        loadStations();
    }

    @Override
    protected void initData() {
        initAdapters();
        initListeners();
        layoutQy.setVisibility(View.VISIBLE);
        layoutDt.setVisibility(View.GONE);
    }

    private void initAdapters() {
        TitleBarHelper.setTitle(this, "区域");
        selectedRadioId = R.id.search_location_rb2;
        qyAdapter = new CountryAdapter(activity, qyList);
        listQy.setAdapter(qyAdapter);
        dtAdapter = new LineAdapter(activity, dtList);
        listDt.setAdapter(dtAdapter);
        dt2Adapter = new SiteAdapter(activity, dt2List);
        listDt2.setAdapter(dt2Adapter);
    }

    //加载区域
    private void loadRegions() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("city", city);
        String REQUEST_URL = ApiUrls.baseUrl + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(REQUEST_URL, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                houseTags = gson.fromJson(response, HouseTagsBean.class);
                // The response is appended rather than replacing the list; districts are loaded
                // once per screen.
                qyList.addAll(houseTags.getData().getCountry());
                qyAdapter.notifyDataSetChanged();
                // The first district's name is kept only when the server returns any districts.
                if (!qyList.isEmpty()) {
                    qyName = qyList.get(0).getRegion_name();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //加载地铁
    private void loadStations() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("city",city);
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String response) {
                LineStaModel linesta = JSON.parseObject(response, LineStaModel.class);
                dtList.addAll(linesta.getData());
                dtAdapter.notifyDataSetChanged();
                // The first line's stations are shown only when there are at least two lines, and
                // with the same "不限" entry that a tap adds.
                if (dtList.size() > 1) {
                    dt2List.add("不限");
                    dt2List.addAll(dtList.get(0).getSite());
                    dt2Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void initListeners() {
        listQy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                qyAdapter.setSelectedPosition(position);
                qyAdapter.notifyDataSetChanged();
                qyName = qyList.get(position).getRegion_name();
                qyId = qyList.get(position).getRegion_id();
                // A district result carries an empty station but keeps lineName, so a line tapped
                // earlier on the other tab is still reported.
                resultIntent = new Intent();
                resultIntent.putExtra("qyId", qyId);
                resultIntent.putExtra("qyName", qyName);
                resultIntent.putExtra("guijiao", lineName);
                resultIntent.putExtra("station", "");
                setResult(11111, resultIntent);
                finish();
            }
        });
        listDt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                // Tapping a line only updates the lists; it neither sets a result nor finishes.
                dtAdapter.setSelectedPosition(position);
                lineName = dtList.get(position).getName();
                // Rebuilding with "不限" at index 0 keeps the layout the station handler relies on,
                // where position 0 means no station. Example: a line with sites X and Y yields
                // ["不限", X, Y], so tapping position 2 returns Y.
                dt2List.clear();
                dt2List.add("不限");
                dt2List.addAll(dtList.get(position).getSite());
                dtAdapter.notifyDataSetChanged();
                dt2Adapter.notifyDataSetChanged();
            }
        });
        listDt2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                resultIntent = new Intent();
                if (position != 0) {
                    resultIntent.putExtra("station", dt2List.get(position));
                } else {
                    resultIntent.putExtra("station", "");
                }
                // District extras are always empty on this path. The line comes from lineName,
                // which is still empty if the station list was filled by the initial load and no
                // line was tapped.
                resultIntent.putExtra("qyId", "");
                resultIntent.putExtra("qyName", "");
                resultIntent.putExtra("guijiao", lineName);
                setResult(11112, resultIntent);
                finish();
            }
        });
        // The group is checked before its listener is attached, so the listener does not fire for
        // this first check. For that reason the bold style and 18sp size of the district tab are
        // applied by hand on the next two lines.
        radioGroup.check(selectedRadioId);
        searchLocationRb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        searchLocationRb2.setTextSize(18);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch bolds and enlarges the checked tab to 18sp, resets the other tab to
                // normal at 16sp, and shows only that tab's panel. Ids other than the two tabs
                // change nothing.
                switch (checkedId) {
                case R.id.search_location_rb2:
                    searchLocationRb2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    searchLocationRb3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    layoutQy.setVisibility(View.VISIBLE);
                    layoutDt.setVisibility(View.GONE);
                    searchLocationRb2.setTextSize(18);
                    searchLocationRb3.setTextSize(16);
                    selectedRadioId = checkedId;
                    break;
                case R.id.search_location_rb3:
                    searchLocationRb3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    searchLocationRb2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    layoutQy.setVisibility(View.GONE);
                    layoutDt.setVisibility(View.VISIBLE);
                    searchLocationRb2.setTextSize(16);
                    searchLocationRb3.setTextSize(18);
                    selectedRadioId = checkedId;
                    break;
                default:
                    break;
                }
            }
        });
    }

    /**
     * The binder wires this to both tab buttons; the actual tab switching happens in the radio
     * group's check-change listener.
     */
    @OnClick({R.id.search_location_rb2, R.id.search_location_rb3})
    public void onViewClicked(View view) {
        view.getId();
    }
}
