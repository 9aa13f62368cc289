/*
 * Provides an area filter panel for the new-building list. The selector is filled with eight fixed
 * ranges on creation. Confirm maps the selected position to minimum, maximum and label strings and
 * reports them through the CommentLikeCallback set with setSelectorListener. Clear resets them and
 * reports empty values, and back closes the panel. Nothing is reported until a listener has been
 * set.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.listener.CommentLikeCallback;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

import java.util.Arrays;

/**
 * @des 新房列表搜索面积
 */

public class BuildingListAreaView extends LinearLayout {

    @Bind(R.id.select_house_num)
    ListSelectorMoreRbView houseSelector;

    /**
     * Index order must match the ids "0" to "7" in updateAreaRange, which reads labels from this
     * array by the same position.
     */
    private String[] areaOptions = {"不限", "50m²以下", "50-70m²", "70-90m²", "90-110m²", "110-130m²", "130-150m²", "150m²以上"};
    private CommentLikeCallback selectorListener = null;

    /**
     * These hold the current range bounds and label; an empty string means an open end or no
     * filter.
     */
    String minArea = "";
    String maxArea = "";
    String areaLabel = "";

    public BuildingListAreaView(Context context) {
        this(context, null);
    }

    public BuildingListAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingListAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.new_build_house_view_layout, this);
        // Binding must happen before setData, since houseSelector is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, rootView);


        // 绑定数据
        houseSelector.setData("面积选择", Arrays.asList(areaOptions), "");
    }


    @OnClick({R.id.clear, R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        // Without a listener, every button is ignored, including back.
        if (selectorListener == null) {
            return;
        }
        // FastClickChecker is checked in addition to the binder's debouncing listener.
        if (FastClickChecker.isRapidCall()) {
            return;
        }

        // The back case casts the context to Activity, so it throws ClassCastException if the view
        // was created with another context.
        switch (view.getId()) {
            case R.id.clear:
                // Clearing resets the fields and refills the selector with an empty selection. It
                // then reports false as the second argument, where confirm reports true.
                minArea = "";
                maxArea = "";
                areaLabel = "";
                houseSelector.setData("面积选择", Arrays.asList(areaOptions), "");
                selectorListener.onSelected(6, false, minArea, maxArea, areaLabel);
                break;
            case R.id.confirm:
                // The fields are updated before the callback so that it receives the new range.
                updateAreaRange();
                selectorListener.onSelected(6, true, minArea, maxArea, areaLabel);
                break;
            // Back closes the panel as the screen's back key does, leaving the filter as it was.
            case R.id.back:
                ((Activity) getContext()).onBackPressed();
                break;
        }
    }

    public void setSelectorListener(CommentLikeCallback selectorListener) {
        this.selectorListener = selectorListener;
    }

    /**
     * Maps the selector id to a range. For example, id "3" gives minimum "70", maximum "90" and
     * label "70-90m²". Ids "1" and "7" leave the minimum and maximum empty respectively as open
     * ends, and any id outside "0" to "7" clears all three fields.
     */
    private void updateAreaRange() {
        switch (houseSelector.getSelectorId()) {
            case "0":
                minArea = "";
                maxArea = "";
                areaLabel = areaOptions[0];
                break;
            case "1":
                minArea = "";
                maxArea = "50";
                areaLabel = areaOptions[1];
                break;
            case "2":
                minArea = "50";
                maxArea = "70";
                areaLabel = areaOptions[2];
                break;
            case "3":
                minArea = "70";
                maxArea = "90";
                areaLabel = areaOptions[3];
                break;
            case "4":
                minArea = "90";
                maxArea = "110";
                areaLabel = areaOptions[4];
                break;
            case "5":
                minArea = "110";
                maxArea = "130";
                areaLabel = areaOptions[5];
                break;
            case "6":
                minArea = "130";
                maxArea = "150";
                areaLabel = areaOptions[6];
                break;
            case "7":
                minArea = "150";
                maxArea = "";
                areaLabel = areaOptions[7];
                break;
            default:
                minArea = "";
                maxArea = "";
                areaLabel = "";
                break;
        }
    }

    public void setSelection(int position) {
    }
}
