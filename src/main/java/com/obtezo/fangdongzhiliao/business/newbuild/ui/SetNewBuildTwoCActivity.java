/*
 * Last step of the building-publishing flow, where the user adds on-site sales details: a list of
 * scene text entries, a phone number, a WeChat id and QR code images. On confirm it merges these
 * with every value from the earlier steps, which arrive as Intent extras, and hands the map to the
 * presenter for submission. Picked images are uploaded by the presenter, and each accepted path
 * comes back through showImageUpload into imageUrls, the same list the grid adapter displays. A
 * build_id extra switches the screen to editing, prefilling the fields from a serialized detail
 * model and sending the id with the form.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.AddTextAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildTwoAContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildTwoAPresenterImpl;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘发布：现场信息页面
 */

public class SetNewBuildTwoCActivity extends MvpBaseActivity<SetBuildTwoAPresenterImpl> implements SetBuildTwoAContract.SetBuildTwoAView {
    @Bind(R.id.recycle_c1)
    RecyclerView recycleC1;
    @Bind(R.id.edt1)
    SuperShapeEditText edt1;
    @Bind(R.id.edt2)
    SuperShapeEditText edt2;
    @Bind(R.id.recycle_c2)
    RecyclerView recycleC2;
    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;
    /**
     * The same list instance is given to sceneAdapter and later joined into the scene parameter.
     */
    private List<String> sceneList = new ArrayList<>();
    /**
     * Holds the uploaded QR image paths. The grid adapter shows this list, and it is joined into
     * scene_qrcode on submit.
     */
    private List<String> imageUrls = new ArrayList<>();
    AddTextAdapter sceneAdapter;
    ImagePreviewAdapter imageAdapter;
    /**
     * Stays null unless a build_id extra was supplied.
     */
    V2NewBuildingDetailModel.DataBean buildDetail = null;

