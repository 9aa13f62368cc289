/*
 * Collects a custom house request and posts it to Second_hand_house/addPurposeRecord. The request
 * holds a price given either as a unit price (均价) or a total (总价), a purpose and a phone number.
 * initData finds the views before attaching listeners, so findViews must run first. The radio
 * group's listener sets priceType to 1 for unit price or 2 for total, swaps which price field is
 * visible and highlights the matching label. On submit the fields are read and checked in order. A
 * successful post shows a toast and closes the page one second later through finishHandler.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class MyCustomActivity extends YlBaseActivity implements View.OnClickListener {


    private RadioGroup priceTypeGroup;
    private RadioButton junjiaRadio;
    private RadioButton zongjiaRadio;
    private RelativeLayout junjiaLayout;
    private RelativeLayout zongjiaLayout;
    private EditText junjiaEdit;
    private EditText zongjiaEdit;
    private EditText detailEdit;
    private EditText phoneEdit;
    private TextView submitButton;
    private int selectedEditId;

    /**
     * Text copied from the inputs at each submit tap and read by submitRecord.
     */
    String junjiaPrice = "";
    String zongjiaPrice = "";
    String purpose = "";
    String contact = "";

    /**
     * 1 means unit price and 2 means total. It starts at 1 to match the unit field shown at start.
     * It is sent as "type" and decides which price parameter is filled.
     */
    private int priceType = 1;

    @SuppressLint("HandlerLeak")
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//收到消息后关闭页面
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_custom;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        findViews();
        bindListeners();
    }

    private void findViews() {
        TitleBarHelper.setTitle(this, "定制房源");
        priceTypeGroup = (RadioGroup) this.findViewById(R.id.custom_rg);
        junjiaRadio = (RadioButton) findViewById(R.id.rb_junjia);
        zongjiaRadio = (RadioButton) findViewById(R.id.rb_zongjia);
        junjiaLayout = (RelativeLayout) this.findViewById(R.id.ly_junjia);
        zongjiaLayout = (RelativeLayout) this.findViewById(R.id.ly_zongjia);
        // The unit price label starts highlighted, matching priceType 1.
        junjiaRadio.setTextColor(Color.parseColor("#fac95a"));
        junjiaEdit = (EditText) this.findViewById(R.id.edt_junjia);
        zongjiaEdit = (EditText) this.findViewById(R.id.edt_zongjia);

        detailEdit = (EditText) this.findViewById(R.id.edt_detail);
        phoneEdit = (EditText) this.findViewById(R.id.edt_phone);

        submitButton = (TextView) this.findViewById(R.id.custom_btn);
    }

    private void bindListeners() {
        junjiaEdit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden field's space in the layout, so the rows do
        // not shift when switching.
        zongjiaEdit.setVisibility(View.INVISIBLE);
        selectedEditId = R.id.edt_junjia;
        junjiaLayout.setOnClickListener(this);
        zongjiaLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        priceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two buttons leave priceType unchanged.
                switch (checkedId) {
                    case R.id.rb_junjia:
                        priceType = 1;
                        selectJunjia();
                        break;
                    case R.id.rb_zongjia:
                        priceType = 2;
                        selectZongjia();
                        break;
                }
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void selectJunjia() {
        junjiaEdit.setVisibility(View.VISIBLE);
        // Black marks the unselected label and #fac95a the selected one; selectZongjia mirrors
        // this.
        zongjiaRadio.setTextColor(Color.parseColor("#000000"));
        junjiaRadio.setTextColor(Color.parseColor("#fac95a"));
        zongjiaEdit.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("ResourceAsColor")
    private void selectZongjia() {
        zongjiaEdit.setVisibility(View.VISIBLE);
        junjiaRadio.setTextColor(Color.parseColor("#000000"));
        zongjiaRadio.setTextColor(Color.parseColor("#fac95a"));
        junjiaEdit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_junjia:
                // Tapping a row checks its radio button, which updates priceType.
                junjiaRadio.setChecked(true);
                selectJunjia();
                break;
            case R.id.ly_zongjia:
                zongjiaRadio.setChecked(true);
                selectZongjia();
                break;
            case R.id.custom_btn:
                // Both price fields are read, but only the one matching priceType is checked, so
                // the other may be empty.
                junjiaPrice = junjiaEdit.getText().toString();
                zongjiaPrice = zongjiaEdit.getText().toString();
                purpose = detailEdit.getText().toString();
                contact = phoneEdit.getText().toString();
                // Example: with priceType 2 and an empty total field, the 请输入总价 toast is shown and
                // nothing is sent, whatever the unit field holds.
                if (priceType == 1) {
                    if (TextUtils.isEmpty(junjiaPrice)) {
                        ToastUtils.showShortToast(activity, "请输入均价");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(zongjiaPrice)) {
                        ToastUtils.showShortToast(activity, "请输入总价");
                        return;
                    }
                }


                // Checking stops at the first empty field, so only one toast is shown per tap.
                if (TextUtils.isEmpty(purpose)) {
                    ToastUtils.showShortToast(activity, "请输入购房目的");
                    return;
                }

                if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showShortToast(activity, "请输入手机号");
                    return;
                }

                // Reached only when the chosen price, the purpose and the contact are all
                // non-empty.
                submitRecord();

                break;
        }

    }

    private void submitRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid comes from the config preferences and is 1 when none is stored.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("type", String.valueOf(priceType));

        // Example: priceType 1 with 12000 in the unit field sends price_unit=12000 and an empty
        // price_tol; priceType 2 does the reverse with the total.
        if (priceType == 1) {
            params.put("price_unit", junjiaPrice);
            params.put("price_tol", "");
        } else {
            params.put("price_unit", "");
            params.put("price_tol", zongjiaPrice);
        }

        params.put("purpose", purpose);
        params.put("contact", contact);
        String url = ApiUrls.baseUrl + "Second_hand_house/addPurposeRecord";

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The response body is not read; any success callback counts as published.
                ToastUtils.showShortToast(activity, "发布成功");
                // A worker thread sleeps one second before messaging the handler, so the toast
                // shows before the page closes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message message = new Message();
                            finishHandler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(String errMsg) {
                // The server's error text is shown and the page stays open so the user can retry.
                ToastUtils.showShortToast(activity, errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
