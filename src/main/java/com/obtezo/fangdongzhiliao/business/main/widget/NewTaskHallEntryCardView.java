/*
 * Shows one entry card with an image, a label, an optional number and a tags marker. Construction
 * inflates the layout, binds the views and hides tags. Callers then pick one of two display modes:
 * showIconAndText with a resource of their choosing, or showSeriesAndText with a fixed series
 * icon. They may also reveal the number and the tags.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class NewTaskHallEntryCardView extends LinearLayout {

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.text)
    TextView textView;
    @Bind(R.id.tags)
    TextView tags;

    private List<NewBuildingModel.DataBeanX.DataBean> items = new ArrayList<>();

    public NewTaskHallEntryCardView(Context context) {
        this(context, null);
    }

    public NewTaskHallEntryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTaskHallEntryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.new_taskhall_entry_card_view_layout, this);
        ButterKnife.bind(this, rootView);
        // Tags start hidden, and only setTagsVisible shows them; no method here hides them again.
        tags.setVisibility(View.INVISIBLE);
    }

    /**
     * The two show methods use separate image views and make only one of them visible, so the last
     * method called decides which image appears.
     */
    public void showIconAndText(int src, String text) {
        image.setVisibility(View.VISIBLE);
        image2.setVisibility(View.INVISIBLE);
        ImageLoader2.getInstance().loadResource(getContext(), src, image);
        textView.setText(text);
    }

    public void showSeriesAndText(String text) {
        image.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().loadResource(getContext(), R.mipmap.home_icon_series_of_house, image2);
        textView.setText(text);
    }

    public void setTextNum(String s) {
        number.setText(s);
        // Setting a number also makes it visible; nothing here hides it again.
        number.setVisibility(View.VISIBLE);
    }

    public void setTagsVisible() {
        tags.setVisibility(VISIBLE);
    }
}
