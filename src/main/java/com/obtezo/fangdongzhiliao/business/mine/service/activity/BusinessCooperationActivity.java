/*
 * Collects a business cooperation request made of WeChat name, e-mail, description and up to three
 * uploaded images, then submits it together with the stored nickname and phone. Images go from the
 * picker to presenter.uploadImages and then to showUpload, which adds the server path to
 * imagePaths. ImageGridAdapter shares that list, so additions here and deletions in the grid both
 * change what submitForm sends. A non-null showHead result opens BusinessSuccessActivity and
 * closes this screen, and showCodeImg reveals the code image.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.adapter.ImageGridAdapter;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.BusinessView;
import com.obtezo.fangdongzhiliao.business.mine.service.presenter.BusinessPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCooperationActivity extends MvpBaseActivity<BusinessPresenter> implements BusinessView.BusinessCooperationView {


    @Bind(R.id.gv_img)
    MyGridView gvImg;
    @Bind(R.id.code_img)
    AppCompatImageView codeImg;
    @Bind(R.id.code_name)
    TextView codeName;
    @Bind(R.id.code_layout)
    RelativeLayout codeLayout;
    @Bind(R.id.edt_wx_name)
    EditText edtWxName;
    @Bind(R.id.edt_e_mail)
    EditText edtEMail;
    @Bind(R.id.edt_cooperation)
    EditText edtCooperation;

    /**
     * Backed by imagePaths itself, so the grid follows list changes after notifyDataSetChanged.
     */
    private ImageGridAdapter imageAdapter;
    /**
     * Holds the server paths of accepted uploads, not local files; the picker never lets it grow
     * past three.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    protected void initData() {
        ButterKnife.bind(activity);

        TitleBarHelper.setTitle(activity, getString(R.string.str_business_cooperation));

        presenter.bindObservers();

        imageAdapter = new ImageGridAdapter(activity, imagePaths);

        gvImg.setAdapter(imageAdapter);

        // The cell after the last image is the add button, so a tap at index imagePaths.size()
        // with fewer than three images opens the picker for the free slots. For example, with two
        // images, cells 0 to 2 exist, and tapping cell 2 picks at most one more.
        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                if (i == imagePaths.size() && imagePaths.size() < 3) {
                    ImagePicker.getInstance().pickImages(activity, 3 - imagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> items) {
                            // Picked images are uploaded first; they join imagePaths only after
                            // the server accepts them in showUpload.
                            presenter.uploadImages(items);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_coopreation;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showHead(HeadBean basic) {
        if (basic != null) {
            startActivity(new Intent(activity, BusinessSuccessActivity.class));
            finish();
        }
    }

    @Override
    public void showUpload(UpLoadImageBean upLoadImageBean) {

        // Code 0 with status 1 adds the returned path; code 0 with any other status shows a toast;
        // a null bean or another code is ignored without feedback.
        if (upLoadImageBean != null && upLoadImageBean.getCode() == 0) {

            if (upLoadImageBean.getData().getStatus() == 1) {
                imagePaths.add(upLoadImageBean.getData().getPath());
                imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(activity, "图片不可用");
            }


        }

    }

    @Override
    public void showCodeImg(CodeImgModel imgModel) {
        // codeLayout is made visible only here, and only when the image URL is non-empty.
        if (imgModel != null && imgModel.getData() != null && !imgModel.getData().getImg().isEmpty()) {
            codeLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imgModel.getData().getImg()).dontAnimate().into(codeImg);
        }
    }


    @OnClick({R.id.confirm, R.id.code_img})
    public void onViewClicked(View view) {
        // Rapid repeat taps are rejected before either action runs.
        if (FastClickChecker.isRapidCall()) return;
        switch (view.getId()) {
            case R.id.confirm:
                submitForm();
                break;
            case R.id.code_img:
                // The dialog saves the bundled cooperation_code drawable, not the image loaded
                // into codeImg from the server.
                DialogUtils.showConfirmDialog(activity, "#ffffff", "保存图片",
                        "是否保存到本地", "保存", new ClickListener() {
                            @Override
                            public void onClick(DialogView dialogView) {
                                ImageHelper.saveWithPermissionCheck(activity, BitmapFactory.decodeResource(getResources(), R.mipmap.cooperation_code));
                            }
                        }, "取消", null);
                break;
            default:
                break;
        }
    }


    /**
     * Nickname and phone come from SharedPrefs with empty-string defaults, the image paths are
     * joined by StringUtils.join into the single "imgs" value, and the typed fields are sent
     * without checks here.
     */
    private void submitForm() {
        Map<String, String> map = new HashMap<>();
        map.put("username", (String) SharedPrefs.get("nickName", ""));
        map.put("mobile", (String) SharedPrefs.get("phone", ""));
        map.put("wechat", edtWxName.getText().toString());
        map.put("email", edtEMail.getText().toString());
        map.put("desc", edtCooperation.getText().toString());
        map.put("imgs", StringUtils.join(imagePaths));
        presenter.submitParams(map);
    }


}
