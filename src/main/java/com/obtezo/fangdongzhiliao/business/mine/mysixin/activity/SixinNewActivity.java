/*
 * Runs a message thread with one receiver. It reads the title, letter id, receiver id and an
 * optional sale house id from the launching intent, stores the ids on the presenter, and starts
 * several loads whose results come back through the LetterContract.LetterView callbacks. Messages
 * go out through presenter.sendHouseLetter from five sources: the text box, three fixed phrases, a
 * house picker overlay, and two popups, one for a WeChat number and one for a phone number. After
 * each send result the input is cleared and the thread is reloaded. showLetterDetail then replaces
 * the shown messages and scrolls to the end.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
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

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.HouseSelectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.SixinListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.LetterContract;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.presenter.SixinPresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.sixin.TopHouseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SixinNewActivity extends MvpBaseActivity<SixinPresenter> implements LetterContract.LetterView {

    @Bind(R.id.open_close)
    AppCompatImageView openClose;
    @Bind(R.id.top_house)
    TopHouseView topHouse;
    @Bind(R.id.message_edt)
    EditText messageEdt;

    /**
     * Each show call overwrites these fields with a newly built window and its widgets. The
     * anonymous button and dismiss listeners read the fields, not locals.
     */
    private PopupWindow wechatPopup;
    private TextView wxCancelBtn;
    private TextView wxConfirmBtn;
    private EditText wxIdEdt;
    private PopupWindow phonePopup;
    private TextView phoneCancelBtn;
    private TextView phoneConfirmBtn;
    private EditText phoneEdt;
    private SixinListAdapter sixinAdapter;
    private HouseSelectAdapter houseAdapter;
    @Bind(R.id.my_house_list)
    ListView myHouseList;
    @Bind(R.id.check_house_back)
    RelativeLayout checkHouseBack;
    @Bind(R.id.send_house)
    TextView sendHouse;

    @Bind(R.id.list_sixin)
    MyListView mSixinView;
    @Bind(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Both lists are the same objects handed to the adapters in initHouseList and initSixinList.
     * Refreshes clear and refill them in place and then notify; assigning a new list here would
     * leave an adapter showing the old one.
     */
    private List<SixinListHaveBean.DataBeanX.DataBean> sixinList = new ArrayList<>();
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sixin_new;
    }

    @Override
    protected void initData() {
        // Binding has to happen first because initViews is empty and every later step here uses
        // bound fields. For example, the two init methods set adapters on myHouseList and
        // mSixinView, which stay null until bound.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, getIntent().getStringExtra("name"));

        // Observers are registered before the letter id and receiver id are stored on the
        // presenter and before any request is issued.
        presenter.observeAll();
        // Each id is null when its extra is absent, and it is passed as-is to every later load and
        // send.
        presenter.letterId = getIntent().getStringExtra("letter_id");
        presenter.receiverId = getIntent().getStringExtra("to");

        // Both adapters are attached before any load starts, so the callbacks that refill the
        // lists and call notifyDataSetChanged find them in place.
        initHouseList();
        initSixinList();

        // The abnormal price is only requested when a non-empty "sale_house_id" extra was passed.
        if(!StringUtils.isEmpty(getIntent().getStringExtra("sale_house_id"))){
            presenter.loadAbnormalPrice(getIntent().getStringExtra("sale_house_id"));
        }

        presenter.loadMyHouses();
        presenter.loadUserHouses(presenter.receiverId);
        presenter.loadLetterDetail(presenter.letterId,presenter.receiverId);
        presenter.loadServicePrice();
    }

    private void initHouseList() {
        houseAdapter = new HouseSelectAdapter(activity, houseList);
        // The choice is recorded through the adapter's setSelectedPosition on each row click.
        // send_house_confirm reads only getSelectedPosition.
        myHouseList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        myHouseList.setAdapter(houseAdapter);
        myHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                houseAdapter.setSelectedPosition(position);
            }
        });
    }

    private void initSixinList() {
        sixinAdapter = new SixinListAdapter(activity,sixinList);
        mSixinView.setAdapter(sixinAdapter);
    }

    @OnClick({R.id.open_close,R.id.back_image,R.id.default1,R.id.default2,R.id.default3,R.id.send_num,R.id.jubao,R.id.message_send_text,R.id.send_wechat ,R.id.send_house,R.id.send_house_cancel,R.id.send_house_confirm,R.id.check_house_back})
    public void onViewClicked(View view) {
        // When FastClickChecker.isRapidCall() returns true, the tap is dropped before the switch
        // and none of the cases below run.
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()){
            case R.id.open_close:
                // The arrow tracks topHouse's state. Hiding it loads the down arrow into openClose
                // through Glide, and showing it loads the up arrow.
                if(topHouse.getVisibility() == View.VISIBLE){
                    topHouse.setVisibility(View.GONE);
                    Glide.with(activity).load(R.mipmap.message_icon_arrow_down).into(openClose);
                }else {
                    topHouse.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(R.mipmap.message_icon_arrow_up).into(openClose);
                }
                break;
            case R.id.back_image:
                finish();
                break;
            case R.id.send_wechat:
                showWechatPopup();
                break;
            case R.id.jubao:
                // Reports the current conversation target, passed as presenter.receiverId.
                PopupHelper.showReport(activity,"",presenter.receiverId,"2");
                break;
            case R.id.send_num:
                showPhonePopup();
                break;
            case R.id.message_send_text:
                // An empty box shows a toast and returns without sending. Whitespace-only text is
                // not empty to TextUtils.isEmpty and is sent. The box is cleared later, in
                // showSendResult, not here.
                String content = messageEdt.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShortToast(activity,"内容不能为空");
                    return;
                }
                // Typed text and the three preset phrases all go out with type "99" and an empty
                // house id. The house card uses "5" with an id, and the two popups use "2" and
                // "3".
                presenter.sendHouseLetter(content,presenter.receiverId,"99","");
                break;
            case R.id.default1:
                presenter.sendHouseLetter("房子还在吗?",presenter.receiverId,"99","");
                break;
            case R.id.default2:
                presenter.sendHouseLetter("价格能便宜点吗?",presenter.receiverId,"99","");
                break;
            case R.id.default3:
                presenter.sendHouseLetter("什么时候方便看房?",presenter.receiverId,"99","");
                break;
            case R.id.send_house:
                // Opens the checkHouseBack overlay holding the house list. send_house_cancel and a
                // successful confirm hide it again.
                checkHouseBack.setVisibility(View.VISIBLE);
                break;
            case R.id.check_house_back:
                // The overlay id is bound to onViewClicked but does nothing here. Having a click
                // listener makes the overlay clickable, so taps on it are consumed and do not
                // reach the views beneath.
                break;
            case R.id.send_house_cancel:
                checkHouseBack.setVisibility(View.GONE);
                break;
            case R.id.send_house_confirm:
                // A selected position below zero sends nothing and shows a toast. Otherwise the
                // title and id at that position of houseList are sent with type "5" and the
                // overlay closes. For example, with houses A, B, C and position 1 selected, B's
                // title and id are sent.
                if(houseAdapter.getSelectedPosition() >= 0){
                    presenter.sendHouseLetter(houseList.get(houseAdapter.getSelectedPosition()).getTitle(),presenter.receiverId,"5",houseList.get(houseAdapter.getSelectedPosition()).getId());
                    checkHouseBack.setVisibility(View.GONE);
                }else {
                    ToastUtils.showShortToast(activity,"请选择要发送的房源名片");
                }
                break;

        }
    }

    @Override
    public void showHouseList(NewMyHouseModel newMyHouseModel) {
        // A null model or a non-zero code leaves houseList and sendHouse as they were. Code 0
        // replaces the list wholesale, and sendHouse stays visible only while at least one house
        // is present; an empty result hides it.
        if(newMyHouseModel != null && newMyHouseModel.getCode() == 0){
            houseList.clear();
            houseList.addAll(newMyHouseModel.getData().getData());
            if(houseList.size()>0){
                sendHouse.setVisibility(View.VISIBLE);
            }else {
                sendHouse.setVisibility(View.GONE);
            }
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserHouses(NewMyHouseModel userHouses) {
        topHouse.bindHouses(userHouses);
    }

    /**
     * After each send result the input box is cleared and the same loadLetterDetail call made at
     * startup is repeated with the stored letter id and receiver id.
     */
    @Override
    public void showSendResult(String message) {
        messageEdt.setText("");
        presenter.loadLetterDetail(presenter.letterId,presenter.receiverId);
    }

    @Override
    public void showLetterDetail(SixinListHaveBean sixinListHaveBean) {
        // Uses the same guard as showHouseList: only code 0 replaces sixinList, so a failed reload
        // keeps the messages last shown.
        if(sixinListHaveBean != null && sixinListHaveBean.getCode() == 0){
            sixinList.clear();
            sixinList.addAll(sixinListHaveBean.getData().getData());
            sixinAdapter.notifyDataSetChanged();
            //列表刷新后滚动到底部
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scroll.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void showServicePrice(ServicePriceModel servicePriceModel) {
        topHouse.setServicePrice(servicePriceModel.getData().getPrice());
    }

    /**
     * 交换微信号
     */
    private void showWechatPopup() {
        // Each call inflates a new layout and builds a new window, so the box is refilled from the
        // saved number every time it opens.
        View wechatView = getLayoutInflater()
                .inflate(R.layout.pop_send_sixin, null);
        // Width is 80% of screen width in integer maths. A 1080-pixel screen gives 1080 * 8 / 10 =
        // 864, and multiplying before dividing keeps 8 / 10 from truncating to zero.
        wechatPopup = new PopupWindow(wechatView,
                DensityUtils.getScreenWidth(this.activity) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);

        wechatPopup.setOutsideTouchable(true);
        wechatPopup.setFocusable(true);
        wechatPopup.showAtLocation(Objects.requireNonNull(this.activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);

        ColorDrawable dw = new ColorDrawable(0x00);
        wechatPopup.setBackgroundDrawable(dw);
        // The activity is dimmed to 0.7 alpha while the window is open. The dismiss listener set
        // at the end restores 1.0 however the window closes.
        TitleBarHelper.setBackgroundAlpha(0.7F, this.activity);

        // weChatNo is read once per opening, and the confirm handler compares the entered text
        // against this value.
        final String weChatNo = (String) SharedPrefs.get("weChatNo", "");

        wxIdEdt = (EditText) wechatView.findViewById(R.id.edt_wx_id);
        assert weChatNo != null;
        if (!weChatNo.isEmpty()) {
            wxIdEdt.setText(weChatNo);
        }
        wxConfirmBtn = (TextView) wechatView.findViewById(R.id.confirm_btn);
        wxCancelBtn = (TextView) wechatView.findViewById(R.id.quxiao_btn);
        wxCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                wechatPopup.dismiss();
            }
        });
        wxConfirmBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (wxIdEdt.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(activity, "微信号不能为空");
                    return;
                } else {
                    // The saved number is updated only when the entered text differs from the
                    // value read at open. For example, with "abc" saved, typing "abd" updates and
                    // then sends, while typing "abc" only sends. Either way the message carries
                    // the "交换微信号：" prefix and type "2".
                    if(!wxIdEdt.getText().toString().equals(weChatNo)){
                        presenter.updateWeChatNo(wxIdEdt.getText().toString());
                    }
                    presenter.sendHouseLetter("交换微信号：" + wxIdEdt.getText().toString(),presenter.receiverId,"2","");
                    wechatPopup.dismiss();
                }
            }
        });
        wechatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1.0F, activity);
            }
        });
    }

    private void showPhonePopup(){
        View phoneView = getLayoutInflater().inflate(R.layout.pop_send_phone, null);
        phonePopup = new PopupWindow(phoneView, DensityUtils.getScreenWidth(this.activity) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        phonePopup.setOutsideTouchable(true);
        phonePopup.setFocusable(true);
        phonePopup.showAtLocation(Objects.requireNonNull(this.activity).findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00);
        phonePopup.setBackgroundDrawable(dw);
        TitleBarHelper.setBackgroundAlpha(0.7F, this.activity);
        // The phone number comes from ConfigPrefs rather than the SharedPrefs used by the WeChat
        // popup. The box is filled even when the value is the empty default.
        final String mobileContact = ConfigPrefs.getPrefs(activity).getString("mobile_contact", "");
        // The phone layout reuses the ids edt_wx_id, confirm_btn and quxiao_btn.
        phoneEdt = (EditText)phoneView.findViewById(R.id.edt_wx_id);
        phoneConfirmBtn = (TextView)phoneView.findViewById(R.id.confirm_btn);
        phoneCancelBtn = (TextView)phoneView.findViewById(R.id.quxiao_btn);
        phoneEdt.setText(mobileContact);
        phoneCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                phonePopup.dismiss();
            }
        });

        phoneConfirmBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checks run in order: empty text first, then StringUtils.isMobileNumber. Either
                // failure shows a toast and keeps the window open. A changed number is saved
                // through updateMobileContact before the "交换手机号：" message goes out with type "3".
                if (phoneEdt.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(activity, "手机号不能为空");
                    return;
                }else if(!StringUtils.isMobileNumber(phoneEdt.getText().toString())){
                    ToastUtils.showShortToast(activity, "请输入正确手机号");
                    return;
                } else {
                    if(!phoneEdt.getText().toString().equals(mobileContact)){
                        presenter.updateMobileContact(phoneEdt.getText().toString());
                    }
                    presenter.sendHouseLetter("交换手机号：" + phoneEdt.getText().toString(),presenter.receiverId,"3","");
                    phonePopup.dismiss();
                }
            }
        });

        phonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1.0F, activity);
            }
        });
    }

}
