/*
 * Lists the counselors for the building whose id arrives in the build_id intent extra. initData
 * binds the views, sets up the adapter and its child-click routing, turns off both refresh
 * gestures, hands the id to the presenter and starts one load. showCounselors receives the result
 * and shows or hides the empty view. The click handler indexes the activity's own counselors list
 * by adapter position, so that list and the adapter's rows have to stay in the same order. The
 * join button calls openSaleCounselorIn with an empty string.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorListContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorListPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class CounselorListActivity extends MvpBaseActivity<CounselorListPresenter>
        implements CounselorListContract.View2 {


    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;

    CounselorAdapter adapter;
    /**
     * Shared by showCounselors and the click handler. It is cleared and refilled in place rather
     * than reassigned.
     */
    private List<V2CounselorModel.DataBeanX.DataBean> counselors = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setupTitleBar(activity, "置业顾问");


        adapter = new CounselorAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the four views registered in convertCounselor. confirm
                // opens the contact screen, while name, desc and the head image all open the
                // counselor's detail; both are keyed by uid.
                switch (view.getId()) {
                    case R.id.confirm:
                        ActivityNavigator.openContactCounselor(activity, counselors.get(position).getUid());
                        break;

                    case R.id.name:
                    case R.id.desc:
                    case R.id.head_img:
                        ActivityNavigator.openCounselorDetail(activity, counselors.get(position).getUid());
                        break;

                }
            }
        });

        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setAdapter(adapter);
        // With load-more and pull-to-refresh both turned off, the list is loaded once each time
        // the screen opens.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);
        // buildId is set before loadCounselors is called. getStringExtra gives null when the extra
        // is absent.
        presenter.buildId = getIntent().getStringExtra("build_id");
        presenter.loadCounselors();
    }

    @OnClick(R.id.join_in)
    public void onViewClicked() {
        ActivityNavigator.openSaleCounselorIn(activity, "");

    }

    @Override
    public void showCounselors(V2CounselorModel ins) {
        // A null or non-zero-code response keeps the previous counselors, but the empty-view check
        // below still runs.
        if (ins != null && ins.getCode() == 0) {
            counselors.clear();
            counselors.addAll(ins.getData().getData());
            // The adapter's rows are rebuilt from counselors, which keeps positions in line with
            // the list the click handler reads.
            adapter.replaceData(counselors);
        }

        // Visibility follows the local list size. For example, a failed first response with no
        // earlier data leaves 0 rows and shows the empty view.
        if (counselors.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private class CounselorAdapter extends BaseQuickAdapter<V2CounselorModel.DataBeanX.DataBean, BaseViewHolder> {
        public CounselorAdapter() {
            super(R.layout.counselor_list_item_layout2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, V2CounselorModel.DataBeanX.DataBean item) {
            convertCounselor(helper, item);
        }

        protected void convertCounselor(@NonNull BaseViewHolder helper, V2CounselorModel.DataBeanX.DataBean item) {
            // desc appends fixed text to getConsult_num(), so a count of 12 shows as 12 followed
            // by that text. The four listed children are the only ones that reach the item-child
            // click listener.
            helper.setText(R.id.name, item.getRealname())
                    .setText(R.id.desc, item.getConsult_num() + "人咨询过")
                    .addOnClickListener(R.id.confirm, R.id.name, R.id.desc, R.id.head_img);
            Glide.with(mContext)
                    .load(item.getWx_head_pic())
                    .into((ImageView) helper.getView(R.id.head_img));

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counselor_list;
    }


}
