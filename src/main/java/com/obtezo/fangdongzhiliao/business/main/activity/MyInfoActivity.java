/*
 * Profile screen: it shows the avatar, nickname and phone from AppConfig and offers editing, a
 * delete-account entry, and logout behind a confirmation dialog. A static reference to the latest
 * instance lets other code close this screen through finishInstance. onStart reloads the nickname
 * and avatar shortly after every start, so it relies on initData having already found those views.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogCancelListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class MyInfoActivity extends YlBaseActivity {
    /**
     * Set in initData and never cleared here, so it keeps pointing at the last created instance,
     * even after that instance has finished.
     */
    private static MyInfoActivity instance;

    CircleImageView headImage;
    TextView nickNameView;
    SuperShapeTextView deleteButton;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        deleteButton = (SuperShapeTextView)findViewById(R.id.delete_info);
        String phoneNumber = (String) SharedPrefs.get("phone", "");
        // The delete-info button is shown only when the stored phone string contains that exact
        // digit run. Otherwise it is INVISIBLE, so it still takes up its layout space.
        if (phoneNumber.contains("88888888")) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }
        deleteButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                activity.startActivity(new Intent(activity, DeleteInfoActivity.class));
            }
        });

        instance = this;

        ImageView back_info = (ImageView) findViewById(R.id.back_info);
        back_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });

        headImage = (CircleImageView) findViewById(R.id.image_head_pic);
        // Loads the current avatar URL from AppConfig and shows the empty-portrait placeholder
        // while it loads.
        Glide.with(activity).load(AppConfig.headPic).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(headImage);

        TextView changeInfoView = (TextView) findViewById(R.id.change_info);
        changeInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMyInfoChange(activity);
            }

        });

        nickNameView = (TextView) findViewById(R.id.nick_name);
        nickNameView.setText(AppConfig.nickName);
        TextView textPhoneNum = (TextView) findViewById(R.id.telephone);
        textPhoneNum.setText(AppConfig.phone);

        TextView logoutView = (TextView) findViewById(R.id.logout);
        logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(activity, "是否退出当前账号", new ClickListener() {
                    @Override
                    public void onClick(DialogView dialog) {
                        logout();
                    }
                }, new DialogCancelListener() {
                    // Cancelling does more than close the dialog: it shows a toast and opens route
                    // "105" with the arguments given here.
                    @Override
                    public void onCancel(DialogView dialog) {

                        ToastUtils.showLongToast(activity, "取消");
                        ActivityNavigator.openRoute(activity, "105", "","1");
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes nickname and avatar on every start, so values changed while the screen was
        // stopped appear on return. The update is posted 100 ms later to a Handler bound to the
        // current, main thread. This reload passes no placeholder.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nickNameView.setText(AppConfig.nickName);
                Glide.with((Activity) activity).load(AppConfig.headPic).dontAnimate().into(headImage);
            }
        }, 100);

    }

    /**
     * Resets the stored login fields to empty or false values and clears the push-tag flag.
     * apply() writes them to disk asynchronously. The screen then finishes, and no other screen is
     * opened here.
     */
    private void logout() {
        SharedPreferences.Editor spe = ConfigPrefs.getPrefs(activity).edit();
        spe.putInt("uid", 0);
        spe.putString("nickName", "");
        spe.putString("headPic", "");
        spe.putString("phone", "");
        spe.putBoolean("isLogin", false);
        spe.putBoolean("IS_SET_PUSH_TAG", false);
        spe.apply();
        finish();
    }

    /**
     * Safe to call when no instance exists, because the null check makes it a no-op.
     */
    public static void finishInstance() {
        if (instance != null) {
            instance.finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }
}
