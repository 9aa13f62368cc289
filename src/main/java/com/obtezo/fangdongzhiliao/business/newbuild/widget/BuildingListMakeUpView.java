/*
 * Shows a titled selector of decoration labels from makeUpTypes and reports the choice through a
 * CommentLikeCallback. It reuses the house-type view's layout, so only the title, the label array
 * and the leading 7 passed to onSelected differ from BuildingListHouseView. initView binds the
 * selector and fills it, and clicks do nothing until setSelectorListener has supplied a listener.
 * Clear refills the selector and reports false with empty strings; confirm reports true with the
 * selected position and its label.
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
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

import java.util.Arrays;

public class BuildingListMakeUpView extends LinearLayout {

    /**
     * Confirm indexes this array with the selector's position, so position 2 yields the third
     * label; the selector must therefore be filled from this same array.
     */
    private String[] makeUpTypes={"不限","清水","精装"};
    private CommentLikeCallback listener = null;
    @Bind(R.id.select_house_num)
    ListSelectorMoreRbView houseSelector;

    public BuildingListMakeUpView(Context context) {
        this(context , null);
    }

    public BuildingListMakeUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingListMakeUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.new_build_house_view_layout,this);
        ButterKnife.bind(this,view);

        houseSelector.setData("装修选择", Arrays.asList(makeUpTypes),"");
    }

    public void setSelectorListener(CommentLikeCallback listener){
        this.listener = listener;
    }

    public void reset(int params){

    }

    @OnClick({R.id.clear, R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        // With no listener, or when FastClickChecker.isRapidCall() reports true, the click is
        // ignored, back included.
        if (listener == null||FastClickChecker.isRapidCall()){
            return;
        }
        switch (view.getId()) {
            case R.id.clear:
                houseSelector.setData("装修选择", Arrays.asList(makeUpTypes),"");
                listener.onSelected(7,false ,"" , "", "");
                break;
            case R.id.confirm:
                houseSelector.getSelectorId();
                // the selector reports the chosen position as text; it indexes the label array
                listener.onSelected(7,true ,houseSelector.getSelectorId() , "", makeUpTypes[NumberUtils.parseIntOrDefault(houseSelector.getSelectorId(),0)]);
                break;
            case R.id.back:
                ((Activity) getContext()).onBackPressed();
                break;
            default:
        }
    }
}
