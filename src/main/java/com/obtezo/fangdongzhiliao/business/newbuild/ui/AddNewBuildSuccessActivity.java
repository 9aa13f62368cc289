/*
 * Confirmation screen for a submitted building. initData binds the views, sets the title, and
 * fills the empty view with a success image and two lines of text. The cooperation button then
 * moves on to business cooperation.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class AddNewBuildSuccessActivity extends YlBaseActivity {

    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.coop_business)
    SuperShapeTextView coopBusiness;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_build_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // emptyView stays null until this bind, so the bind has to come before showEmptyDetail.
        ButterKnife.bind(this);
        TitleBarHelper.setupTitleBar(this.activity, "发布楼盘");
        emptyView.showEmptyDetail(R.mipmap.property_release_success, "楼盘提交成功", "楼盘信息将会被人工审核后上线");

    }


    @OnClick(R.id.coop_business)
    public void onViewClicked() {
        ActivityNavigator.openBusinessCooperation(this.activity);
        // Finishing after starting the next screen removes this page from the back stack, so
        // pressing back does not return to it.
        finish();
    }
}
