/*
 * Offers two location filters in panels toggled by radio buttons: regions, and subway lines with
 * their stations. Each pick is reported through a CommentLikeCallback. Construction inflates the
 * layout, binds the views and attaches adapters to three backing lists. setRegionData and
 * setLineData later refill those lists in place, each putting a 不限 placeholder at position 0.
 * Tapping a line fills the station list and records the line's position in selectedLineIndex,
 * which a later station tap reads to report the line with the station.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.listener.CommentLikeCallback;

import java.util.ArrayList;
import java.util.List;

public class BuildingListLocationView extends LinearLayout {

    /**
     * These backing lists are handed to the adapters below and are only cleared and refilled,
     * never reassigned, so each refill is followed by notifyDataSetChanged.
     */
    private List<HouseTagsBean.DataBean.CountryBean> regions = new ArrayList<>();
    private List<LineStaModel.DataBean> lines = new ArrayList<>();
    private List<String> stations = new ArrayList<>();

    /**
     * Holds the position in lines of the last non-placeholder line tapped. It stays 0 until one is
     * tapped, and it can point past the end after setLineData shrinks the list.
     */
    private int selectedLineIndex;

    private CommentLikeCallback listener = null;

    @Bind(R.id.view_location)
    View viewLocation;
    @Bind(R.id.view_train)
    View viewTrain;
    @Bind(R.id.search_location_rb)
    RadioButton searchLocationRb;
    @Bind(R.id.search_traffic_rb)
    RadioButton searchTrafficRb;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    @Bind(R.id.list_dt1)
    ListView listDt1;
    @Bind(R.id.list_dt2)
    ListView listDt2;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;
    @Bind(R.id.list_qy1)
    ListView listQy1;
    @Bind(R.id.list_qy2)
    ListView listQy2;
    @Bind(R.id.layout_quyu)
    LinearLayout layoutQuyu;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    private CountryAdapter regionAdapter;
    private LineAdapter lineAdapter;
    private SiteAdapter stationAdapter;

    public BuildingListLocationView(Context context) {
        this(context , null);
    }

    public BuildingListLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingListLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.tab_layout_location_sell,this);
        ButterKnife.bind(this,view);
        // Runs after binding because it reads the bound list views. It also has to run before
        // setRegionData or setLineData, which use the adapters.
        setupAdapters();
    }

    private void setupAdapters() {
        regionAdapter = new CountryAdapter(getContext(), regions);
        listQy1.setAdapter(regionAdapter);
        lineAdapter = new LineAdapter(getContext(), lines);
        listDt1.setAdapter(lineAdapter);
        stationAdapter = new SiteAdapter(getContext(), stations);
        listDt2.setAdapter(stationAdapter);

        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener!=null){
                    // Position 0 is the placeholder, so tapping it reports the name 不限 as both the
                    // third and fifth argument.
                    listener.onSelected(1,true,regions.get(i).getRegion_name(), "", regions.get(i).getRegion_name());
                }
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                lineAdapter.setSelectedPosition(i);
                // The placeholder line reports empty strings and leaves the station list as it
                // was; the highlight still moves even when no listener is set.
                if (i == 0){
                    if (listener!=null){
                        listener.onSelected(2,true,"", "", "");
                    }
                }else {
                    selectedLineIndex = i;
                    // For example, tapping the line at position 3 rebuilds stations as 不限 followed
                    // by every site of lines.get(3), so station position k maps to site k-1.
                    stations.clear();
                    stations.add("不限");
                    stations.addAll(lines.get(i).getSite());
                    stationAdapter.notifyDataSetChanged();
                }
            }
        });
        listDt2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stationAdapter.setSelectedPosition(i);
                // The size check guards against a selectedLineIndex left over from an earlier,
                // longer line list.
                if (selectedLineIndex < lines.size() && listener!=null){
                    // Station position 0 reports only the line name, as both value and label, with
                    // an empty fourth argument. Any other position adds the station name as the
                    // fourth and fifth arguments.
                    if (i == 0){
                        listener.onSelected(2,true,lines.get(selectedLineIndex).getName(), "", lines.get(selectedLineIndex).getName());
                    }else {
                        listener.onSelected(2,true,lines.get(selectedLineIndex).getName(), stations.get(i), stations.get(i));
                    }
                }
            }
        });

    }


    @OnClick({R.id.search_location_rb, R.id.search_traffic_rb, R.id.layout_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_location_rb:
                switchTab(1);
                break;
            case R.id.search_traffic_rb:
                switchTab(2);
                break;
            case R.id.layout_location:

                break;
            default:
        }
    }

    // 1 shows the region lists, 2 the subway line lists
    private void switchTab(int tab){
        switch (tab){
            case 1:
                // Returning when the panel is already showing turns a repeated tap on the same
                // button into a no-op.
                if (layoutQuyu.getVisibility()==View.VISIBLE){
                    return;
                }
                viewLocation.setVisibility(View.VISIBLE);
                // The other tab's indicator becomes INVISIBLE and keeps its space, while the other
                // list panel becomes GONE and gives its space up.
                viewTrain.setVisibility(View.INVISIBLE);
                layoutDt.setVisibility(View.GONE);
                layoutQuyu.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (layoutDt.getVisibility()==View.VISIBLE){
                    return;
                }
                viewTrain.setVisibility(View.VISIBLE);
                viewLocation.setVisibility(View.INVISIBLE);
                layoutQuyu.setVisibility(View.GONE);
                layoutDt.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void setSelectorListener(CommentLikeCallback listener){
        this.listener = listener;
    }

    public void setRegionData(HouseTagsBean homePageBean){
        regions.clear();
        regionAdapter.setSelectedPosition(-1);
        // A null argument leaves the list empty, with no placeholder. Otherwise five countries
        // from getData() give six rows, with 不限 first.
        if (homePageBean!=null){
            HouseTagsBean.DataBean.CountryBean countryBean = new HouseTagsBean.DataBean.CountryBean();
            countryBean.setRegion_name("不限");
            regions.add(countryBean);
            regions.addAll(homePageBean.getData().getCountry());
        }
        regionAdapter.notifyDataSetChanged();
    }

    public void setLineData(LineStaModel linestaModel){
        lines.clear();
        // The stations are cleared as well because they belong to a line of the old data, and both
        // highlights are reset for the same reason.
        stations.clear();
        lineAdapter.setSelectedPosition(-1);
        stationAdapter.setSelectedPosition(-1);
        if (linestaModel!=null){
            LineStaModel.DataBean dataBean = new LineStaModel.DataBean();
            dataBean.setName("不限");
            lines.add(dataBean);
            lines.addAll(linestaModel.getData());
        }
        lineAdapter.notifyDataSetChanged();
        stationAdapter.notifyDataSetChanged();
    }

}
