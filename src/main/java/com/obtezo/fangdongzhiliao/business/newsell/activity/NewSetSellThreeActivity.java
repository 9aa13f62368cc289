/*
 * Collects the images and social account IDs for a second-hand house listing, then submits them
 * with the listing fields carried in the launching Intent. Each image grid opens the ImagePicker
 * and hands the picked paths to SellPublishPresenter for upload, tagged with a category code.
 * onImageUploaded stores the returned path in the matching list and posts the same code to
 * uiHandler, which refreshes the matching adapter or the cover views. A non-empty "bid" extra
 * makes the screen prefill its image lists, account fields and cover from the Intent's house data.
 * On confirm, buildImageParams joins each list into a comma-separated string, and submitHouse
 * checks the cover and pro_owner_pic_top before calling the presenter's publish.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.eventbus.EventMessage;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ImageGridAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ReleaseImageAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.WeiboImageAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ImageGridAdapter2;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.SellPublishPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.view.UploadCallback;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房发布
 */
public class NewSetSellThreeActivity extends YlBaseActivity implements UploadCallback {

    @Bind(R.id.fengmiantu)
    ImageView fengmiantu;
    @Bind(R.id.fenmian_ll)
    LinearLayout fengmianLl;
    @Bind(R.id.fenmiantu1)
    ImageView fenmiantu1;
    @Bind(R.id.fenmiantu2)
    ImageView fenmiantu2;
    @Bind(R.id.gv_house_img)
    MyGridView gvHouseImg;
    @Bind(R.id.gv_mine_img)
    MyGridView gvMineImg;
    @Bind(R.id.gv_house_project_img)
    MyGridView gvHouseProjectImg;
    @Bind(R.id.gv_weixin)
    MyGridView gvWeixin;
    @Bind(R.id.edt_weixin)
    EditText edtWeixin;
    @Bind(R.id.weibo_gv)
    MyGridView weiboGv;
    @Bind(R.id.edt_weibo)
    EditText edtWeibo;
    @Bind(R.id.confirm_btn)
    TextView confirm;
    @Bind(R.id.self_card)
    CardView selfCard;


    /**
     * Request code passed when opening AddTagActivity; onActivityResult only takes the returned
     * image list when this code comes back.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Created in initViews with this activity as its UploadCallback, so upload results arrive in
     * onImageUploaded.
     */
    private SellPublishPresenter publishPresenter;

    private ImageGridAdapter houseImgAdapter;
    private ReleaseImageAdapter projectImgAdapter;
    private ImageGridAdapter2 weixinImgAdapter;
    private WeiboImageAdapter weiboImgAdapter;

    /**
     * House images are kept as ImageModel objects (id, oss path, name), while the other three
     * lists hold bare upload paths. Each list is refilled in place and never reassigned, and its
     * adapter is notified after each change.
     */
    private List<ImageModel> houseImages = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    private List<String> projectImageUrls = new ArrayList<>();
    private List<String> weixinImageUrls = new ArrayList<>();
    private List<String> weiboImageUrls = new ArrayList<>();

    /**
     * Empty string means no cover yet; submitHouse refuses to publish in that state, and
     * fillFromHouseData only shows the cover when it is non-empty.
     */
    private String coverImageUrl = "";
    /**
     * These four strings are rebuilt from the lists by buildImageParams on every submit; they hold
     * nothing between submits that is read elsewhere.
     */
    private String houseImagesParam = "";
    private String proOwnerPicsParam = "";
    private String wxPicturesParam = "";
    private String wbPicturesParam = "";
    private String wechatId = "";
    private String weiboId = "";
    private String memberImages = "";

