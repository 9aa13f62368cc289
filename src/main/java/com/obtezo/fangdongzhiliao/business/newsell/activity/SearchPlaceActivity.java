/*
 * Lets the user search places by keyword and hands the chosen place's coordinates and address back
 * to the calling screen. Either the Enter key or the search button sends the trimmed keyword and
 * the city saved in preferences to Tencent Map's place suggestion web service. The parsed results
 * replace locations, which the adapter shares, and the list is refreshed. Tapping a row writes
 * latitude, longitude and address into the launching intent and finishes with result code 30001.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.LocationListAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.LocationListBean;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SearchPlaceActivity extends YlBaseActivity {

    private EditText searchEdit;
    private TextView searchBtn;
    private ListView locationList;
    private LocationListAdapter adapter;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place rather
     * than replaced, and the adapter sees the changes after notifyDataSetChanged.
     */
    private List<LocationListBean.DataBean> locations = new ArrayList<>();
    private int selectedIndex = -1;
    String keyword;
    /**
     * Filled from the tapped result; the defaults of 0 are only used until a row is tapped.
     */
    double latitude = 0;
    double longitude = 0;
    Intent resultIntent;
    LoadingDialog progressDialog;

    @Override
    protected void initData() {
        searchEdit = findViewById(R.id.qa_edt);
        searchBtn = findViewById(R.id.qa_search_btn);
        locationList = findViewById(R.id.list_location);

        adapter = new LocationListAdapter(activity, locations);
        locationList.setAdapter(adapter);

        TitleBarHelper.setTitle(activity, "搜索");

        locationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes locations directly, which matches the rows because the adapter
                // is built on this same list.
                latitude = locations.get(position).getLocation().getLat();
                longitude = locations.get(position).getLocation().getLng();

                // The result reuses the intent this screen was started with, so its original
                // extras go back along with the new values.
                resultIntent = getIntent();
                resultIntent.putExtra("latitude", latitude);
                resultIntent.putExtra("longitude", longitude);
                resultIntent.putExtra("address", locations.get(position).getAddress());

                // latitude and longitude are put as doubles, so the caller has to read them as
                // doubles rather than strings.
                setResult(30001, resultIntent);
                finish();
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The listener checks only the key code, not the action; returning false leaves
                // the event unconsumed for the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager hideKeyboard = (InputMethodManager)activity.getSystemService(INPUT_METHOD_SERVICE);
                    // requireNonNull needs a focused view; with nothing focused it throws
                    // NullPointerException before any search starts.
                    hideKeyboard.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    keyword = searchEdit.getText().toString().trim();

                    // A keyword that is empty after trimming starts no request.
                    if (!TextUtils.isEmpty(keyword)) {
                        searchPlaces();
                    }
                }
                return false;
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                keyword = searchEdit.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {
                    searchPlaces();
                }
            }
        });

        progressDialog = new LoadingDialog(activity);
    }

    private void searchPlaces() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // With no city saved, the empty default is sent as the region.
        params.put("region", Objects.requireNonNull(ConfigPrefs.getPrefs(activity).getString("city", "")));
        params.put("region_fix", "0");
        params.put("page_index", "1");
        // Only the first page of up to 20 suggestions is requested; there is no paging beyond it.
        params.put("page_size", "20");
        params.put("key", "YOUR_TENCENT_MAP_KEY");

        HttpRequestManager.getInstance().get("https://apis.map.qq.com/ws/place/v1/suggestion", params, new HttpCallback() {
            @Override
            public void onStart() {
                // The dialog is closed again in both onSuccess and onFailure.
                progressDialog.showLoadingText("加载中...");
            }

            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();

                // A response without data leaves the list empty.
                LocationListBean searchResultBean = new Gson().fromJson(result, LocationListBean.class);

                locations.clear();
                if (searchResultBean != null && searchResultBean.getData() != null) {
                    locations.addAll(searchResultBean.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                // On failure the previous results stay on screen unchanged.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initViews() {

    }
}
