/*
 * Static result screen. It binds its views, sets a fixed title and fills the empty-state widget
 * with an illustration, a heading and a line of detail text. It closes when confirm is tapped.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class CounselorJoinSuccessActivity extends YlBaseActivity {


    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.confirm)
    SuperShapeTextView confirm;


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setupTitleBar(activity,"售楼顾问入驻");
        // The empty-state widget serves as the message body here and is made visible once its
        // image and both lines are set.
        emptyView.showEmptyDetail(R.mipmap.cooperation_none,
                "置业顾问资料提交成功","我们将在1个工作日内与你联系");
        emptyView.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counselor_join_success;
    }

    /**
     * finish returns to the previous activity in the stack without passing back a result.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        finish();
    }
}
