/*
 * Shows one new building's details and lets the user share it to WeChat as a mini-program card or
 * open AddBuildActivity for it. The building id arrives as the "buildId" intent extra and is
 * stored on the presenter before loadData runs. The presenter answers through showNewBuildDetail,
 * which caches the model only when its code is 0. Both click actions read that cached model, so
 * before a successful load they either do nothing or show a toast.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailContract2;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall.NewBuildDetailView;

public class NewBuildDetailActivity extends MvpBaseActivity<NewBuildDetailPresenter> implements NewBuildDetailContract2.View2 {
    @Bind(R.id.build_view)
    NewBuildDetailView buildView;
    /**
     * Holds the last successfully loaded detail. It stays null until showNewBuildDetail accepts a
     * model with code 0, and a later failing response leaves the previous model in place.
     */
    private NewBuildDetailModel detailModel;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "楼盘详情");
        // The presenter must hold the id before loadData is called, and the share path later reads
        // the same presenter.buildingId.
        this.presenter.buildingId = getIntent().getStringExtra("buildId");
        this.presenter.loadData();
        ButterKnife.bind(activity);
    }

    @Override
    public void showNewBuildDetail(NewBuildDetailModel model) {
        // A null model or a non-zero code is ignored, so the view keeps whatever it showed before.
        if (null != model && model.getCode() == 0) {
            this.detailModel = model;
            buildView.bindData(model);
        }
    }

    @OnClick({R.id.share, R.id.bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                // Ignores the tap when no successful detail is cached. Otherwise it passes the
                // title and id so the next screen knows which building it concerns.
                if (null != detailModel && detailModel.getCode() == 0) {
                    startActivity(new Intent(activity, AddBuildActivity.class)
                            .putExtra("title", detailModel.getData().getTitle())
                            .putExtra("buildId", detailModel.getData().getId()));
                }
                break;
            case R.id.share:
                shareToMiniProgram();
                break;
        }
    }

    private void shareToMiniProgram() {
        // Without a successful load there is nothing to describe the card with, so the user gets a
        // toast instead of an empty share.
        if (null == detailModel || detailModel.getCode() != 0) {
            ToastUtils.showShortToast(activity, "暂无分享数据");
            return;
        }
        UMImage image = new UMImage(activity, detailModel.getData().getPic_top());//网络图片
        UMMin umMin = new UMMin("http://www.qq.com");
        umMin.setThumb(image);  //小程序消息封面图片
        umMin.setTitle("和房东直聊 | 最热最新的楼盘动态信息");   //小程序消息title
        umMin.setDescription(detailModel.getData().getTitle()); //小程序消息描述
        // The mini-program page is opened with the id this screen was started with, taken from the
        // presenter rather than from the model.
        umMin.setPath("packageC/pages/Buildingdetails/Buildingdetails?id=" + presenter.buildingId);   //小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID"); // 小程序原始id
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(ShareUtils.createShareListener(activity))//回调监听器
                .share();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_build_detail;
    }

}