    /**
     * Message codes match the upload category passed to uploadImages: 1 cover, 2 house images, 4
     * pro owner pics, 5 wx, 6 wb; 7 marks a failed upload. No code 3 is used. A Handler built with
     * no Looper uses the Looper of the thread that constructs the activity, so the refresh runs
     * there whatever thread onImageUploaded was called on.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The cover URL is drawn into three image views and fengmianLl is made
                    // visible; the activity null check guards against loading into a screen that
                    // is gone.
                    if (activity != null) {
                        Glide.with(activity)
                                .load(coverImageUrl)
                                .dontAnimate()
                                .into(fengmiantu);
                        fengmianLl.setVisibility(View.VISIBLE);

                        Glide.with(activity)
                                .load(coverImageUrl)
                                .dontAnimate()
                                .into(fenmiantu1);

                        Glide.with(activity)
                                .load(coverImageUrl)
                                .dontAnimate()
                                .into(fenmiantu2);

                    }
                    break;
                case 2:
                    houseImgAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    projectImgAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    weixinImgAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    weiboImgAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    ToastUtils.showShortToast(activity, "图片不可用");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set only when the Intent's "bid" is non-empty; otherwise it stays null and fillFromHouseData
     * is never called.
     */
    NewHouseDetailModel.DataBean houseData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_rent_three;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布二手房");
        houseImgAdapter = new ImageGridAdapter(activity, houseImages);
        gvHouseImg.setAdapter(houseImgAdapter);
        gvHouseImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the slot after the last image and opens the
                // picker. Any other position opens AddTagActivity for that image.
                if (position == houseImages.size()) {
                    // The picker is asked for at most 99 minus the current count; with 10 images
                    // already, up to 89 more can be chosen.
                    ImagePicker.getInstance().pickImages(activity, 99 - houseImages.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesSelected(List<String> paths) {
                            uploadImages(paths, 2);
                        }
                    });
                } else {

                    Intent intent1 = new Intent(activity, AddTagActivity.class);
                    // The whole list and the clicked index are sent; the edited list comes back in
                    // onActivityResult and replaces houseImages completely.
                    intent1.putExtra("URL_LIST_KEY", (Serializable) houseImages);
                    intent1.putExtra("idx", position);
                    startActivityForResult(intent1, REQUEST_CODE);
                }
            }
        });
        houseImgAdapter.notifyDataSetChanged();
        selfCard.setVisibility(View.GONE);

        projectImgAdapter = new ReleaseImageAdapter(activity, projectImageUrls);
        gvHouseProjectImg.setAdapter(projectImgAdapter);
        gvHouseProjectImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picker opens only when the clicked position equals the list size plus one.
                // It allows up to 9 minus the current count, so with 3 paths up to 6 more can be
                // picked.
                if (position == projectImageUrls.size() + 1) {
                    ImagePicker.getInstance().pickImages(activity, 9 - projectImageUrls.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesSelected(List<String> paths) {
                            uploadImages(paths, 4);
                        }
                    });
                }
            }
        });
        projectImgAdapter.notifyDataSetChanged();

        weixinImgAdapter = new ImageGridAdapter2(activity, weixinImageUrls);
        gvWeixin.setAdapter(weixinImgAdapter);
        gvWeixin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == weixinImageUrls.size() + 1) {
                    ImagePicker.getInstance().pickImages(activity, 9 - weixinImageUrls.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesSelected(List<String> paths) {
                            uploadImages(paths, 5);
                        }
                    });
                }
            }
        });
        weixinImgAdapter.notifyDataSetChanged();

        weiboImgAdapter = new WeiboImageAdapter(activity, weiboImageUrls);
        weiboGv.setAdapter(weiboImgAdapter);
        weiboGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == weiboImageUrls.size() + 1) {
                    ImagePicker.getInstance().pickImages(activity, 9 - weiboImageUrls.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesSelected(List<String> paths) {
                            uploadImages(paths, 6);
                        }
                    });
                }
            }
        });
        weiboImgAdapter.notifyDataSetChanged();
        // A non-empty "bid" extra is read as editing an existing listing: the house data is read
        // from the Intent and prefills the form. The same check picks the publish flag in
        // submitHouse.
        if (!getIntent().getStringExtra("bid").isEmpty()) {
            houseData = (NewHouseDetailModel.DataBean) getIntent().getSerializableExtra("house_data");
            fillFromHouseData();
        }

    }

    private void fillFromHouseData() {
        // houseImages is cleared before refilling, while the other lists are only appended to;
        // they are still empty at this point because this runs once from initData.
        houseImages.clear();
        houseImages.addAll(houseData.getPic_detail());
        houseImgAdapter.notifyDataSetChanged();

        projectImageUrls.addAll(houseData.getPro_owner_pic_top());
        projectImgAdapter.notifyDataSetChanged();

        weixinImageUrls.addAll(houseData.getWx_picture_id());
        weiboImageUrls.addAll(houseData.getWb_picture_id());
        weixinImgAdapter.notifyDataSetChanged();
        weiboImgAdapter.notifyDataSetChanged();
        edtWeixin.setText(houseData.getWechat_id());
        edtWeibo.setText(houseData.getWb_id());
        coverImageUrl = houseData.getCover_img();
        // The cover is only loaded and fengmianLl only shown when a cover path exists, matching
        // what the handler does after a cover upload.
        if (!coverImageUrl.isEmpty()) {
            Glide.with(activity).load(coverImageUrl)
                    .dontAnimate().into(fengmiantu);
            Glide.with(activity).load(coverImageUrl)
                    .dontAnimate().into(fenmiantu1);
            Glide.with(activity).load(coverImageUrl)
                    .dontAnimate().into(fenmiantu2);
            fengmianLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initViews() {
        // Binding has to happen before initData touches any view field. Passing this to the
        // presenter routes upload results back to onImageUploaded.
        ButterKnife.bind(activity);
        publishPresenter = new SellPublishPresenter(activity, this);
    }

    @Override
    protected void handleEvent(EventMessage eventMessage) {
        super.handleEvent(eventMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    assert data != null;
                    houseImages.clear();
                    // The returned list replaces the current one in place, keeping the same list
                    // object, and then the grid is refreshed.
                    houseImages.addAll((List<ImageModel>) data.getSerializableExtra("URL_LIST"));
                    houseImgAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.fengmiantu, R.id.confirm_btn})
    public void onViewClicked(View v) {
        // isFastClick is keyed by view id, and a repeated tap on the same view returns early. This
        // is in addition to the debouncing listener that the binder installs.
        if (MyApplication.clickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_btn:
                submitHouse();
                break;
            case R.id.fengmiantu:
                // Only one image is picked for the cover; its upload uses category 1, so a success
                // overwrites coverImageUrl rather than appending.
                ImagePicker.getInstance().pickImages(activity, 1, new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onImagesSelected(List<String> paths) {
                        uploadImages(paths, 1);
                    }
                });
                break;
        }
    }

    /**
     * Each list is joined with commas and no trailing comma: paths "a","b","c" give "a,b,c", one
     * path gives "a", and an empty list gives "". For house images the oss path of each ImageModel
     * is used.
     */
    private void buildImageParams() {
        houseImagesParam = "";
        StringBuilder houseImageParam = new StringBuilder();
        for (int i = 0; i < houseImages.size(); i++) {
            if (i == houseImages.size() - 1) {
                houseImageParam.append(houseImages.get(i).getOss_path());
            } else {
                houseImageParam.append(houseImages.get(i).getOss_path());
                houseImageParam.append(',');
            }
        }
        houseImagesParam = houseImageParam.toString();


        StringBuilder proPic = new StringBuilder();
        for (int i = 0; i < projectImageUrls.size(); i++) {
            if (i == projectImageUrls.size() - 1) {
                proPic.append(projectImageUrls.get(i));
            } else {
                proPic.append(projectImageUrls.get(i));
                proPic.append(',');
            }
        }
        proOwnerPicsParam = proPic.toString();

        StringBuilder wxPic = new StringBuilder();
        for (int i = 0; i < weixinImageUrls.size(); i++) {
            if (i == weixinImageUrls.size() - 1) {
                wxPic.append(weixinImageUrls.get(i));
            } else {
                wxPic.append(weixinImageUrls.get(i));
                wxPic.append(',');
            }
        }
        wxPicturesParam = wxPic.toString();

        StringBuilder wbPic = new StringBuilder();
        for (int i = 0; i < weiboImageUrls.size(); i++) {
            if (i == weiboImageUrls.size() - 1) {
                wbPic.append(weiboImageUrls.get(i));
            } else {
                wbPic.append(weiboImageUrls.get(i));
                wbPic.append(',');
            }
        }
        wbPicturesParam = wbPic.toString();
    }

    private void submitHouse() {
        // Parameters are rebuilt first so the checks below see the current lists. The order of the
        // checks decides which toast the user sees when both the cover and proOwnerPicsParam are
        // missing.
        buildImageParams();
        if (coverImageUrl.isEmpty()) {
            ToastUtils.showShortToast(activity, "请上传封面图");
            return;
        }

        if (proOwnerPicsParam.isEmpty()) {
            ToastUtils.showShortToast(activity, "请上传房产证");
            return;
        }

        Map<String, String> params = new HashMap<>();

        params.put("channel", "5");
        // The uid comes from SharedPrefs with 0 as the default, so a missing uid is sent as "0".
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cover_img", coverImageUrl);
        params.put("pic_detail", houseImagesParam);
        params.put("pro_owner_pic_top", proOwnerPicsParam);
        params.put("wx_picture", wxPicturesParam);
        params.put("wb_picture", wbPicturesParam);

        // The account IDs are read from edtWeixin and edtWeibo; memberImages is sent as it stands.
        wechatId = edtWeixin.getText().toString();
        weiboId = edtWeibo.getText().toString();
        params.put("wx_id", wechatId);
        params.put("member_imgs", memberImages);
        params.put("wb_id", weiboId);

        // The remaining listing fields are copied as-is from the Intent extras; an extra that is
        // absent is put into the map as null.
        params.put("title", getIntent().getStringExtra("title"));
        params.put("desc", getIntent().getStringExtra("desc"));
        params.put("tags", getIntent().getStringExtra("tags"));
        params.put("build_level", getIntent().getStringExtra("build_level"));
        params.put("build_level_total", getIntent().getStringExtra("build_level_total"));
        params.put("is_elevator", getIntent().getStringExtra("is_elevator"));
        params.put("sale_or_rent", getIntent().getStringExtra("sale_or_rent"));
        params.put("province_name", getIntent().getStringExtra("province_name"));
        params.put("city_name", getIntent().getStringExtra("city_name"));
        params.put("country_name", getIntent().getStringExtra("country_name"));
        params.put("longitude", getIntent().getStringExtra("longitude"));
        params.put("latitude", getIntent().getStringExtra("latitude"));
        params.put("community_name", getIntent().getStringExtra("community_name"));
        params.put("house_right", getIntent().getStringExtra("house_right"));
        params.put("fangchan_right", getIntent().getStringExtra("fangchan_right"));
        params.put("address", getIntent().getStringExtra("address"));
        params.put("bus", getIntent().getStringExtra("bus"));
        params.put("metro", getIntent().getStringExtra("metro"));
        params.put("metro_site", getIntent().getStringExtra("metro_site"));
        params.put("house_type", getIntent().getStringExtra("house_type"));
        params.put("room_num", getIntent().getStringExtra("room_num"));
        params.put("hall_num", getIntent().getStringExtra("hall_num"));
        params.put("toilet_num", getIntent().getStringExtra("toilet_num"));
        params.put("property_right", getIntent().getStringExtra("property_right"));
        params.put("parking_fee", getIntent().getStringExtra("parking_fee"));
        params.put("sale_price", getIntent().getStringExtra("sale_price"));
        params.put("direction", getIntent().getStringExtra("direction"));
        params.put("makeup", getIntent().getStringExtra("makeup"));
        params.put("area", getIntent().getStringExtra("area"));
        params.put("bid", getIntent().getStringExtra("bid"));
        params.put("is_agent", getIntent().getStringExtra("is_agent"));
        // An empty "bid" passes true to publish and a non-empty one passes false, matching the
        // prefill decision in initData.
        if (getIntent().getStringExtra("bid").isEmpty()) {
            publishPresenter.publish(params, true);
        } else {
            publishPresenter.publish(params, false);
        }

    }

    /**
     * res is the category code; the presenter passes it back to onImageUploaded unchanged, and
     * that code routes the result to the right list and handler message.
     */
    private void uploadImages(List<String> path, int res) {
        publishPresenter.uploadImages(path, res);
    }

    @Override
    public void onImageUploaded(UpLoadImageBean uploadResponse, int res) {
        // Only status 1 counts as success. Any other status stores nothing and posts code 7, which
        // shows a toast.
        if (uploadResponse.getData().getStatus() == 1) {
            switch (res) {
                case 1:
                    coverImageUrl = uploadResponse.getData().getPath();
                    break;
                case 2:
                    ImageModel model1 = new ImageModel();
                    model1.setId(uploadResponse.getData().getId());
                    model1.setOss_path(uploadResponse.getData().getPath());
                    model1.setName(uploadResponse.getData().getTag_id_text());

                    houseImages.add(model1);
                    break;
                case 4:
                    projectImageUrls.add(uploadResponse.getData().getPath());
                    break;
                case 5:
                    weixinImageUrls.add(uploadResponse.getData().getPath());
                    break;
                case 6:
                    weiboImageUrls.add(uploadResponse.getData().getPath());
                    break;
            }
            // The message code is the upload category itself, so for example res 4 appends to
            // projectImageUrls and then makes the handler refresh projectImgAdapter.
            Message msg = new Message();
            msg.what = res;
            uiHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 7;
            uiHandler.sendMessage(msg);
        }
    }

}
