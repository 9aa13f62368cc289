/*
 * A LinearLayout that inflates a news panel with one RecyclerView, an empty-state view and a
 * RadioGroup of three tabs. Each tab owns its own list and adapter, and checking a tab swaps that
 * adapter into the RecyclerView. The empty view shows when the checked tab's list is empty.
 * Callers push data through the three update methods, which refill the matching list and change
 * the empty view only when their tab is checked. Clicks on two header views navigate elsewhere,
 * and a new-house label inside the first tab switches to the third tab.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.MultiTypeNewsAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.adapter.SystemConfigAdapter;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.listener.OnViewClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class MainTaskHallNewsView extends LinearLayout {
    @Bind(R.id.recycler_main_news)
    RecyclerView recycler;
    @Bind(R.id.empty_view_main_news)
    SmartEmptyView emptyView;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * The three lists are only cleared and refilled, never reassigned, so each update method
     * changes the same list object that initView handed to an adapter.
     */
    List<MainInformationModel.DataBeanX.DataBean> mainInformationList=new ArrayList();
    List<MainInformationModel.DataBeanX.DataBean> taskHallInformationList=new ArrayList();
    List<NewsSystemConfigModel.DataBeanX.DataBean> systemConfigList=new ArrayList();
    /**
     * mainInformationAdapter backs button1 and taskHallInformationAdapter backs button3. Both are
     * MultiTypeNewsAdapter over news items, and only the first uses compact mode.
     */
    private MultiTypeNewsAdapter mainInformationAdapter,taskHallInformationAdapter;
    private SystemConfigAdapter systemConfigAdapter;

    /**
     * Both constructors need an AttributeSet, so this view is normally created by inflating layout
     * XML.
     */
    public MainTaskHallNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTaskHallNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_information_taskhall_view_layout, this);
        // Binding must come right after inflating and before the adapters or the listener use
        // recycler and group, which are null until then.
        ButterKnife.bind(this, view);
        mainInformationAdapter = new MultiTypeNewsAdapter(getContext(), mainInformationList);
        systemConfigAdapter=new SystemConfigAdapter(getContext(),systemConfigList);
        taskHallInformationAdapter=new MultiTypeNewsAdapter(getContext(),taskHallInformationList);
        mainInformationAdapter.setCompactMode(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL, 8, Color.parseColor("#FFFFFF")));
        // The first tab's adapter is shown at first. The empty view keeps the visibility the
        // layout gives it until a tab change or an update call sets it.
        recycler.setAdapter(mainInformationAdapter);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every case follows the same steps: release videos through MyJzvdStd, attach that
                // tab's adapter, show or hide the empty view by the list size, then refresh. Any
                // other checked id changes nothing.
                switch (checkedId){
                    case R.id.button1:
                        MyJzvdStd.releaseAllVideos();
                        recycler.setAdapter(mainInformationAdapter);
                        if(mainInformationList.size()>0){
                            emptyView.setVisibility(View.GONE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        mainInformationAdapter.notifyDataSetChanged();
                        break;
                    case R.id.button2:
                        MyJzvdStd.releaseAllVideos();
                        recycler.setAdapter(systemConfigAdapter);
                        if(systemConfigList.size()>0){
                            emptyView.setVisibility(View.GONE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        systemConfigAdapter.notifyDataSetChanged();
                        break;
                    case R.id.button3:
                        MyJzvdStd.releaseAllVideos();
                        recycler.setAdapter(taskHallInformationAdapter);
                        if(taskHallInformationList.size()>0){
                            emptyView.setVisibility(View.GONE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        taskHallInformationAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mainInformationAdapter.setOnChildClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                // Checking button3 runs the group listener above, which swaps in the task hall
                // adapter, so this label works as a shortcut to the third tab.
                if(view.getId()==R.id.label_new_house){
                    group.check(R.id.button3);
                }
            }
        });
    }

    /**
     * A null response or a nonzero code keeps the previous list, but the empty view and the
     * adapter are still refreshed. For example, a failed first load while button1 is checked
     * leaves the list empty and shows the empty view.
     */
    public void updateMainInformation(MainInformationModel data) {
        if(data!=null&&data.getCode()==0){
            mainInformationList.clear();
            mainInformationList.addAll(data.getData().getData());
        }
        // All three tabs share one empty view, so only the checked tab's update may change it.
        // Otherwise a background tab finishing its load would show or hide it over another tab's
        // rows.
        if(group.getCheckedRadioButtonId()==R.id.button1) {
            if (mainInformationList.size() > 0) {
                emptyView.setVisibility(GONE);
            } else {
                emptyView.setVisibility(VISIBLE);
            }
        }
        mainInformationAdapter.notifyDataSetChanged();
    }
    /**
     * Same rules as updateMainInformation, applied to the button2 list and SystemConfigAdapter.
     */
    public void updateSystemConfig(NewsSystemConfigModel data) {
        if(data!=null&&data.getCode()==0){
            systemConfigList.clear();
            systemConfigList.addAll(data.getData().getData());
        }
        if(group.getCheckedRadioButtonId()==R.id.button2) {
            if (systemConfigList.size() > 0) {
                emptyView.setVisibility(GONE);
            } else {
                emptyView.setVisibility(VISIBLE);
            }
        }
        systemConfigAdapter.notifyDataSetChanged();
    }public void updateTaskHallInformation(MainInformationModel data) {
        if(data!=null&&data.getCode()==0){
            taskHallInformationList.clear();
            taskHallInformationList.addAll(data.getData().getData());
        }
        if(group.getCheckedRadioButtonId()==R.id.button3) {
            if (taskHallInformationList.size() > 0) {
                emptyView.setVisibility(GONE);
            } else {
                emptyView.setVisibility(VISIBLE);
            }
        }
        taskHallInformationAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.more_main_news, R.id.houzi_wenda})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_main_news:
                // The tab index 3 here and the theme id "1" below are passed to ActivityNavigator
                // as fixed values.
                ActivityNavigator.openMainTab(getContext(), 3);
                break;
            case R.id.houzi_wenda:
                ActivityNavigator.openThemeDetail(getContext(), "1");
                break;
        }
    }
}
