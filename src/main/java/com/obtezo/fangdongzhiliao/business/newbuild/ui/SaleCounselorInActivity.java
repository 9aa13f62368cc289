/*
 * Lets a user sign up as a sales counselor through a form. The form collects a name, job, company
 * and three uploaded images, plus either an existing building picked from a bottom-sheet wheel or
 * the name of a new building. initData binds the views, builds the agreement text and the picker
 * dialog, and asks the presenter for the counselor detail and the building list; the presenter
 * answers through the show* callbacks. Each image goes through ImagePicker and then
 * presenter.uploadImage, and each result fills cardPath, photoPath or qrCodePath. submit validates
 * the form in a fixed order and sends a map to one of two presenter calls, chosen by the radio
 * button.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogCancelListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SaleCounselorInContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SaleCounselorInPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.list.ListSource;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.lib.WheelView;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 置业顾问入驻
 */

public class SaleCounselorInActivity extends MvpBaseActivity<SaleCounselorInPresenter> implements SaleCounselorInContract.View2 {


    @Bind(R.id.check_xieyi)
    CheckBox checkXieyi;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_work)
    EditText edtWork;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.choose_new_build)
    TextView chooseNewBuild;
    @Bind(R.id.edt_build_name)
    EditText edtBuildName;
    @Bind(R.id.edt_company_name)
    EditText edtCompanyName;
    @Bind(R.id.join_in_layout)
    LinearLayout joinInLayout;
    @Bind(R.id.create_layout)
    LinearLayout createLayout;

    /**
     * Taken from the "build_id" extra or from the counselor detail, and passed to
     * presenter.deleteCounselor() on submit.
     */
    private String buildId = "";
    /**
     * Server paths of the three uploaded images. showUploadedImage fills them, and the matching
     * delete button resets each to "". submit refuses to send while any of them is empty.
     */
    private String cardPath = "";
    private String photoPath = "";
    private String qrCodePath = "";
    /**
     * Name and id of the building chosen in the picker dialog. Only the dialog's confirm button
     * sets them, and submit sends them only when rb1 is checked.
     */
    private String buildName = "";
    private String newHouseId = "";

    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.del1)
    ImageView del1;
    @Bind(R.id.del2)
    ImageView del2;
    @Bind(R.id.del3)
    ImageView del3;


    /**
     * allBuildings keeps the full list from the presenter, while filteredBuildings is what the
     * wheel shows. Wheel positions therefore index into filteredBuildings, not allBuildings.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> allBuildings = new ArrayList<>();
    private List<NewBuildingModel.DataBeanX.DataBean> filteredBuildings = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_counselor_in;
    }

    @Override
    protected void initData() {
        // Binding must come first, because setupAgreement and the listeners below use the bound
        // fields.
        ButterKnife.bind(activity);
        TitleBarHelper.setupTitleBar(activity, "入驻售楼顾问");
        setupAgreement();
        // The dialog, and with it wheelView, must exist before loadNewBuildings, because its reply
        // calls setWheelData.
        initNewBuildDialog();
        presenter.observeData();
        // With a build id supplied by the caller, presenter.loadCounselorDetail() is never called.
        if (StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            presenter.loadCounselorDetail();
        } else {
            buildId = getIntent().getStringExtra("build_id");
        }
        // rb1 shows the join section and rb2 shows the create section. INVISIBLE keeps the hidden
        // section's space in the layout.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        joinInLayout.setVisibility(View.VISIBLE);
                        createLayout.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb2:
                        joinInLayout.setVisibility(View.INVISIBLE);
                        createLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        presenter.loadNewBuildings();
    }

    @Override
    public void setupStatusBar() {

    }

    @Override
    public void showNewBuildings(NewBuildingModel data) {
        // Only a code-0 reply with at least one building replaces allBuildings. A null, failed or
        // empty reply leaves both lists and the wheel unchanged.
        if (data != null && data.getCode() == 0) {
            if (data.getData().getData().size() > 0) {
                allBuildings.clear();
                allBuildings.addAll(data.getData().getData());
                filteredBuildings.addAll(data.getData().getData());
                setWheelData(filteredBuildings);
            }
        }
    }

    @Override
    public void showHead(HeadBean headBean) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showHeadWithFlag(HeadBean headBean, boolean show) {
        // The server message is shown as a toast for any non-null reply, but only code 1 moves on.
        // With the flag true, the new-building screen opens prefilled with the typed building and
        // company names. With the flag false, the success screen opens and this activity closes.
        if (headBean != null) {
            ToastUtils.showShortToast(activity, headBean.getMsg());
            if (headBean.getCode() == 1) {
                if (show) {
                    //新建楼盘
                    ActivityNavigator.openSetNewBuildingWithNames(activity, edtBuildName.getText().toString(), edtCompanyName.getText().toString());
                } else {
                    //提交成功
                    activity.startActivity(new Intent(activity, CounselorJoinSuccessActivity.class));
                    finish();
                }
            }
        }
    }

    @Override
    public void showCounselorDetail(V2CounselorDetailModel data) {
        if (data != null) {
            // A code-0 detail with a non-null id means the user is already a counselor. In that
            // case buildId takes the new_house_id, and both dialog buttons finish the activity;
            // the confirm button first opens the manager screen.
            if (data.getCode() == 0 && data.getData().getId() != null) {

                this.buildId = data.getData().getNew_house_id();
                DialogUtils.showConfirmDialog(activity, "您已经成为置业顾问，是否前往楼盘管理", new ClickListener() {
                    @Override
                    public void onClick(DialogView dialogView) {
                        //跳楼盘管理
                        ActivityNavigator.openCounselorManager(activity);
                        finish();
                    }
                }, new DialogCancelListener() {
                    @Override
                    public void onCancel(DialogView dialogView) {
                        finish();
                    }
                });
            } else {
                // Any other non-null reply clears buildId and overwrites the caller's value; a
                // null reply changes nothing.
                this.buildId = "";
            }
        }
    }

    @Override
    public void showUploadedImage(UpLoadImageBean data, String slot) {
        if (data != null && data.getCode() == 0) {
            if (data.getData().getStatus() == 1) {
                // slot is the imageType passed to presenter.uploadImage() in uploadImage(), with
                // "1" for the card, "2" for the photo and "3" for the QR code; any other value is
                // ignored.
                switch (slot) {
                    case "1":
                        cardPath = data.getData().getPath();
                        Glide.with(activity).load(cardPath).into(img1);
                        del1.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        photoPath = data.getData().getPath();
                        Glide.with(activity).load(photoPath).into(img2);
                        del2.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        qrCodePath = data.getData().getPath();
                        Glide.with(activity).load(qrCodePath).into(img3);
                        del3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Builds the checkbox label from plain text followed by a clickable agreement title. Tapping
     * the title opens AppConfig.serviceAgreementUrl in a web page; it is drawn in blue, without
     * underline, on white.
     */
    private void setupAgreement() {
        SpannableString ss = new SpannableString("我已阅读并同意");
        SpannableString ss2 = new SpannableString("《和房东直接聊置业顾问入驻协议》");
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWebPage(activity, AppConfig.serviceAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4E7CEF"));
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#FFFFFF");
            }
        }, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkXieyi.append(ss);
        checkXieyi.append(ss2);
        // Without LinkMovementMethod, taps on the ClickableSpan would not be delivered.
        checkXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.confirm, R.id.del1, R.id.del2, R.id.del3, R.id.choose_new_build, R.id.join_reason})
    public void onViewClicked(View view) {
        // Image ids start an upload, tagged with the slot number that showUploadedImage later
        // matches. Delete ids clear that slot's path and restore its placeholder image, and
        // confirm runs submit.
        switch (view.getId()) {
            case R.id.join_reason:
                Intent intent = new Intent(activity, CounselorExpActivity.class);
                startActivity(intent);
                break;
            case R.id.choose_new_build:
                showNewBuildDialog();
                break;
            case R.id.img1:
                uploadImage("1");
                break;
            case R.id.img2:
                uploadImage("2");
                break;
            case R.id.img3:
                uploadImage("3");
                break;
            case R.id.del1:
                cardPath = "";
                Glide.with(activity).load(R.mipmap.card_back_img).into(img1);
                del1.setVisibility(View.GONE);
                break;
            case R.id.del2:
                photoPath = "";
                Glide.with(activity).load(R.mipmap.photo_back_img).into(img2);
                del2.setVisibility(View.GONE);
                break;
            case R.id.del3:
                qrCodePath = "";
                Glide.with(activity).load(R.mipmap.qr_code_back_img).into(img3);
                del3.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                submit();
                break;
        }
    }

    /**
     * Lets the user pick one image and uploads the first path, with imageType as the slot. An
     * empty pick uploads nothing, and the result arrives later in showUploadedImage.
     */
    private void uploadImage(String imageType) {

        ImagePicker.getInstance().pick(activity, 1, new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagesPicked(List<String> result) {
                if (result.size() > 0) {
                    presenter.uploadImage(result.get(0), imageType);
                }

            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: agreement, name, job,
     * building, company, then all three images. For the building, rb1 needs a picked id and rb2
     * needs a typed name. Example: with rb2 checked and both building and company blank, only the
     * building-name toast appears.
     */
    private void submit() {
        if (!checkXieyi.isChecked()) {
            ToastUtils.showShortToast(activity, "请阅读并同意《和房东直接聊置业顾问入驻协议》");
            return;
        } else if (StringUtils.isEmpty(edtName.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入姓名");
            return;
        } else if (StringUtils.isEmpty(edtWork.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入职务");
            return;
        } else if (rg.getCheckedRadioButtonId() == R.id.rb1 && StringUtils.isEmpty(newHouseId)) {
            ToastUtils.showShortToast(activity, "请关联已有楼盘");
            return;
        } else if (rg.getCheckedRadioButtonId() == R.id.rb2 && StringUtils.isEmpty(edtBuildName.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入楼盘名称");
            return;
        } else if (StringUtils.isEmpty(edtCompanyName.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入公司名称");
            return;
        } else if (cardPath.isEmpty() || photoPath.isEmpty() || qrCodePath.isEmpty()) {
            ToastUtils.showShortToast(activity, "请上传名片/工牌、本人在案场合影、微信二维码");
            return;
        }
        // deleteCounselor runs before the new submission is built, with whatever buildId holds at
        // that moment, which may be "".
        presenter.deleteCounselor(buildId);
        Map<String, String> map = new HashMap<>();
        // The uid read from SharedPrefs is turned into a String by concatenation, because the map
        // holds only strings.
        map.put("uid", "" + SharedPrefs.get("uid", 0));
        map.put("realname", edtName.getText().toString());//真实姓名
        map.put("job", edtWork.getText().toString());//职务
        map.put("company", edtCompanyName.getText().toString());//公司名称
        map.put("qrcode", qrCodePath);//微信二维码
        map.put("card", cardPath);//名片工牌
        map.put("photo", photoPath);//合影照片
        map.put("invite_mobile", "");
        // rb1 sends the picked building's name and id through submitCounselors. Any other choice
        // sends the typed name with an empty id through submitWithNewBuilding.
        if (rg.getCheckedRadioButtonId() == R.id.rb1) {
            map.put("new_build_name", buildName);//楼盘名称
            map.put("new_house_id", newHouseId);//楼盘id
            presenter.submitCounselors(map);
        } else {
            map.put("new_build_name", edtBuildName.getText().toString());//楼盘名称
            map.put("new_house_id", "");//楼盘id
            presenter.submitWithNewBuilding(map);
        }

    }

    OptionsPickerView dialogHelper = null;
    /**
     * initNewBuildDialog sets bottomDialog and wheelView once, and they are reused each time the
     * picker opens.
     */
    Dialog bottomDialog = null;
    WheelView wheelView;

    private void initNewBuildDialog() {

        bottomDialog = new Dialog(activity, R.style.date_picker_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_sel_new_build_bottom_dialog,
                null);
        bottomDialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Sets the sheet's width to the full screen width.
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        wheelView = (WheelView) view.findViewById(R.id.options1);
        SuperShapeEditText searchEdit = (SuperShapeEditText) view.findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text rebuilds filteredBuildings from the buildings whose name contains
                // it; empty text restores the full list.
                if (!StringUtils.isEmpty(s.toString())) {
                    filteredBuildings.clear();
                    for (int i = 0; i < allBuildings.size(); i++) {
                        // The loop stops early if the edit's current text no longer equals s.
                        if (s.toString().equals(searchEdit.getText().toString())) {
                            if (allBuildings.get(i).getName().contains(s)) {
                                filteredBuildings.add(allBuildings.get(i));
                            }
                        } else {
                            break;
                        }

                    }
                } else {
                    filteredBuildings.clear();
                    filteredBuildings.addAll(allBuildings);
                }
                // When nothing matches, the full list comes back, so the wheel never goes empty
                // while buildings exist. Example: with buildings "A" and "AB", typing "B" keeps
                // only "AB", and typing "C" shows both.
                if (filteredBuildings.size() == 0) {
                    filteredBuildings.clear();
                    filteredBuildings.addAll(allBuildings);
                }
                // setWheelData resets the selection to 0, so every keystroke moves the wheel back
                // to the top.
                setWheelData(filteredBuildings);
            }
        });
        wheelView.setCyclic(false);
        TextView cancelView = (TextView) view.findViewById(R.id.cancel);
        TextView confirmView = (TextView) view.findViewById(R.id.confirm);
        cancelView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                bottomDialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The wheel was given filteredBuildings by setWheelData, so its position picks the
                // id and name from the list as currently filtered.
                newHouseId = filteredBuildings.get(wheelView.getCurrentItem()).getId();
                buildName = filteredBuildings.get(wheelView.getCurrentItem()).getName();
                chooseNewBuild.setText(filteredBuildings.get(wheelView.getCurrentItem()).getName());
                chooseNewBuild.setTextColor(Color.parseColor("#444444"));
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.pop_show_hide_bottom);
        // Clearing the search on dismiss fires afterTextChanged with empty text, which restores
        // the full list for the next time the dialog opens.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                searchEdit.setText("");
            }
        });
    }

    /**
     * The dialog opens only when filteredBuildings holds buildings, which first happens after a
     * successful showNewBuildings.
     */
    private void showNewBuildDialog() {
        if (filteredBuildings.size() > 0) {
            bottomDialog.show();
        } else {
            ToastUtils.showShortToast(activity, "暂无可选择的楼盘");
        }
    }

    /**
     * Wraps the given list in a fresh adapter and selects its first item.
     */
    private void setWheelData(List<NewBuildingModel.DataBeanX.DataBean> builds) {
        wheelView.setAdapter(new ListSource<>(builds));
        wheelView.setCurrentItem(0);
    }
}
