/*
 * Shows the confirmation screen after a find-house post. It reuses the shared success layout,
 * binds its two text views, then sets the title, the manual-review notice and the button label.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

/**
 * 发布找房信息成功后的提示页面
 */
public class AddFindActivity extends BaseActivity {

    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.text_btn_sell)
    TextView textBtnSell;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布找房信息");
        // text and textBtnSell must already be bound by bindViews here, or setText throws
        // NullPointerException.
        text.setText("信息将会被人工审核后上线");
        textBtnSell.setText("返回我的找房");
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_success;
    }
}
