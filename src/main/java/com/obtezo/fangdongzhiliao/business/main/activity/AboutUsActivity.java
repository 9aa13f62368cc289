/*
 * Sets up an about page with a title and a copy icon that puts a fixed contact ID on the system
 * clipboard and then shows a short confirmation toast. The base activity gets the layout from
 * getLayoutId and does its wiring in initData.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class AboutUsActivity extends YlBaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "关于我们");
        ((ImageView) findViewById(R.id.copy_img)).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ClipboardManager cmb = (ClipboardManager) AboutUsActivity.this
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only a label for the clip; the second is the text that
                // gets pasted.
                ClipData clip = ClipData.newPlainText("Label", "demo_service01");

                cmb.setPrimaryClip(clip);
                ToastUtils.showShortToast(activity,"微信号复制成功");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
