/*
 * Form screen for booking a viewing of a building. The page title comes from the launching
 * intent's title extra, and the name and phone fields are checked twice. While the user types, two
 * identical watchers recolour the confirm button. On tap, onViewClicked checks the fields again
 * and shows a toast for the first failure. Otherwise it posts the booking with the buildId extra,
 * the stored uid and the form values, and a success code closes the screen two seconds later.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class AddBuildActivity extends YlBaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initData and are null before that.
     */
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.confirm)
    SuperShapeTextView confirm;
    @Bind(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_build;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // String concatenation turns a missing title extra into the text null instead of throwing.
        String pageTitle = getIntent().getStringExtra("title") + "-预约看房";
        TitleBarHelper.setupTitleBar(this.activity, pageTitle);
        // Binding must come before title.setText and the watcher setup below, since they all use
        // bound fields.
        ButterKnife.bind(this);
        title.setText(pageTitle);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button turns light grey when the name is empty or the phone has fewer than
                // 11 characters. For example, name "A" with a 10-digit phone stays grey, and the
                // eleventh digit switches it to the other fill colour. Longer phone entries also
                // pass this check.
                if (editName.getText().toString().isEmpty() || editPhone.getText().toString().isEmpty() || editPhone.getText().toString().length() < 11) {
                    confirm.getSuperManager().setSolidColor(Color.parseColor("#DDDDDD"));
                } else {
                    confirm.getSuperManager().setSolidColor(Color.parseColor("#fac95a"));
                }
            }
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the same rule as the name watcher, so the colour is right whichever
                // field changes last.
                if (editName.getText().toString().isEmpty() || editPhone.getText().toString().isEmpty() || editPhone.getText().toString().length() < 11) {
                    confirm.getSuperManager().setSolidColor(Color.parseColor("#DDDDDD"));
                } else {
                    confirm.getSuperManager().setSolidColor(Color.parseColor("#fac95a"));
                }
            }
        });
        // This runs after both watchers are registered, so prefilling the saved phone also updates
        // the button colour.
        editPhone.setText("" + SharedPrefs.get("phone", ""));
    }


    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure: blank name, then a phone under 11
        // characters, then StringUtils.isMobileNumber.
        if (StringUtils.isBlankStrict(editName.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入姓名");
        } else if (editPhone.getText().toString().isEmpty() || editPhone.getText().toString().length() < 11) {
            ToastUtils.showShortToast(activity, "请输入手机号");
        } else if (!StringUtils.isMobileNumber(editPhone.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入正确手机号");

        } else {
            Map <String, String> params = new HashMap <>();
            params.put("build_id", "" + getIntent().getStringExtra("buildId"));
            // The uid defaults to 0 when none is stored, which sends "0".
            params.put("uid", "" + SharedPrefs.get("uid", 0));
            params.put("username", editName.getText().toString());
            params.put("channel", "5");
            params.put("mobile", editPhone.getText().toString());
            params.put("source", "");
            HttpRequestManager.getInstance().post(ApiUrls.getHouseBookUrl(), params, new HttpCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String response) {
                    // The server message is shown whatever the code is; only code 1 leads to
                    // closing the screen.
                    HeadBean headBean = new Gson().fromJson(response, HeadBean.class);
                    ToastUtils.showShortToast(getApplicationContext(), headBean.getMsg());
                    if (headBean.getCode() == 1) {
                        // finish runs 2000 ms after the toast is shown. The null check skips it
                        // when activity is unset.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (activity != null) {
                                    finish();
                                }
                            }
                        }, 2000);
                    }
                }

                @Override
                public void onError(String msg) {
                    // Errors only show a toast, and the form stays filled for another try.
                    ToastUtils.showShortToast(getApplicationContext(), msg);
                }
            });
        }
    }
}
