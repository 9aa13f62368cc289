/*
 * A LinearLayout showing a building's sales counselors in a RecyclerView, with a title, a see-more
 * link and a join button. initView inflates and binds the views, then installs a CounselorAdapter.
 * Taps on a row's children open the contact or detail screen for the counselor at that position in
 * dataList. updateData refills dataList from a V2CounselorModel and hands it to the adapter. The
 * empty view and join button show only when no counselors came back. While the enabled flag set by
 * setBuildId is true, every row and button click is ignored.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.content.Intent;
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
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorListActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘详情-售楼顾问
 */
public class SaleBuildCounselorView extends LinearLayout {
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
    CounselorAdapter adapter;
    /**
     * Sent as the build_id extra when see-more opens the counselor list. It stays empty until
     * setBuildId is called.
     */
    private String buildId = "";
    /**
     * Row clicks index into this list by adapter position, so it must hold the same rows the
     * adapter shows.
     */
    private List<V2CounselorModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * When true, both click handlers return at once and the view only displays data.
     */
    private boolean enabled = false;

    public SaleBuildCounselorView(Context context) {
        this(context, null);
    }

    public SaleBuildCounselorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so initView runs exactly once per instance.
     */
    public SaleBuildCounselorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.building_counselor_view_layout, this);
        ButterKnife.bind(this, view);
        title.setText("售楼顾问");
        // Unlike the news view, this view keeps the counselor strip visible and leaves see-more
        // and the join button as the layout defines them.
        horCounselorLayout.setVisibility(VISIBLE);
        adapter = new CounselorAdapter();
        recycleCounselor.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (enabled) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.text_look:
                        // After replaceData, position indexes the same rows in dataList, so
                        // get(position) returns the tapped counselor.
                        ActivityNavigator.openContactCounselor(getContext(), dataList.get(position).getUid());
                        break;
                    // Tapping the name, the consultation count or the avatar opens the same detail
                    // page. These ids are registered for child clicks in bindItem.
                    case R.id.name:
                    case R.id.desc:
                    case R.id.user_img:
                        ActivityNavigator.openCounselorDetail(getContext(), dataList.get(position).getUid());
                        break;
                    default:
                        break;
                }
            }
        });
        recycleCounselor.setAdapter(adapter);
        // The placeholder shows until updateData receives at least one counselor.
        emptyView.showEmpty(R.mipmap.theme_icon_ask_none, "暂无数据");
    }

    public void updateData(V2CounselorModel model, String buildId) {
        dataList.clear();
        // A null model or a nonzero code leaves dataList empty, so the adapter is given zero rows.
        if (model != null && model.getCode() == 0) {
            dataList.addAll(model.getData().getData());
        }
        // Runs on a failed load too, so the rows drawn always match dataList.
        adapter.replaceData(dataList);
        // With no counselors, the join button is offered in place of the list. For example, an
        // empty data array shows both the empty view and the join button.
        if (dataList.size() > 0) {
            emptyView.setVisibility(GONE);
            joinButton.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
            joinButton.setVisibility(VISIBLE);
        }
    }

    public void setBuildId(String id, boolean enabled) {
        this.buildId = id;
        this.enabled = enabled;
    }


    /**
     * The generated binder wires this method to join_button and see_more through debounced
     * listeners.
     */
    @OnClick({R.id.join_button, R.id.see_more})
    public void onViewClicked(View view) {
        if (enabled) {
            return;
        }
        switch (view.getId()) {
            case R.id.join_button:
                ActivityNavigator.openSaleCounselorIn(getContext(), "");
                break;
            case R.id.see_more:
                // The extra carries whatever buildId holds at click time, so setBuildId must run
                // first or an empty id is sent.
                getContext().startActivity(new Intent(getContext(), CounselorListActivity.class)
                        .putExtra("build_id", buildId));
                break;
            default:
                break;
        }
    }


    /**
     * Inner rather than static so bindItem can reach the outer view's context for Glide.
     */
    private class CounselorAdapter extends BaseQuickAdapter<V2CounselorModel.DataBeanX.DataBean, BaseViewHolder> {


        public CounselorAdapter() {
            // Each row inflates this item layout, and BaseQuickAdapter calls convert once per row
            // it binds.
            super(R.layout.item_building_detail_counselor_layout);

        }


        @Override
        protected void convert(BaseViewHolder helper, V2CounselorModel.DataBeanX.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, V2CounselorModel.DataBeanX.DataBean item) {
            // addOnClickListener makes these four child ids report through the item child listener
            // set in initView. The desc text is the consult count plus a fixed suffix.
            helper.setText(R.id.name, item.getRealname())
                    .setText(R.id.desc, item.getConsult_num() + "人咨询过TA")
                    .addOnClickListener(R.id.text_look, R.id.name, R.id.desc, R.id.user_img);
            // Glide shows the placeholder until the head picture loads, and dontAnimate turns off
            // its default transition.
            Glide.with(SaleBuildCounselorView.this.getContext()).load(item.getWx_head_pic())
                    .placeholder(R.mipmap.home_head_portrait_empty)
                    .dontAnimate().into((ImageView) helper.getView(R.id.user_img));

        }
    }
}
