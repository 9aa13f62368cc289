/*
 * Shows one video news item from a layout inflated once in the constructor. bindData fills the
 * title, sets up the player with the video URL and hides its fullscreen button. It also shifts the
 * total-time label and loads the cover into the thumbnail through Glide. A tap on the item layout
 * opens the information detail screen for that item's id.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW16H9Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频类型新闻，点击跳转到详情
 */

public class VideoNewsView extends LinearLayout {

    private TextView titleText;
    private RelativeLayout itemLayout;
    private MyJzvdStd videoView;
    private SquareW16H9Layout videoLayout;

    private List<TopNewsModel.DataBeanX.DataBean> topNewsList = new ArrayList<>();

    public VideoNewsView(Context context) {
        this(context, null);
    }

    public VideoNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_information_item_layout_type_video, this);

        titleText = (TextView)view.findViewById(R.id.news_title);
        itemLayout = (RelativeLayout)view.findViewById(R.id.item_type_a);
        videoLayout = (SquareW16H9Layout)view.findViewById(R.id.video_ly);
        videoView = (MyJzvdStd)view.findViewById(R.id.video_view);
    }

    /**
     * Does nothing when the item has no video URL, so the title, player and click listener keep
     * the values from any earlier bind.
     */
    public void bindData(MainInformationModel.DataBeanX.DataBean newsData){
        if(!StringUtils.isEmpty(newsData.getVideo())){
            titleText.setText(newsData.getTitle());

            videoView.setUp(newsData.getVideo(), "");
            videoView.fullscreenButton.setVisibility(GONE);
            // The cast requires the total-time label to sit in a LinearLayout; the right margin of
            // 15 is in pixels.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) videoView.totalTimeTextView.getLayoutParams();
            layoutParams.setMargins(0,0,15,0);
            videoView.totalTimeTextView.setLayoutParams(layoutParams);
            Glide.with(getContext()).load(newsData.getCover_img()).into(videoView.thumbImageView);

            // Set on each bind, so the listener captures the newsData of this call and replaces
            // any earlier one.
            itemLayout.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ActivityNavigator.openInformationDetailNew(getContext(), newsData.getId());
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
