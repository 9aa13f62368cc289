/*
 * Shows a news item's images, either as one large image or as a strip filled by
 * TitleBarHelper.showImages. The constructor inflates layout_image_max3 into this view and binds
 * singleImg and imgMax3 at once, so setImages works any time after construction. setImages chooses
 * the branch by list size and toggles visibility so that only one of the two children shows.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.List;

public class NewsImageLayoutView extends LinearLayout {
    @Bind(R.id.single_img)
    ImageView singleImg;
    @Bind(R.id.img_max3)
    LinearLayout imgMax3;

    public NewsImageLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsImageLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflating with this view as root attaches the layout's children directly under this
        // LinearLayout.
        View root = mInflater.inflate(R.layout.layout_image_max3, this);
        ButterKnife.bind(this, root);

    }

    public void setImages(List<String> images) {
        // An empty list changes nothing, so the views keep what an earlier call set; images must
        // not be null, since size() is called on it.
        if (images.size() > 0) {
            // e.g. three urls go to the multi-image strip, while one url goes to singleImg.
            if (images.size() > 1) {
                singleImg.setVisibility(GONE);
                imgMax3.setVisibility(VISIBLE);
                TitleBarHelper.showImages(getContext(), imgMax3, images);
            } else {
                imgMax3.setVisibility(GONE);
                singleImg.setVisibility(VISIBLE);
                singleImg.setMaxHeight(300);
                ImageLoader2.getInstance().loadWithoutAnimation(getContext(), images.get(0), singleImg);
                // The click listener is replaced on every single-image call; a tap opens the image
                // viewer at index 0 with the same list.
                singleImg.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openImageSnapshot(getContext(), images, 0);
                    }
                });
            }
        }
    }
}
