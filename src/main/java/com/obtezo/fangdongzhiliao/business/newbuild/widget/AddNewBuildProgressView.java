/*
 * Compound view that inflates a layout holding one image and shows one of five flow icons, chosen
 * by an integer step.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

public class AddNewBuildProgressView extends LinearLayout
{
    @Bind(R.id.img_progress)
    ImageView imgProgress;

    public AddNewBuildProgressView(Context context)
    {
        this(context, null);
    }

    public AddNewBuildProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance is inflated and bound before
     * setProgress can touch imgProgress.
     */
    public AddNewBuildProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // Passing this as root attaches the layout to this view and returns this, which
        // ButterKnife then searches for img_progress.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.add_new_build_progress_view, this);
        ButterKnife.bind(this, rootView);
    }

    public void setProgress(int progress)
    {
        // flow1 is the default, so 1 and every value outside 2 to 5 fall through to it. For
        // example, setProgress(3) shows flow3, while setProgress(0) or setProgress(7) shows flow1.
        int resId = R.mipmap.new_house_icon_flow1;
        switch (progress)
        {
            case 2 : resId = R.mipmap.new_house_icon_flow2; break;
            case 3 : resId = R.mipmap.new_house_icon_flow3; break;
            case 4 : resId = R.mipmap.new_house_icon_flow4; break;
            case 5 : resId = R.mipmap.new_house_icon_flow5; break;
        }

        // load image by glide
        Glide.with(getContext())
                .load(resId)
                .into(imgProgress);
        // Makes the image visible on every call, whatever its visibility was before.
        imgProgress.setVisibility(View.VISIBLE);
    }
}
