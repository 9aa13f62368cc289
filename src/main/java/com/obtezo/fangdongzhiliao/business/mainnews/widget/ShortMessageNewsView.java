/*
 * Renders one short news item by inflating a fixed layout into itself. bindData copies the
 * abstract, a year-month-day creation date, the detail images and, when present, a video with its
 * cover into the child views. A tap anywhere on the view opens the information detail screen for
 * whichever item was bound last. A tap on the new-house label is passed to the listener set
 * through setOnChildClick.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvanor.ylframework.utils.DateUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mine.news.widget.NewsImageLayoutView;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.framwork.listener.OnViewClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 简讯类型新闻，点击跳转到详情
 */

public class ShortMessageNewsView extends LinearLayout {

    MyJzvdStd videoView;
    private TextView descText, timeText;
    private ImageView newHouseLabel;
    private NewsImageLayoutView imageLayout;
    private InformationNewBuildView newBuildView;
    private List<TopNewsModel.DataBeanX.DataBean> topNewsList = new ArrayList<>();
    /**
     * Item last passed to bindData. The root click handler reads it at tap time, so it is null
     * until the first bind and taps before then do nothing.
     */
    private MainInformationModel.DataBeanX.DataBean newsData;
    /**
     * Receiver for taps on the new-house label; while null, those taps are ignored.
     */
    private OnViewClickListener childClickListener = null;

    public ShortMessageNewsView(Context context) {
        this(context, null);
    }

    public ShortMessageNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortMessageNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups below search its own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_information_item_layout_short_message, this);
        descText = (TextView) view.findViewById(R.id.desc);
        timeText = (TextView) view.findViewById(R.id.time);
        imageLayout = (NewsImageLayoutView) view.findViewById(R.id.img_ly);
        newBuildView = (InformationNewBuildView) view.findViewById(R.id.new_build_view);
        videoView = (MyJzvdStd) view.findViewById(R.id.video_view);
        newHouseLabel = (ImageView) view.findViewById(R.id.label_new_house);
        newHouseLabel.setVisibility(GONE);
        newBuildView.setVisibility(GONE);

        view.setOnClickListener(new ThrottledClickListener(){

            @Override
            public void onSingleClick(View v) {
                if(newsData != null){
                    ActivityNavigator.openInformationDetailNew(getContext(), newsData.getId());
                }
            }
        });

        newHouseLabel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(childClickListener != null){
                    childClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * The newsData field is always replaced. When the item's id is null, every other step is
     * skipped, so the child views keep what the previous bind put there.
     */
    public void bindData(MainInformationModel.DataBeanX.DataBean newsData, boolean isNewHouse, boolean isHot) {
        this.newsData = newsData;
        if (newsData.getId() != null) {
            descText.setText(newsData.getAbstracts());
            // create_time is formatted with a year-month-day pattern that uses Chinese date units.
            timeText.setText(DateUtils.formatTimestamp("yyyy年MM月dd日", newsData.getCreate_time()));
            imageLayout.setImages(newsData.getDetails_img());

            videoView.fullscreenButton.setVisibility(GONE);
            // The cast requires the total-time label's parent to be a LinearLayout, or it throws
            // ClassCastException; the 15 is a right margin in pixels.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) videoView.totalTimeTextView.getLayoutParams();
            layoutParams.setMargins(0, 0, 15, 0);
            videoView.totalTimeTextView.setLayoutParams(layoutParams);

            // With no video URL the player is hidden rather than reset, so a view rebound from a
            // video item to a plain one just stops showing it.
            if (!StringUtils.isEmpty(newsData.getVideo())) {
                videoView.setUp(newsData.getVideo(), "");
                ImageLoader2.getInstance().loadWithoutAnimation(getContext(), newsData.getCover_img(), videoView.thumbImageView);
                videoView.setVisibility(VISIBLE);
            } else {
                videoView.setVisibility(GONE);
            }
        }
    }

    public void setOnChildClick(OnViewClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

}
