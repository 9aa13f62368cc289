/*
 * Shows one status tab of the user's coupons as a pull-to-refresh list loaded in a single request.
 * newInstance stores a tab label, initView binds the views, starts the presenter's observation and
 * maps the label to presenter.couponId, and setupList wires the adapter and starts a refresh. Each
 * refresh asks the presenter for that status's coupons; showUserCoupon stops the spinner and
 * replaces the coupons list with the result.
 */
package com.obtezo.fangdongzhiliao.business.advertising.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.CouponAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.CouponContract;
import com.obtezo.fangdongzhiliao.business.advertising.presenter.CouponPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends MvpBaseFragment<CouponPresenter> implements CouponContract.View2 {
    private CouponAdapter adapter;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    /**
     * Passed to the adapter in setupList; showUserCoupon clears and refills it in place before
     * notifying.
     */
    private List<UserCouponModel.DataBeanX.DataBean> coupons = new ArrayList<>();

    public static CouponFragment newInstance(String index) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment", index);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.listlayout;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        presenter.observeData();

        //判断进入哪个界面
        assert getArguments() != null;
        // Each of the three status labels maps to its own id; any other label leaves couponId
        // empty.
        if (getArguments().getString("MBaseFragment").equals("未使用")) {
            //未使用
            presenter.couponId = "1";
        } else if (getArguments().getString("MBaseFragment").equals("已使用")) {
            //已使用
            presenter.couponId = "2";
        } else if (getArguments().getString("MBaseFragment").equals("已过期")) {
            //已过期
            presenter.couponId = "3";
        } else {
            presenter.couponId = "";
        }
        setupList();
    }

    private void setupList() {
        adapter = new CouponAdapter(coupons, activity);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        refresh.setEmptyView(R.layout.layout_no_coupon);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        recycle.setAdapter(adapter);
        refresh.setPinnedTime(800);
        //下拉刷新
        refresh.setPullRefreshEnable(true);
        //加载更多
        refresh.setSilenceLoadMore(false);
        // Load-more is turned off, so onLoadMore has nothing to do and every refresh reloads the
        // full list.
        refresh.setPullLoadEnable(false);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
            }

            @Override
            public void onRefresh() {
                //下拉刷新
                presenter.loadCoupons(presenter.couponId);
            }


            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onHeaderMove(double percent, int offsetY) {
            }
        });
        // Fires onRefresh, which makes the first loadCoupons call for this tab.
        refresh.startRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showUserCoupon(UserCouponModel userCouponModel) {
        // The spinner stops for every answer, including a null one, which otherwise leaves the
        // list untouched.
        refresh.stopRefresh();
        if (userCouponModel != null) {
            // Only code 0 replaces the list; any other code shows the model's msg as a short toast
            // and keeps the current items.
            if (userCouponModel.getCode() == 0) {
                coupons.clear();
                coupons.addAll(userCouponModel.getData().getData());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(activity, userCouponModel.getMsg());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recycle and refresh through the binder once the view is gone.
        ButterKnife.unbind(this);
    }
}
