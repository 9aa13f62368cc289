/*
 * Displays two name-and-description pairs in one line. Construction inflates the two-pair layout
 * into the view and binds the four text views, after which setTexts fills all of them at once.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

/**
 * @des 两组名称与描述
 */
public class BuildingDesclineTwoView extends LinearLayout {
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_desc)
    TextView textDesc;
    @Bind(R.id.text_name2)
    TextView textName2;
    @Bind(R.id.text_desc2)
    TextView textDesc2;

    public BuildingDesclineTwoView(Context context) {
        this(context, null);
    }

    public BuildingDesclineTwoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the fields are bound before setTexts can be called.
     */
    public BuildingDesclineTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.building_desc_line_2_view_layout, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * 设置两组名称和描述文本
     */
    public void setTexts(String name, String txt, String name2, String txt2) {
        textName.setText(name);
        textDesc.setText(txt);
        textName2.setText(name2);
        textDesc2.setText(txt2);
        // Both description colors are set on each call, matching the color
        // BuildingDesclineView.setTextWithIcon uses, so descriptions look the same in one-pair and
        // two-pair rows.
        textDesc.setTextColor(Color.parseColor("#333333"));
        textDesc2.setTextColor(Color.parseColor("#333333"));
    }
}
