/*
 * A compound view holding an image banner and a scrolling text ticker. On construction it inflates
 * its layout, binds both children and asks the image banner to load its own content. Callers then
 * pass results to showBanner and showTaskBanner. Each shows its child only when the model has code
 * 0 and a non-empty list, and hides it otherwise. Tapping the ticker opens the task hall.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.BannerNewModel;
import com.obtezo.fangdongzhiliao.business.main.view.ScrollBanner;
import com.obtezo.fangdongzhiliao.business.main.widget.BannerNewView;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailBannerView extends LinearLayout {
    @Bind(R.id.banner_text)
    ScrollBanner bannerText;
    @Bind(R.id.house_detail_banner_img)
    BannerNewView bannerImg;
    /**
     * Ticker lines built from task entries and handed to the ticker in showTaskBanner.
     */
    private List<String> bannerTexts = new ArrayList<>();

    /**
     * Each constructor chains to the three-argument one, so initView runs once whichever
     * constructor is used.
     */
    public HouseDetailBannerView(Context context) {
        this(context, null);
    }

    public HouseDetailBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseDetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children to this LinearLayout. Binding
        // must come first, or bannerImg on the next line would be null.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.house_detail_banner_view_layout, this));
        bannerImg.loadBanner("2");
    }

    public void showBanner(BannerNewModel bannerModel) {
        if (bannerModel != null && bannerModel.getCode() == 0 && bannerModel.getData().getData().size() > 0) {
            bannerImg.showBanner(bannerModel);
            bannerImg.setVisibility(VISIBLE);
        } else {
            bannerImg.setVisibility(GONE);
        }
    }

    public void showTaskBanner(NewTaskAllModel taskModel) {
        if (taskModel != null && taskModel.getCode() == 0 && taskModel.getData().getData().size() > 0) {
            // A type "2" entry becomes the official-release line. Any other type names the
            // builder's username, so a user posting a reward of 50 gives a line with that username
            // and 50.
            for (NewTaskAllModel.DataBeanX.DataBean dataBean : taskModel.getData().getData()) {
                if (dataBean.getType().equals("2")) {
                    bannerTexts.add("官方发布了一个任务，赏金" + dataBean.getTotal_price() + "元现金！");
                } else {
                    bannerTexts.add(dataBean.getBuild().getUsername() + "发布了一个悬赏任务，赏金" + dataBean.getTotal_price() + "元现金！");
                }
            }
            // The list is set before start so the ticker scrolls the new lines.
            bannerText.setList(bannerTexts);
            bannerText.start();
            bannerText.setVisibility(VISIBLE);
        } else {
            bannerText.setVisibility(GONE);
        }
    }

    @OnClick(R.id.banner_text)
    public void onViewClicked() {
        ActivityNavigator.openTaskHall(getContext());
    }
}