    @Override
    protected void initData() {
        // Binding has to come first, because the lines below already use progressView, edt1 and
        // edt2.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "发布楼盘信息");
        presenter.init();
        progressView.setProgress(5);
        // A non-empty build_id marks an edit. The build_model extra then supplies the existing
        // scene entries, QR paths, phone and WeChat values.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            buildDetail = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("build_model");
            sceneList.addAll(buildDetail.getScene());
            imageUrls.addAll(buildDetail.getScene_qrcode());
            edt1.setText(buildDetail.getScene_mobile());
            edt2.setText(buildDetail.getScene_wechat());
        }
        // The adapters are created after the lists are filled, so prefilled items show without any
        // extra refresh.
        initAdapters();
    }

    @Override
    public void showImageUpload(UpLoadImageBean response, int type) {
        // An image counts only when the response code is 0 and the status is 1. The type argument
        // is not read here.
        if (response != null && response.getCode() == 0) {
            if (response.getData().getStatus() == 1) {
                imageUrls.add(response.getData().getPath());
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showHead(HeadBean msg) {
        if (msg != null) {
            ToastUtils.showShortToast(activity, msg.getMsg());
            // Here success is code 1, unlike code 0 for uploads. On success the screen finishes
            // the five earlier step activities through their static instance fields, then finishes
            // itself.
            if (msg.getCode() == 1) {
                ActivityNavigator.openAddNewBuildSuccess(activity);
                SetNewBuildingOneAActivity.instance.finish();
                SetNewBuildOneBActivity.instance.finish();
                SetNewBuildOneCActivity.instance.finish();
                SetNewBuildTwoAActivity.instance.finish();
                SetNewBuildTwoBActivity.instance.finish();
                finish();
            }
        }
    }

    private void initAdapters() {
        sceneAdapter = new AddTextAdapter(activity, sceneList);
        recycleC1.setLayoutManager(new LinearLayoutManager(activity));
        recycleC1.setAdapter(sceneAdapter);
        imageAdapter = new ImagePreviewAdapter(activity, imageUrls);
        imageAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.preview_iv:
                        // the last position is the "add image" cell
                        if (position == imageUrls.size()) {
                            pickImages(2);
                        } else {
                            // Any other position is an existing image. The snapshot viewer gets
                            // the full list plus the tapped index; for example, with 3 images,
                            // positions 0 to 2 open previews and position 3 opens the picker.
                            Intent snapIntent = new Intent(activity, SnapshotActivity.class);
                            // The cast holds because imageUrls is always created as an ArrayList.
                            snapIntent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) imageUrls);
                            snapIntent.putExtra("idx", position);
                            activity.startActivity(snapIntent);
                        }
                        break;
                }
            }
        });
        // Images are laid out in three columns.
        recycleC2.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleC2.setAdapter(imageAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_build_two_c;
    }

    /**
     * All setup happens in initData.
     */
    @Override
    protected void initViews() {

    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        Map<String, String> params = new HashMap<>();
        // A missing uid falls back to 0, which is sent as the string "0".
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        // new_house_id is sent only when editing; without it the submission carries no existing
        // id.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            params.put("new_house_id", getIntent().getStringExtra("build_id"));
        }
        // Values from the earlier steps are copied unchanged from the Intent, so a missing extra
        // puts a null value under its key.
        params.put("name", getIntent().getStringExtra("build_name"));
        params.put("property", getIntent().getStringExtra("property"));
        // property_category is always sent as an empty string.
        params.put("property_category", "");
        params.put("province", getIntent().getStringExtra("province"));
        params.put("city", getIntent().getStringExtra("city"));
        params.put("district", getIntent().getStringExtra("district"));
        params.put("property_right", getIntent().getStringExtra("property_right"));
        params.put("build_status", getIntent().getStringExtra("build_status"));
        params.put("unit_price", getIntent().getStringExtra("unit_price"));
        params.put("unit_price_max", getIntent().getStringExtra("unit_price_max"));
        params.put("tot_price", getIntent().getStringExtra("tot_price"));
        params.put("loop_line", getIntent().getStringExtra("loop_line"));
        params.put("developer", getIntent().getStringExtra("developer"));
        params.put("covered_area", getIntent().getStringExtra("covered_area"));
        params.put("build_area", getIntent().getStringExtra("build_area"));
        params.put("plot_ratio", getIntent().getStringExtra("plot_ratio"));
        params.put("green_ratio", getIntent().getStringExtra("green_ratio"));
        params.put("parking", getIntent().getStringExtra("parking"));
        params.put("build_nums", getIntent().getStringExtra("build_nums"));
        params.put("house_nums", getIntent().getStringExtra("house_nums"));
        params.put("floor", getIntent().getStringExtra("floor"));
        params.put("sale", getIntent().getStringExtra("sale"));
        params.put("address", getIntent().getStringExtra("address"));
        params.put("certificate_number", getIntent().getStringExtra("certificate_number"));
        params.put("saling_house_nums", getIntent().getStringExtra("saling_house_nums"));
        params.put("saled_house_nums", getIntent().getStringExtra("saled_house_nums"));
        params.put("traffic", getIntent().getStringExtra("traffic"));
        params.put("school", getIntent().getStringExtra("school"));
        params.put("hospital", getIntent().getStringExtra("hospital"));
        params.put("market", getIntent().getStringExtra("market"));
        params.put("others", getIntent().getStringExtra("others"));
        params.put("introduction", getIntent().getStringExtra("introduction"));
        params.put("cover_img", getIntent().getStringExtra("cover_img"));
        params.put("details_img", getIntent().getStringExtra("details_img"));
        params.put("apartment_img", getIntent().getStringExtra("apartment_img"));
        params.put("one_room_price_img", getIntent().getStringExtra("one_room_price_img"));
        params.put("video", getIntent().getStringExtra("video"));
        params.put("self_sale", getIntent().getStringExtra("self_sale"));
        params.put("self_sale_imgs", getIntent().getStringExtra("self_sale_imgs"));
        params.put("market_sale", getIntent().getStringExtra("market_sale"));
        params.put("market_sale_imgs", getIntent().getStringExtra("market_sale_imgs"));
        params.put("gzh", getIntent().getStringExtra("gzh"));
        params.put("gzh_img", getIntent().getStringExtra("gzh_img"));
        params.put("article_url", getIntent().getStringExtra("article_url"));
        params.put("offline_sale", getIntent().getStringExtra("offline_sale"));
        params.put("offline_sale_imgs", getIntent().getStringExtra("offline_sale_imgs"));
        // The two lists are flattened to single strings with StringUtils.join, and the two text
        // fields are read at the moment of the click.
        params.put("scene", StringUtils.join(sceneList));
        params.put("scene_mobile", edt1.getText().toString());
        params.put("scene_wechat", edt2.getText().toString());
        params.put("scene_qrcode", StringUtils.join(imageUrls));
        presenter.submitForm(params);
    }

    /**
     * The picker is capped so the total stays at 9 images. With 4 already uploaded, at most 5 more
     * can be chosen. The type value is passed unchanged to the upload and comes back in
     * showImageUpload.
     */
    private void pickImages(final int type) {
        ImagePicker.getInstance().selectImages(activity, 9 - imageUrls.size(),
                new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onPicked(List<String> images) {
                        // Every image from one pick goes to the presenter in a single call.
                        presenter.uploadImages(images, type);
                    }
                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened for edt1 when the screen is paused, for example when the
        // picker or the snapshot viewer opens.
        TitleBarHelper.hideKeyboard(activity, edt1);
    }
}
