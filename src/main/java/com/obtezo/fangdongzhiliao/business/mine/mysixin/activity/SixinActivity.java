/*
 * Runs a private-message conversation with one user. initViews binds the views, creates a
 * LetterPresenter, asks it for the user's houses, reads the peer and letter ids from the intent,
 * and starts a poll that reloads the conversation. The presenter reports back through the
 * SixinView callbacks, which refill the message and house lists. Clicks send plain text, a WeChat
 * id or phone number from a popup, or a chosen house, and reports go through PopupHelper.
 * onDestroy stops the poll loop.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.AppStorage;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.HouseSelectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.SixinListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.request.LetterPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.SixinView;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SixinActivity extends YlBaseActivity implements SixinView {
    @Bind(R.id.message_send_text)
    TextView sendBtn;
    @Bind(R.id.list_sixin)
    ListView mListView;
    @Bind(R.id.message_edt)
    EditText edt;
    @Bind(R.id.send_wechat)
    TextView sendWechat;
    @Bind(R.id.send_num)
    TextView sendNum;
    @Bind(R.id.send_house)
    TextView sendHouse;
    @Bind(R.id.my_house_list)
    ListView myHouseList;
    @Bind(R.id.check_house_back)
    RelativeLayout checkHouseBack;
    /**
     * Read in initData and used only to size the two popups.
     */
    private int screenWidth;
    private EditText wechatEdt, phoneEdt;
    private TextView wechatConfirmBtn, wechatCancelBtn, phoneConfirmBtn, phoneCancelBtn;
    private PopupWindow wechatPopup, phonePopup;
    int currentPage = 0;
    boolean loadEnabled = true;
    private HouseSelectAdapter houseAdapter;

    /**
     * Backing lists for the two adapters. They are cleared and refilled in place, never
     * reassigned, and each refill is followed by notifyDataSetChanged on the matching adapter.
     */
    private List<SixinListHaveBean.DataBeanX.DataBean> sixinList = new ArrayList<>();
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    SixinListAdapter sixinAdapter;
    LetterPresenter presenter;
    /**
     * Set from the "to" and "letter_id" intent extras in initViews. They are null before that, and
     * they are passed with every send and every reload.
     */
    String toUserId;
    String letterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sixin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound fields. Removing what=0 stops the poll loop, which would
        // otherwise keep reposting itself and calling the presenter after the screen is destroyed.
        ButterKnife.unbind(activity);
        pollHandler.removeMessages(0);
    }

    @Override
    protected void initData() {
        screenWidth = AppStorage.getInstance().getScreenWidth(activity);
        TitleBarHelper.setTitle(activity, getIntent().getStringExtra("name"));

        sixinAdapter = new SixinListAdapter(activity, sixinList);
        mListView.setAdapter(sixinAdapter);


        houseAdapter = new HouseSelectAdapter(activity, houseList);
        myHouseList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        myHouseList.setAdapter(houseAdapter);
        myHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap records one position in the adapter. Only that single recorded position
                // is used when sending, whatever the list's choice mode.
                houseAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new LetterPresenter(activity, this);
        presenter.loadHouseList();
        toUserId = getIntent().getStringExtra("to");
        letterId = getIntent().getStringExtra("letter_id");
        // The presenter and both ids are set above, before the first poll is posted with no delay.
        // handleMessage then reschedules itself.
        pollHandler.sendEmptyMessage(0);
    }

    @Override
    public void showSixinList(SixinListHaveBean bean) {
        if (bean != null) {
            // The whole conversation is replaced on each load rather than appended, so repeated
            // polls do not duplicate messages.
            sixinList.clear();
            sixinList.addAll(bean.getData().getData());
            sixinAdapter.notifyDataSetChanged();
            // Moves the list to its end so the last loaded item is in view.
            mListView.setSelection(sixinList.size());
        }
    }

    @Override
    public void onLetterSent() {
        // edt is null after onDestroy's unbind, so a send result delivered after that is ignored.
        if (edt == null) {
            return;
        }
        edt.setText("");
        // Reloads right after a send so the new message shows without waiting for the next poll.
        presenter.loadLetterDetail(letterId, toUserId);
    }

    @Override
    public void showHouses(NewMyHouseModel bean) {
        // A code of 0 is taken as success. The sendHouse check skips the update once views are
        // unbound.
        if (bean != null && bean.getCode() == 0 && sendHouse != null) {
            houseList.clear();
            houseList.addAll(bean.getData().getData());
            // The send-house entry appears only when there is at least one house to pick. An empty
            // result hides it.
            if (houseList.size() > 0) {
                sendHouse.setVisibility(View.VISIBLE);
            } else {
                sendHouse.setVisibility(View.GONE);
            }
            houseAdapter.notifyDataSetChanged();
        }
    }

    String messageContent;

    @OnClick({R.id.message_send_text, R.id.send_wechat, R.id.send_num, R.id.jubao, R.id.send_house, R.id.send_house_confirm, R.id.send_house_cancel, R.id.check_house_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_send_text:
                // Only truly empty text is rejected, with a toast. There is no trimming, so
                // whitespace-only text is still sent.
                messageContent = edt.getText().toString();
                if (TextUtils.isEmpty(messageContent)) {
                    ToastUtils.showShortToast(activity, "内容不能为空");
                    return;
                }
                presenter.sendLetter(messageContent, toUserId);
                break;
            case R.id.send_wechat:
                showWechatPopup();
                break;
            case R.id.send_num:
                showPhonePopup();
                break;
            case R.id.jubao:
                PopupHelper.showReport(activity, "", toUserId, "2");
                break;
            case R.id.send_house:
                // The house picker is an overlay shown and hidden in place. Cancel and a
                // successful confirm both hide it again.
                checkHouseBack.setVisibility(View.VISIBLE);
                break;
            case R.id.send_house_cancel:
                checkHouseBack.setVisibility(View.GONE);
                break;
            case R.id.send_house_confirm:
                // A position below 0 means nothing was picked. The same position indexes
                // houseList, so the adapter and houseList must keep the same order. The title, the
                // house id and "5" go to sendHouseLetter.
                if (houseAdapter.getSelectedPosition() >= 0) {
                    presenter.sendHouseLetter(houseList.get(houseAdapter.getSelectedPosition()).getTitle(), toUserId, houseList.get(houseAdapter.getSelectedPosition()).getId(), "5");
                    checkHouseBack.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShortToast(activity, "请选择要发送的房源名片");
                }

                break;
            default:
                break;
        }
    }

    private void showWechatPopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_send_sixin, null);
        // Width is 80% of the screen in integer math: for example, 1080 px gives 1080*8/10 = 864.
        // Each call builds a new popup and new views, replacing the previous field values.
        wechatPopup = new PopupWindow(view, screenWidth * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        wechatPopup.setOutsideTouchable(true);
        wechatPopup.setFocusable(true);
        wechatPopup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        // A transparent background is set, and the window is dimmed to 0.7 alpha until the dismiss
        // listener below restores 1.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        wechatPopup.setBackgroundDrawable(dw);
        TitleBarHelper.setBackgroundAlpha(0.7f, activity);
        // Defaults to an empty string, so the value is never null. The edit box is prefilled only
        // when an id was saved before.
        final String weChatNo = ConfigPrefs.getPrefs(activity).getString("weChatNo", "");

        wechatEdt = (EditText) view.findViewById(R.id.edt_wx_id);
        wechatConfirmBtn = (TextView) view.findViewById(R.id.confirm_btn);
        wechatCancelBtn = (TextView) view.findViewById(R.id.quxiao_btn);
        wechatCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechatPopup.dismiss();
            }
        });
        assert weChatNo != null;
        if (!weChatNo.isEmpty()) {
            wechatEdt.setText(weChatNo);
        }
        wechatConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wechatEdt.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(activity, "微信号不能为空");
                    return;
                }
                // The stored id is updated only when the user changed it. The letter is sent
                // either way, with the text prefixed and "2" as the last argument.
                if (!wechatEdt.getText().toString().equals(weChatNo)) {
                    presenter.updateWeChatNo(wechatEdt.getText().toString());
                }
                presenter.sendLetter("交换微信号：" + wechatEdt.getText().toString(), toUserId, "2");
                wechatPopup.dismiss();
            }
        });
        wechatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    private void showPhonePopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_send_phone, null);
        phonePopup = new PopupWindow(view, screenWidth * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        phonePopup.setOutsideTouchable(true);
        phonePopup.setFocusable(true);
        phonePopup.showAtLocation(Objects.requireNonNull(activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        phonePopup.setBackgroundDrawable(dw);
        TitleBarHelper.setBackgroundAlpha(0.7f, activity);
        final String mobileContact = ConfigPrefs.getPrefs(activity).getString("mobile_contact", "");

        phoneEdt = (EditText) view.findViewById(R.id.edt_wx_id);
        phoneConfirmBtn = (TextView) view.findViewById(R.id.confirm_btn);
        phoneCancelBtn = (TextView) view.findViewById(R.id.quxiao_btn);

        // A saved contact number takes priority. Otherwise the "phone" preference fills the field,
        // and that may itself be empty.
        if (!mobileContact.isEmpty()) {
            phoneEdt.setText(mobileContact);
        } else {
            phoneEdt.setText(ConfigPrefs.getPrefs(activity).getString("phone", ""));
        }

        phoneCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phonePopup.dismiss();
            }
        });
        phoneConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty first, then StringUtils.isMobileNumber. Either
                // failure shows a toast and leaves the popup open.
                if (phoneEdt.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(activity, "手机号不能为空");
                    return;
                }
                if (!StringUtils.isMobileNumber(phoneEdt.getText().toString())) {
                    ToastUtils.showShortToast(activity, "请输入正确手机号");
                    return;
                }
                // Same pattern as the WeChat popup: the stored contact is updated only when
                // changed, and the letter is sent with "3" as the last argument.
                if (!phoneEdt.getText().toString().equals(mobileContact)) {
                    presenter.updateMobileContact(phoneEdt.getText().toString());
                }

                presenter.sendLetter("交换手机号：" + phoneEdt.getText().toString(), toUserId, "3");
                phonePopup.dismiss();
            }
        });
        phonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    // Reloads the conversation and schedules the next refresh every 30 seconds
    private Handler pollHandler = new Handler(Looper.getMainLooper()) {

        // Each message reloads the conversation and then posts the next what=0 message. If the
        // loop is started once, a single message stays pending until onDestroy removes it.
        @Override
        public void handleMessage(Message msg) {
            presenter.loadLetterDetail(letterId, toUserId);
            pollHandler.sendEmptyMessageDelayed(0, 30 * 1000);
        }
    };

}
