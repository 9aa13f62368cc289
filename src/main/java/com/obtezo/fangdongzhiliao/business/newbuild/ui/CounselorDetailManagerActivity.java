/*
 * Shows a counselor profile whose nickname and avatar come from SharedPrefs, together with the
 * list of new-build buildings they have published. initData binds the views, builds the list, then
 * asks the presenter to observe data and load the counselor detail and the buildings. The results
 * are received through showCounselorDetail and showCounselorNewBuildings. The first building's id
 * and name become the current selection used by the add and update buttons. The stored detail
 * supplies the prefilled names when a new building is created. Tapping a row opens a preview or
 * the edit screen for that building.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorNewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailManagerContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailManagerPresenterImpl;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class CounselorDetailManagerActivity extends MvpBaseActivity<CounselorDetailManagerPresenterImpl>
        implements CounselorDetailManagerContract.CounselorDetailManagerView {


    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.building_name)
    TextView buildingName;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.add_building)
    SuperShapeLinearLayout addBuilding;
    @Bind(R.id.up_data_building)
    SuperShapeLinearLayout upDataBuilding;
    @Bind(R.id.change_ly)
    LinearLayout changeLy;
    @Bind(R.id.add_new_building)
    SuperShapeLinearLayout addNewBuilding;
    /**
     * Created in setupList; the row click handler reads items back from it by position.
     */
    private BuildingAdapter adapter;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    /**
     * Id of the first building in the last non-empty successful result. It stays empty until such
     * a result arrives and is passed to the join popup as is.
     */
    private String buildId = "";
    private String title = "";
    /**
     * Row count of the last successful building result; it decides whether the empty state or the
     * selected-building panel is shown.
     */
    private int buildCount = 0;
    /**
     * Last successful detail response with a non-null uid. It is null until then, which makes
     * add_new_building open the setup screen with empty names.
     */
    V2CounselorDetailModel detailModel = null;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come first, since every @Bind field used below is null until then.
        ButterKnife.bind(activity);

        // With no stored nickname, the title shows the fixed prefix followed by an empty string.
        TitleBarHelper.setupTitleBar(activity,
                "置业顾问—" + SharedPrefs.get("nickName", ""));
        Glide.with(activity)
                .load(SharedPrefs.get("headPic", ""))
                .into(headImg);
        name.setText("" + SharedPrefs.get("nickName", ""));
        // Sets up the building list; it must run before the presenter calls so the adapter exists
        // when results arrive.
        setupList();
        presenter.observeData();
        presenter.loadCounselorDetail();
        presenter.loadCounselorNewBuildings();

    }

    private void setupList() {
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BuildingAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two child views registered in convertBuilding reach here. position is
                // the row's adapter position and is used to fetch that building.
                switch (view.getId()) {

                    case R.id.see_layout:
                        // Previews the building at the tapped position.
                        ActivityNavigator.openNewBuildingPreview(activity,
                                CounselorDetailManagerActivity.this.adapter.getItem(position).getId(), true);

                        break;
                    // Opens the edit screen, which reads the building id from the build_id extra.
                    case R.id.edt_layout:
                        Intent intent = new Intent(activity, SetNewBuildingOneAActivity.class)
                                .putExtra("build_id",
                                        CounselorDetailManagerActivity.this.adapter.getItem(position).getId() + "");
                        startActivity(intent);
                        break;
                }
            }
        });

        recycle.setAdapter(adapter);
    }

    @Override
    public void showCounselorNewBuildings(V2CounselorNewBuildingModel ins) {
        // Responses that are null or carry a non-zero code are ignored, which leaves the list and
        // panels as they were.
        if (ins != null && ins.getCode() == 0) {
            // The building list sits two levels down (data.data), and its size picks the branch
            // below. For example, 0 rows shows the empty state and the add-new button, while 3
            // rows select the first building and show the change panel.
            buildCount = ins.getData().getData().size();
            adapter.replaceData(ins.getData().getData());
            if (buildCount == 0) {
                addNewBuilding.setVisibility(View.VISIBLE);
                changeLy.setVisibility(View.GONE);

                emptyView.showEmpty(R.mipmap.theme_icon_ask_none, "您还没有发布楼盘~~");
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // Only row 0 feeds the header name and buildId, so the add and update buttons act
                // on the first building in the list.
                buildingName.setText(ins.getData().getData().get(0).getName());
                buildId = ins.getData().getData().get(0).getId();
                // The empty view is hidden here, so an earlier empty result does not cover the list.
                emptyView.setVisibility(View.GONE);
                addNewBuilding.setVisibility(View.GONE);
                changeLy.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCounselorDetail(V2CounselorDetailModel ins) {
        // A detail without a uid is treated as not loaded. detailModel stays unchanged, so later
        // clicks use the earlier value or the empty fallback.
        if (ins != null && ins.getCode() == 0 && ins.getData().getUid() != null) {

            detailModel = ins;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counselor_detail_manager;
    }


    @OnClick({R.id.add_building, R.id.add_new_building, R.id.up_data_building})
    public void onViewClicked(View view) {
        // add_building and up_data_building share one action: both open the join popup for the
        // current buildId, which is empty before any buildings have loaded.
        switch (view.getId()) {
            case R.id.add_building:
            case R.id.up_data_building:
                PopupHelper.showJoinCounselor(activity, buildId);
                break;
            case R.id.add_new_building:
                // Prefills the new-building screen with the detail's new-build name and company
                // once the detail has loaded; otherwise both names are passed empty.
                if (detailModel != null) {
                    ActivityNavigator.openSetNewBuildingWithNames(activity, detailModel.getData().getNew_build_name(),
                            detailModel.getData().getCompany());
                } else {
                    ActivityNavigator.openSetNewBuildingWithNames(activity, "", "");

                }
                break;
        }
    }


    /**
     * Binds each building row. The rows are replaced as a whole through replaceData in
     * showCounselorNewBuildings.
     */
    private class BuildingAdapter extends BaseQuickAdapter<V2CounselorNewBuildingModel.DataBeanX.DataBean, BaseViewHolder> {
        public BuildingAdapter() {
            super(R.layout.v2_new_build_counselor_building_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, V2CounselorNewBuildingModel.DataBeanX.DataBean item) {
            convertBuilding(helper, item);
        }

        /**
         * Fills in the name, district and the two counters, and registers the preview and edit
         * children for the item-child click listener. It then sets the status badge and loads a
         * cover.
         */
        protected void convertBuilding(BaseViewHolder helper, V2CounselorNewBuildingModel.DataBeanX.DataBean item) {
            helper.setText(R.id.building_name, item.getName())
                    .setText(R.id.location, item.getDistrict())
                    .setText(R.id.see_num, item.getReal_view_nums())
                    .setText(R.id.like_num, item.getDiscuss_nums());
            // Without this registration, the OnItemChildClickListener set in setupList would not
            // fire for these two views.
            helper.addOnClickListener(R.id.see_layout, R.id.edt_layout);

            SuperShapeTextView statusText = helper.getView(R.id.status_text);
            // Status codes 1 to 5 each set a matching stroke colour, label and text colour. Any
            // other code leaves the badge as the recycled view last had it.
            switch (item.getStatus()) {
                case "1":
                    statusText.getSuperManager().setStrokeColor(Color.parseColor("#3AC48D"));
                    statusText.setText("上架");
                    statusText.setTextColor(Color.parseColor("#3AC48D"));
                    break;
                case "2":
                    statusText.getSuperManager().setStrokeColor(Color.parseColor("#fac95a"));
                    statusText.setText("下架");
                    statusText.setTextColor(Color.parseColor("#fac95a"));
                    break;
                case "3":
                    statusText.getSuperManager().setStrokeColor(Color.parseColor("#cccccc"));
                    statusText.setText("删除");
                    statusText.setTextColor(Color.parseColor("#cccccc"));
                    break;
                case "4":
                    statusText.getSuperManager().setStrokeColor(Color.parseColor("#FF6C6C"));
                    statusText.setText("待审核");
                    statusText.setTextColor(Color.parseColor("#FF6C6C"));
                    break;
                case "5"://审核失败
                    statusText.getSuperManager().setStrokeColor(Color.parseColor("#FF6F1D"));
                    statusText.setText("审核失败");
                    statusText.setTextColor(Color.parseColor("#FF6F1D"));
                    break;
            }


            // The first cover image is used. With no covers, the first detail image is used
            // instead, and with neither, the ImageView is left unchanged.
            if (item.getCover_img().size() > 0) {
                Glide.with(mContext)
                        .load(item.getCover_img().get(0))
                        .transform(new RoundedCornerTransform(mContext, 4))
                        .into((ImageView) helper.getView(R.id.img));
            } else {
                if (item.getDetails_img().size() > 0) {
                    Glide.with(mContext)
                            .load(item.getDetails_img().get(0))
                            .transform(new RoundedCornerTransform(mContext, 4))
                            .into((ImageView) helper.getView(R.id.img));
                }
            }

        }
    }

}
