/*
 * Builds its layout in code, as a filter box over a list, then posts to the cities endpoint with
 * no parameters. It flattens the reply into two parallel lists, cities and provinces, where each
 * index pairs a city with its province. applyFilter rebuilds the shown list from cities on every
 * text change and after the load. A tap maps the shown name back to its province and finishes with
 * the result.
 */
package com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The city list: the cities the server serves (ApiUrls.getCitiesUrl, grouped by province), with a
 * filter box. A tap returns the city as a CityInfoBean under "cityinfo" with RESULT_OK.
 */
public class CityListSelectActivity extends Activity {

    /**
     * Parallel to provinces: entry i of one list belongs with entry i of the other.
     */
    private final List<String> cities = new ArrayList<>();
    private final List<String> provinces = new ArrayList<>();
    /**
     * The adapter's backing list; it is cleared and refilled in place because the ArrayAdapter
     * keeps this reference.
     */
    private final List<String> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        filter = new EditText(this);
        filter.setHint("输入城市名");
        filter.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        root.addView(filter);
        // A height of 0 with weight 1 makes the list take all the space below the filter box.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyFilter();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String city = shown.get(position);
            Intent result = new Intent();
            // shown holds only names taken from cities, so indexOf finds one; it returns the first
            // position with that name, so the province comes from the name's first occurrence in
            // the reply.
            result.putExtra("cityinfo", new CityInfoBean(city, provinces.get(cities.indexOf(city))));
            setResult(RESULT_OK, result);
            finish();
        });
        loadCities();
    }

    private void loadCities() {
        HttpRequestManager.getInstance().post(ApiUrls.getCitiesUrl(), new HashMap<String, String>(), new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Cleared before parsing, so a repeated load replaces the entries instead of
                // appending to them.
                cities.clear();
                provinces.clear();
                try {
                    // Expects {"data": [{"province": name, "city": [names]}, …]}; a missing key or
                    // a wrong type ends in a RuntimeException, which is caught below.
                    JsonArray data = new JsonParser().parse(result).getAsJsonObject().getAsJsonArray("data");
                    for (JsonElement element : data) {
                        JsonObject province = element.getAsJsonObject();
                        for (JsonElement city : province.getAsJsonArray("city")) {
                            cities.add(city.getAsString());
                            // The province name is added once for each city, which keeps the two
                            // lists the same length.
                            provinces.add(province.get("province").getAsString());
                        }
                    }
                } catch (RuntimeException e) {
                    // Entries read before the error are kept and are still shown by applyFilter
                    // below.
                    ToastUtils.showShortToast(CityListSelectActivity.this, "城市列表读取失败");
                }
                // Runs both after a clean parse and after a parse error, so the list shows
                // whatever was read.
                applyFilter();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShortToast(CityListSelectActivity.this, message);
            }
        });
    }

    private void applyFilter() {
        // Blank input becomes empty and shows every city; otherwise contains is a case-sensitive
        // substring match, e.g. "an" keeps "Nanjing" but drops "Beijing".
        String key = filter.getText().toString().trim();
        shown.clear();
        for (String city : cities) {
            if (key.isEmpty() || city.contains(key)) {
                shown.add(city);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
