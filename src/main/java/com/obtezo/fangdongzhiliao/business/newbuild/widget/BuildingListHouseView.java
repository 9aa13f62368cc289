/*
 * Shows a titled selector of house-type labels and reports the choice through a
 * CommentLikeCallback. Each constructor ends in initView, which inflates the layout into this
 * view, binds the selector and loads it with houseTypes. Clicks do nothing until
 * setSelectorListener supplies a listener. Clear reloads the selector and reports false with empty
 * strings, confirm reports true with the chosen position and its label, and back hands control to
 * the hosting Activity.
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

public class BuildingListHouseView extends LinearLayout {

    /**
     * Confirm looks labels up by position, so the selector's positions must match the order of
     * this array.
     */
    private String[] houseTypes={"不限","一室","二室","三室","四室","四室以上"};
    private CommentLikeCallback listener = null;
    @Bind(R.id.select_house_num)
    ListSelectorMoreRbView houseSelector;

    public BuildingListHouseView(Context context) {
        this(context , null);
    }

    public BuildingListHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingListHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.new_build_house_view_layout,this);
        // Binding has to follow the inflate call, since houseSelector stays null until then.
        ButterKnife.bind(this,view);

        houseSelector.setData("户型选择", Arrays.asList(houseTypes),"");
    }

    public void setSelectorListener(CommentLikeCallback listener){
        this.listener = listener;
    }

    public void reset(){

    }

    @OnClick({R.id.clear, R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        // Without a listener, or when FastClickChecker.isRapidCall() reports true, the click is
        // dropped, back included.
        if (listener == null||FastClickChecker.isRapidCall()){
            return;
        }
        switch (view.getId()) {
            case R.id.clear:
                houseSelector.setData("户型选择", Arrays.asList(houseTypes),"");
                listener.onSelected(5,false ,"" , "", "");
                break;
            case R.id.confirm:
                houseSelector.getSelectorId();
                // the selector reports the chosen position as text; it indexes the label array
                listener.onSelected(5,true ,houseSelector.getSelectorId() , "", houseTypes[NumberUtils.parseIntOrDefault(houseSelector.getSelectorId(),0)]);
                break;
            case R.id.back:
                ((Activity) getContext()).onBackPressed();
                break;
            default:
        }

    }
}
