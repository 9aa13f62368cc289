/*
 * Shows a list of text tags inside a FlowView. setLabels rebuilds the tags from a list of strings
 * and wraps each label in its own FlowView for spacing. ButterKnife binding of mHouseLabel is
 * renewed on attach and cleared on detach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.List;

public class HouseLabelView extends LinearLayout {

    @Bind(R.id.house_tag)
    FlowView mHouseLabel;

    public HouseLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_label_layout, this);
        ButterKnife.bind(this, view);
    }

    public void setLabels(List<String> labels) {
        // A null or empty list leaves the existing tags in place; otherwise all current tags are
        // removed first. Empty strings are skipped, so ["a", "", "b"] yields two tags.
        if (labels != null && labels.size() != 0) {
            mHouseLabel.removeAllViews();
            for (int i = 0; i < labels.size(); i++) {
                FlowView flowView = new FlowView(getContext());
                // Padding values are raw pixels: the wrapper leaves 25 px to the right of and 20
                // px below each tag, and the text gets 30 px on each side and 16 px above and
                // below.
                flowView.setPadding(0, 0, 25, 20);
                TextView textView = new TextView(getContext());
                // setTextSize with a single argument uses sp units, so the tags scale with the
                // user's font size setting.
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
                String data = labels.get(i);
                if (!TextUtils.isEmpty(data)) {
                    textView.setText(data);
                    textView.setPadding(30, 16, 30, 16);
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_house_label));
                    flowView.addView(textView);
                    mHouseLabel.addView(flowView);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }


}
