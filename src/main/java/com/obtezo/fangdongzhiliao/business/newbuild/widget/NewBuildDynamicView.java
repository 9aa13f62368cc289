/*
 * Shows a building's latest updates as a list of entries with title, time, text and up to three
 * pictures, plus a see-more link that opens the full list. The constructors inflate a shared
 * layout, hide the parts of it this view does not use, and attach an inner adapter. Callers then
 * set the building id and name and pass each server result to bindData, which refills the owned
 * list and shows the empty view when nothing came back. Clicks go through onViewClicked and do
 * nothing in read-only mode.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class NewBuildDynamicView extends LinearLayout {
    private String buildId = "";
    // when set, clicks on the view are ignored
    private boolean readOnly = false;
    /**
     * Owned by this view; bindData clears and refills it before handing it to the adapter.
     */
    private List<V2HouseDynamicModel.DataBeanX.DataBean> dynamics = new ArrayList<>();

    public NewBuildDynamicView(Context context) {
        this(context, null);
    }

    public NewBuildDynamicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBuildDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setBuildId(String buildId, boolean readOnly) {
        this.buildId = buildId;
        this.readOnly = readOnly;
    }

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.see_more)
    TextView seeMore;
    @Bind(R.id.hor_counselor_layout)
    LinearLayout horCounselorLayout;
    @Bind(R.id.recycle_counselor)
    RecyclerView recycleCounselor;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.join_button)
    SuperShapeTextView joinButton;
    DynamicAdapter adapter;

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.building_counselor_view_layout, this));
        // The layout is shared with other widgets; the horizontal block and join button are not
        // used here, so both start hidden.
        horCounselorLayout.setVisibility(GONE);
        title.setText("楼盘最新动态");
        joinButton.setVisibility(GONE);
        adapter = new DynamicAdapter();
        recycleCounselor.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleCounselor.setAdapter(adapter);
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none, "暂无数据");
    }


    public void bindData(V2HouseDynamicModel model) {
        // Cleared before the null and code checks, so a null model or a non-zero code ends with an
        // empty list.
        dynamics.clear();
        if (model != null) {
            if (model.getCode() == 0) {
                dynamics.addAll(model.getData().getData());
            }
        }
        // Runs on a failed load too, so no old rows stay beside the empty view.
        adapter.replaceData(dynamics);
        if (dynamics.size() > 0) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Passed along with buildId when the see-more screen is opened; empty until setName is called.
     */
    String name = "";

    public void setName(String name) {
        this.name = name;
    }

    @OnClick({R.id.see_more, R.id.join_button})
    public void onViewClicked(View view) {
        if (readOnly) return;
        switch (view.getId()) {
            case R.id.see_more:
                ActivityNavigator.openBuildingDongtai(getContext(), buildId, name);
                break;
            case R.id.join_button:
                break;
        }
    }

    /**
     * Binds one update per row from the item layout; BaseQuickAdapter calls convert for each row
     * it binds.
     */
    private class DynamicAdapter extends BaseQuickAdapter<V2HouseDynamicModel.DataBeanX.DataBean, BaseViewHolder> {

        public DynamicAdapter() {
            super(R.layout.item_new_build_dongtai);
        }

        @Override
        protected void convert(BaseViewHolder helper, V2HouseDynamicModel.DataBeanX.DataBean item) {
            bindItem(helper, item);
        }

        /**
         * Rows are recycled, so every visibility is reset here rather than relying on what a
         * previous item left.
         */
        protected void bindItem(BaseViewHolder helper, V2HouseDynamicModel.DataBeanX.DataBean item) {
            helper.setText(R.id.title, item.getTitle())
                    .setText(R.id.time, DateUtils.formatTimestamp(item.getCreate_time(), "MM-dd HH:mm:ss"))
                    .setText(R.id.desc, item.getText());
            // Hidden first so an entry with no pictures shows no image strip.
            helper.getView(R.id.img_ly).setVisibility(GONE);
            if (item.getImg().size() > 0) {
                helper.getView(R.id.img_ly).setVisibility(VISIBLE);
                Glide.with(mContext).load(item.getImg().get(0)).into((ImageView) helper.getView(R.id.item_img1));
                // INVISIBLE rather than GONE keeps the unused slots' space in the strip.
                helper.getView(R.id.item_img2).setVisibility(INVISIBLE);
                helper.getView(R.id.item_img3).setVisibility(INVISIBLE);
                // For example, two pictures show the strip with slots one and two loaded and slot
                // three invisible, while three pictures fill all slots.
                if (item.getImg().size() > 1) {
                    helper.getView(R.id.item_img2).setVisibility(VISIBLE);
                    Glide.with(mContext).load(item.getImg().get(1)).into((ImageView) helper.getView(R.id.item_img2));
                    helper.getView(R.id.item_img3).setVisibility(INVISIBLE);
                    if (item.getImg().size() > 2) {
                        helper.getView(R.id.item_img3).setVisibility(VISIBLE);
                        Glide.with(mContext).load(item.getImg().get(2)).into((ImageView) helper.getView(R.id.item_img3));
                    }
                }
            }
        }
    }
}
