/*
 * Lets the user edit their nickname and avatar: initViews loads the stored values from
 * ConfigPrefs, and initData shows them with the phone number and wires the avatar and commit
 * clicks. A tapped avatar opens a one-image picker whose paths go to ProfilePresenter, which
 * answers through showUploadedAvatar; a commit answers through showMessage, which saves the values
 * and closes the screen. Both callbacks only post codes to the handler, so Glide loads, toasts and
 * finish() run on the handler's thread. headPic and nickName are the shared state: submit sends
 * them and showMessage saves them.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.presenter.ProfilePresenter;
import com.obtezo.fangdongzhiliao.business.main.view.MessageListener;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

/**
 * 个人信息修改
 */
public class MyInfoChangeActivity extends YlBaseActivity implements MessageListener {

    /**
     * Message codes handled by the handler below; showUploadedAvatar and showMessage post them so
     * view updates and finish() run on the main thread.
     */
    private static final int MSG_UPDATE_UI = 1;
    private static final int MSG_UPDATE_SUCCESS = 2;
    private static final int IMAGE_NOT_AVAIL = 3;
    //昵称
    EditText nickNameEdit;
    //头像
    CircleImageView headPicView;
    //个人信息修改过后上传服务器
    ProfilePresenter presenter;
    //用户头像
    String headPic;
    //用户昵称
    String nickName;

    /**
     * 处理服务器返回的信息，更新UI操作
     * 1---更新用户头部
     * 2---完成返回上个页面
     * 3---头像不可用
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_UI:
                    // headPic here is the value just stored by showUploadedAvatar; the placeholder
                    // is shown while Glide loads it.
                    Glide.with((Activity) activity).load(headPic).placeholder(R.mipmap.mine_head_bg).dontAnimate().into(headPicView);
                    break;
                case MSG_UPDATE_SUCCESS:
                    // Reached one second after showMessage has saved the profile.
                    finish();
                    break;
                case IMAGE_NOT_AVAIL:
                    ToastUtils.showShortToast(activity, "该图片不可用");
                    break;
            }
        }
    };
    @Override
    protected void initViews() {
        presenter = new ProfilePresenter(activity, this);
        // Both values default to empty when nothing has been saved yet; initData shows these
        // fields, so they must be read here first.
        headPic = ConfigPrefs.getPrefs(MyInfoChangeActivity.this).getString("headPic", "");
        nickName = ConfigPrefs.getPrefs(MyInfoChangeActivity.this).getString("nickName", "");
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"个人资料");

        headPicView = (CircleImageView) findViewById(R.id.image_head_pic);
        nickNameEdit = (EditText) findViewById(R.id.nick_name);
        TextView telephoneText = (TextView) findViewById(R.id.telephone);
        // The phone number is display-only and comes from the static AppConfig, not from the saved
        // prefs.
        telephoneText.setText(AppConfig.phone);

        nickNameEdit.setText(nickName);
        Glide.with(activity).load(headPic).placeholder(R.mipmap.mine_head_bg).dontAnimate().into(headPicView);

        headPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one image may be picked; the chosen paths go straight to the presenter,
                // whose result comes back through showUploadedAvatar.
                ImagePicker.getInstance().pickImages(activity, 1, new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onImagesSelected(List<String> imagePaths) {
                        presenter.uploadImage(imagePaths);
                    }
                });
            }
        });

        // The view with id logout acts as the commit button on this screen.
        TextView commit = (TextView) findViewById(R.id.logout);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitChanges();
            }
        });
    }

    /**
     * 当个人信息修改过后，点击提交按键，之后与服务器通信
     */
    private void submitChanges() {
        // The name is read again at submit so the value sent matches the edit box; showMessage
        // later saves this same value.
        nickName = nickNameEdit.getText().toString();

        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShortToast(activity, "用户昵称不能为空");
            return;
        }
        //更新服务器上的数据
        presenter.updateProfile(headPic, nickName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info_change;
    }


    @Override
    public void showUploadedAvatar(String msg) {
        // A null result leaves the current avatar untouched and shows the unavailable-image toast;
        // otherwise the result becomes headPic and is drawn.
        if (msg != null) {

            headPic = msg;
            Message message = new Message();
            message.what = MSG_UPDATE_UI;
            handler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = IMAGE_NOT_AVAIL;

            handler.sendMessage(message);
        }
    }

    /**
     * 更新用户信息
     */
    @Override
    public void showMessage(String msg) {
        // msg is not read; the values saved are the ones submitChanges just sent, written to the
        // static AppConfig, to SharedPrefs and to ConfigPrefs, the last being what initViews reads
        // the next time the screen opens.
        AppConfig.nickName = nickName;
        AppConfig.headPic = headPic;


        SharedPrefs.put("nickName", nickName);
        SharedPrefs.put("headPic", headPic);
        SharedPreferences.Editor editor = ConfigPrefs.getPrefs(activity).edit();
        editor.putString("nickName", nickName);
        editor.putString("headPic", headPic);
        editor.apply();
        // finish() is posted only after a one-second delay; this Handler is built on the thread
        // that calls showMessage, which therefore needs a looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = MSG_UPDATE_SUCCESS;
                handler.sendMessage(msg);
            }
        }, 1000);
    }
}
