/*
 * Inflates one news row showing a cover image, title, author and time. The row is filled from
 * either a main-information item or a hot-news item. Clicking the row opens the news detail for
 * whichever item was set, checking the main-information item first.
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
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class NormalNewsView extends LinearLayout {
    private List<TopNewsModel.DataBeanX.DataBean> topNewsList = new ArrayList<>();

    private ImageView coverView;
    private TextView titleView;
    private TextView authorView;
    private TextView timeView;

    public NormalNewsView(Context context) {
        this(context, null);
    }

    public NormalNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_information_item_layout_type_news, this);
        coverView = view.findViewById(R.id.item_img);
        titleView = view.findViewById(R.id.news_title);
        authorView = view.findViewById(R.id.news_name);
        timeView = view.findViewById(R.id.news_time);
        // Neither setter clears the other item, so once setNewsItem has been called on this view,
        // its item wins over a later hot-news item when clicked.
        view.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If neither item has been set, a click does nothing.
                if (newsItem != null) {
                    ActivityNavigator.openInformationDetailNew(getContext(), newsItem.getId());
                } else if (hotNewsItem != null) {
                    ActivityNavigator.openInformationDetailNew(getContext(), hotNewsItem.getId());
                }
            }
        });
    }

    private MainInformationModel.DataBeanX.DataBean newsItem;
    private HotNewsModel.DataBeanX.DataBean hotNewsItem;

    public void setNewsItem(MainInformationModel.DataBeanX.DataBean newsItem) {
        this.newsItem = newsItem;
        // An item with a null id is stored, but the row's views keep their previous content.
        if (newsItem.getId() != null) {
            ImageLoader2.getInstance().loadWithTransform(getContext(), newsItem.getCover_img(), coverView, 4);
            titleView.setText(newsItem.getTitle());
            authorView.setText(newsItem.getAuthor());
            timeView.setText(newsItem.getUpdate_time());
            // The update time is shown as given. Only when it is empty is the creation timestamp
            // formatted as month-day hour:minute:second instead.
            if (StringUtils.isEmpty(newsItem.getUpdate_time())) {
                timeView.setText(DateUtils.formatTimestamp("MM-dd HH:mm:ss", newsItem.getCreate_time()));
            }
        }
    }

    /**
     * Unlike setNewsItem, there is no id check, and the time always comes from the creation
     * timestamp.
     */
    public void setHotNewsItem(HotNewsModel.DataBeanX.DataBean newsItem) {
        this.hotNewsItem = newsItem;
        ImageLoader2.getInstance().loadWithTransform(getContext(), newsItem.getCover_img(), coverView, 4);
        titleView.setText(newsItem.getTitle());
        authorView.setText(newsItem.getAuthor());
        timeView.setText(DateUtils.formatTimestamp("MM-dd HH:mm:ss", newsItem.getCreate_time()));

    }
}
