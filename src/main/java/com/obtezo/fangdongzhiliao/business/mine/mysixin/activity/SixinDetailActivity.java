/*
 * Runs one private-message conversation, built from intent extras naming the other user, the
 * letter and a house shown as a card at the top. initViews binds views, reads the extras, asks the
 * presenter for the user's houses and starts a self-repeating 30-second reload of the
 * conversation. initData fills the views and adapters from fields that initViews sets, so it
 * depends on initViews running first. The presenter answers through showSixinList, onLetterSent
 * and showHouses. Clicks go through onViewClicked, which sends text, opens popups to share a
 * WeChat id or phone number, or opens a panel for picking one of the user's houses to send as a
 * card.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.AppStorage;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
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

public class SixinDetailActivity extends YlBaseActivity implements SixinView {
    @Bind(R.id.message_send_text)
    TextView sendBtn;
    @Bind(R.id.list_sixin)
    MyListView mListView;
    @Bind(R.id.message_edt)
    EditText edt;
    @Bind(R.id.send_wechat)
    TextView sendWechat;
    @Bind(R.id.send_num)
    TextView sendNum;
    @Bind(R.id.house_img)
    ImageView houseImg;
    @Bind(R.id.house_title)
    TextView houseTitle;
    @Bind(R.id.house_price)
    TextView housePrice;
    @Bind(R.id.house_desc)
    TextView house_desc;
    @Bind(R.id.house_ly)
    CardView houseLy;
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_title)
    TextView tabTopTitle;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.layout_top)
    LinearLayout layoutTop;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.jubao)
    TextView jubao;
    @Bind(R.id.send_house)
    TextView sendHouse;
    @Bind(R.id.my_house_list)
    ListView myHouseList;
    @Bind(R.id.check_house_back)
    RelativeLayout checkHouseBack;
    /**
     * Read from the "ids" extra; 0 when the extra is absent.
     */
    int sixinId = 0;
    SixinListAdapter sixinAdapter;
    /**
     * Recipient passed with every send, report and detail reload.
     */
    String toUser;
    /**
     * Used together with toUser on every reload of the conversation.
     */
    String letterId;
    String houseId;
    String messageContent;
    /**
     * This field and the next three come from intent extras in initViews and are shown on the
     * house card by initData.
     */
    String houseDesc;
    String houseAddress;
    String housePriceText;
    String houseImgUrl;


    /**
     * Popup width is 80% of this, e.g. 1080 * 8 / 10 = 864.
     */
    private int screenWidth;
    /**
     * Shared with sixinAdapter and refilled in place, so the adapter always sees the current
     * messages without being recreated.
     */
    private List<SixinListHaveBean.DataBeanX.DataBean> sixinList = new ArrayList<>();
    private PopupWindow weChatPopup;
    private EditText weChatEdit;
    private TextView weChatConfirmBtn;
    private TextView weChatCancelBtn;
    private PopupWindow phonePopup;
    private EditText phoneEdit;
    private TextView phoneConfirmBtn;
    private TextView phoneCancelBtn;
    private HouseSelectAdapter houseAdapter;
    /**
     * Shared with houseAdapter in the same way; confirm indexes into it with the adapter's
     * selected position.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private ArrayList<String> selectedNames;

    LetterPresenter sixinPresenter;

    //每30秒刷新一次私信详情
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        // Reloads the conversation and then schedules itself again 30000 ms later, so only one
        // message is ever pending. Runs on the main thread, so presenter calls start there.
        @Override
        public void handleMessage(Message msg) {
            sixinPresenter.loadLetterDetail(letterId, toUser);
            refreshHandler.sendEmptyMessageDelayed(0, 30000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, which the presenter callbacks guard against.
        ButterKnife.unbind(this.activity);
        // Cancels the pending reload; without this the loop would keep calling the presenter after
        // the screen is gone.
        refreshHandler.removeMessages(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sixin_detail;
    }

    @Override
    protected void initData() {
        screenWidth = AppStorage.getInstance().getScreenWidth(activity);
        tabTopTitle.setText(getIntent().getStringExtra("name"));
        house_desc.setText(houseDesc);
        houseTitle.setText(houseAddress);
        housePrice.setText(housePriceText);
        // Shows a placeholder while loading and rounds the corners with radius 8. dontAnimate
        // avoids a fade that can clash with the transform.
        Glide.with(activity).load(houseImgUrl).placeholder(R.mipmap.image_back_place).transform(new RoundedCornerTransform(activity, 8)).dontAnimate().into(houseImg);
        sixinAdapter = new SixinListAdapter(activity, sixinList);
        mListView.setAdapter(sixinAdapter);
        houseAdapter = new HouseSelectAdapter(activity, houseList);
        // The selection shown and sent is the adapter's selected position, which the item click
        // listener below sets and the confirm button reads.
        myHouseList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        myHouseList.setAdapter(houseAdapter);
        myHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SixinDetailActivity.this.houseAdapter.setSelectedPosition(position);
                // Redraws the rows so the highlight moves to the tapped house.
                SixinDetailActivity.this.houseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViews() {
        // Must run before initData touches any bound view.
        ButterKnife.bind(this.activity);
        sixinPresenter = new LetterPresenter(activity, this);
        // The answer arrives in showHouses, which reveals the send-house button.
        sixinPresenter.loadHouseList();
        sixinId = getIntent().getIntExtra("ids", 0);
        toUser = getIntent().getStringExtra("to");
        letterId = getIntent().getStringExtra("letter_id");
        houseId = getIntent().getStringExtra("house_id");
        houseDesc = getIntent().getStringExtra("desc");
        houseAddress = getIntent().getStringExtra("address");
        housePriceText = getIntent().getStringExtra("price");
        houseImgUrl = getIntent().getStringExtra("img");
        // Starts the polling loop without delay. It runs once the main loop processes it, after
        // all extras above are stored.
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void showSixinList(SixinListHaveBean list) {
        // mListView is null once the screen is unbound, which guards against a response arriving
        // after onDestroy.
        if (list != null && mListView != null) {
            sixinList.clear();
            // Replaces the whole list rather than appending, since each reload returns the full
            // conversation.
            sixinList.addAll(list.getData().getData());
            sixinAdapter.notifyDataSetChanged();
            // Targets a position at the end of the list so the newest message is in view.
            mListView.setSelection(sixinList.size());
        }
    }

    @Override
    public void onLetterSent() {
        // The field is null after unbind if the send response arrives late.
        if (edt == null) {
            return;
        }
        edt.setText("");
        // Reloads at once so the sent message appears without waiting up to 30 seconds for the
        // next poll.
        sixinPresenter.loadLetterDetail(letterId, toUser);
    }

    @Override
    public void showHouses(NewMyHouseModel houses) {
        // Only code 0 counts as success. The send-house button is shown only when the user has at
        // least one house and is never hidden again here.
        if (houses != null && houses.getCode() == 0 && sendHouse != null) {
            houseList.clear();
            houseList.addAll(houses.getData().getData());
            if (houseList.size() > 0) {
                sendHouse.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.send_wechat, R.id.send_num, R.id.message_send_text, R.id.house_ly, R.id.back_image, R.id.jubao, R.id.send_house, R.id.check_house_back, R.id.send_house_cancel, R.id.send_house_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_send_text:
                // An empty input only shows a toast; nothing is sent.
                messageContent = edt.getText().toString();
                if (TextUtils.isEmpty(messageContent)) {
                    ToastUtils.showShortToast(activity, "内容不能为空");
                } else {
                    sixinPresenter.sendLetter(messageContent, toUser);
                }
                break;
            // Tapping the house card and tapping back both close the screen.
            case R.id.house_ly:
                this.finish();
                break;
            case R.id.back_image:
                this.finish();
                break;
            case R.id.jubao:
                PopupHelper.showReport(activity, houseId, toUser, "2");
                break;
            case R.id.send_wechat:
                showWeChatDialog();
                break;
            case R.id.send_num:
                showPhoneDialog();
                break;
            case R.id.send_house:
                // Shows the house picker overlay; cancel hides it, and confirm hides it only after
                // a successful pick.
                checkHouseBack.setVisibility(View.VISIBLE);
                break;
            case R.id.send_house_cancel:
                checkHouseBack.setVisibility(View.GONE);
                break;
            case R.id.send_house_confirm:
                // A negative position means no house is chosen yet.
                if (houseAdapter.getSelectedPosition() >= 0) {
                    // Sends the chosen house's title and id as a letter of type "5".
                    sixinPresenter.sendHouseLetter(houseList.get(houseAdapter.getSelectedPosition()).getTitle(), toUser, houseList.get(houseAdapter.getSelectedPosition()).getId(), "5");
                    checkHouseBack.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShortToast(activity, "请选择要发送的房源名片");
                }
                break;
        }
    }

    /**
     * Builds a new popup on each call and overwrites the popup fields, so only the latest dialog
     * is reachable from them.
     */
    private void showWeChatDialog() {
        View weChatView = getLayoutInflater().inflate(R.layout.pop_send_sixin, null);
        //宽为屏幕的80%，高包裹内容
        weChatPopup = new PopupWindow(weChatView, screenWidth * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置外层可点击
        weChatPopup.setOutsideTouchable(true);
        //点击外部可以关闭popUupWindow
        weChatPopup.setFocusable(true);
        // Centers the popup over the window's root view; setFocusable(true) lets the edit box take
        // input and an outside touch dismiss it.
        weChatPopup.showAtLocation(Objects.requireNonNull(this.activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0
        );
        // A transparent background drawable is what makes the outside-touch dismissal take effect
        // on older platform versions.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        weChatPopup.setBackgroundDrawable(dw);
        //弹窗显示时背景变暗
        TitleBarHelper.setBackgroundAlpha(0.7f, this.activity);
        // Prefills the WeChat id saved earlier; the default is an empty string.
        String weChatNo = ConfigPrefs.getPrefs(this.activity).getString("weChatNo", "");
        weChatEdit = (EditText) weChatView.findViewById(R.id.edt_wx_id);
        assert weChatNo != null;
        if (!weChatNo.isEmpty()) {
            weChatEdit.setText(weChatNo);
        }
        weChatConfirmBtn = (TextView) weChatView.findViewById(R.id.confirm_btn);
        weChatCancelBtn = (TextView) weChatView.findViewById(R.id.quxiao_btn);
        weChatCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SixinDetailActivity.this.weChatPopup.dismiss();
            }
        });
        weChatConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (weChatEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(SixinDetailActivity.this.activity, "微信号不能为空");
                    return;
                }
                // Stores the id only when it differs from the value read when the dialog opened,
                // which avoids a redundant update.
                if (!weChatEdit.getText().toString().equals(weChatNo)) {
                    sixinPresenter.updateWeChatNo(weChatEdit.getText().toString());
                }
                // Sends the id with a fixed prefix as a letter of type "2".
                sixinPresenter.sendLetter("交换微信号：" + weChatEdit.getText().toString(), toUser, "2");
                weChatPopup.dismiss();
            }
        });
        // Restores full brightness however the popup closes: cancel, confirm or a touch outside
        // it.
        weChatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, SixinDetailActivity.this.activity);
            }
        });
    }

    /**
     * Works the same way as the WeChat dialog, but also checks the phone number's format and
     * always fills the edit box, even with an empty saved value.
     */
    private void showPhoneDialog() {
        View phoneView = getLayoutInflater().inflate(R.layout.pop_send_phone, null);
        //宽为屏幕的80%，高包裹内容
        phonePopup = new PopupWindow(phoneView, screenWidth * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置外层可点击
        phonePopup.setOutsideTouchable(true);
        //点击外部可以关闭popUupWindow
        phonePopup.setFocusable(true);
        phonePopup.showAtLocation(Objects.requireNonNull(this.activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0
        );
        ColorDrawable dw = new ColorDrawable(0x00000000);
        phonePopup.setBackgroundDrawable(dw);
        //弹窗显示时背景变暗
        TitleBarHelper.setBackgroundAlpha(0.7f, this.activity);
        String mobileContact = ConfigPrefs.getPrefs(this.activity).getString("mobile_contact", "");
        phoneEdit = (EditText) phoneView.findViewById(R.id.edt_wx_id);
        phoneConfirmBtn = (TextView) phoneView.findViewById(R.id.confirm_btn);
        phoneCancelBtn = (TextView) phoneView.findViewById(R.id.quxiao_btn);
        phoneEdit.setText(mobileContact);
        phoneCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phonePopup.dismiss();
            }
        });
        phoneConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(SixinDetailActivity.this.activity, "手机号不能为空");
                    return;
                }
                // A value that is not empty but fails the mobile number check stops here, with its
                // own toast.
                if (!StringUtils.isMobileNumber(phoneEdit.getText().toString())) {
                    ToastUtils.showShortToast(SixinDetailActivity.this.activity, "请输入正确手机号");
                    return;
                }
                if (!phoneEdit.getText().toString().equals(mobileContact)) {
                    sixinPresenter.updateMobileContact(phoneEdit.getText().toString());
                }
                // Sends the number as a letter of type "3" after an update that runs only if the
                // number changed.
                sixinPresenter.sendLetter("交换手机号：" + phoneEdit.getText().toString(), toUser, "3");
                phonePopup.dismiss();
            }
        });
        phonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, SixinDetailActivity.this.activity);
            }
        });
    }
}
