/*
 * Shows the legal-help screen with six tappable entries. Three entries open the lawyer page with a
 * position from 1 to 3, and the other three open the phone dialer with a fixed number. initData
 * sets the title and then binds ButterKnife, and the binding routes every tap to onViewClicked.
 * That method switches on the view id to pick the action.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class ServiceLawActivity extends YlBaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_law;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, "法律求助");
        // Binding runs after the layout is in place because the generated binder looks up each
        // view in the activity's content. Until this call, no tap reaches onViewClicked.
        ButterKnife.bind(activity);
    }


    /**
     * A single handler serves all six ids. An id not listed in the switch does nothing.
     */
    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3
            ,R.id.phone_ly,R.id.phone_ly2,R.id.phone_ly3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout1:
                // The second argument is the entry's position: layout1 passes 1, layout2 passes 2
                // and layout3 passes 3.
                ActivityNavigator.openLawer(activity,1);
                break;
            case R.id.layout2:
                ActivityNavigator.openLawer(activity,2);
                break;
            case R.id.layout3:
                ActivityNavigator.openLawer(activity,3);
                break;
            case R.id.phone_ly:
                dialPhone("13800000001");
                break;
            case R.id.phone_ly2:
                dialPhone("13800000002");
                break;
            case R.id.phone_ly3:
                dialPhone("13800000003");
                break;
        }
    }

    private void dialPhone(String phone){
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so the user still has to confirm it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The dialer is started in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
