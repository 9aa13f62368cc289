/*
 * Collects the images for a rental listing, a cover plus five image grids, uploads each picked
 * image through HousePublishPresenter, and submits the resulting paths together with the listing
 * fields carried in the launching Intent. Picking calls uploadImages with a status code from 1 to
 * 6 that names the target. onImageUploaded stores the returned path in the matching list or in
 * coverImage and posts the same code to handler, which refreshes that one target or, with code 7,
 * shows a toast. When the Intent's "bid" extra is non-empty, the screen is prefilled from
 * "house_data" and submitHouse updates that listing instead of creating one.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ImageGridAdapter2;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.PhotoGridAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ReleaseImageAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.WeiboImageAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.HousePublishPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.view.ImageUploadView;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSetRentThreeActivity extends YlBaseActivity implements ImageUploadView{
    /**
     * Each entry carries an id, an OSS path and a tag name. The house grid shows this list, and
     * AddTagActivity receives it whole and returns an edited copy.
     */
    private List<ImageModel> houseImages = new ArrayList<>();
    private List<String> pendingPaths = new ArrayList<>();

    /**
     * Uploaded paths for the other four grids. These list objects are handed to their adapters in
     * initData and afterwards only changed in place (add or addAll), never reassigned.
     */
    private List<String> mineImagePaths = new ArrayList<>();
    private List<String> projectImagePaths = new ArrayList<>();
    private List<String> weixinImagePaths = new ArrayList<>();
    private List<String> weiboImagePaths = new ArrayList<>();

    private ImageGridAdapter houseImageAdapter;
    private PhotoGridAdapter mineImageAdapter;
    private ReleaseImageAdapter projectImageAdapter;
    private ImageGridAdapter2 weixinImageAdapter;
    private WeiboImageAdapter weiboImageAdapter;


    /**
     * Empty until a cover upload succeeds or edit mode loads one. submitHouse refuses to submit
     * while it is still empty.
     */
    private String coverImage = "";
    /**
     * Comma-joined forms of the image lists, rebuilt by buildImageParams on every submit.
     */
    private String picDetailParam = "";
    private String proOwnerPicParam = "";
    private String wxPictureParam = "";
    private String wbPictureParam = "";

    /**
     * Read from the two text fields at submit time.
     */
    private String wxId = "";
    private String wbId = "";
    private String memberImagesParam = "";
    @Bind(R.id.fengmiantu)
    ImageView fengmiantu;
    @Bind(R.id.fenmian_ll)
    LinearLayout fengmianLl;
    @Bind(R.id.delete_fengmian)
    ImageView deleteFengmian;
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
    private HousePublishPresenter publishPresenter;
    /**
     * Same value as the literal request code used with AddTagActivity in initData and
     * onActivityResult.
     */
    public static final int REQUEST_CODE_TAG=100;
    /**
     * Assigned only in edit mode. submitHouse reads its id when updating an existing listing.
     */
    NewHouseDetailModel.DataBean houseData;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_rent_three;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布租房");
        houseImageAdapter = new ImageGridAdapter(activity, houseImages);
        gvHouseImg.setAdapter(houseImageAdapter);
        gvHouseImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap landed on the cell just after the last image, which opens the picker for
                // up to 99 minus the current count. For example, with 3 images, positions 0–2 open
                // tagging and position 3 picks more images.
                if (position == houseImages.size()) {
                    ImagePicker.getInstance().pick(activity, 99 - houseImages.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            uploadImages(imagePaths, 2);
                        }
                    });
                } else {
                    // Any other position opens AddTagActivity with the whole list and the tapped
                    // index. The edited list returns in onActivityResult under request code 100.
                    Intent intent = new Intent(activity, AddTagActivity.class);
                    intent.putExtra("URL_LIST_KEY", (Serializable) houseImages);
                    intent.putExtra("idx", position);
                    startActivityForResult(intent, 100);
                }

            }
        });
        houseImageAdapter.notifyDataSetChanged();
        mineImageAdapter = new PhotoGridAdapter(activity, mineImagePaths);
        gvMineImg.setAdapter(mineImageAdapter);
        gvMineImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In this grid the add cell sits at size + 1, so position 0 and positions 1..size
                // do nothing. With 2 paths, only position 3 opens the picker; with none, position
                // 1 does.
                if (position != 0 && position == mineImagePaths.size() + 1) {
                    ImagePicker.getInstance().pick(activity, 99 - mineImagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            uploadImages(imagePaths, 3);
                        }
                    });
                }
            }
        });
        mineImageAdapter.notifyDataSetChanged();
        projectImageAdapter = new ReleaseImageAdapter(activity, projectImagePaths);
        gvHouseProjectImg.setAdapter(projectImageAdapter);
        gvHouseProjectImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && position == projectImagePaths.size() + 1) {
                    // This grid is capped at 9 minus the current count. For example, 4 existing
                    // images allow up to 5 more in one pick.
                    ImagePicker.getInstance().pick(activity, 9 - projectImagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            uploadImages(imagePaths, 4);
                        }
                    });
                }
            }
        });
        projectImageAdapter.notifyDataSetChanged();
        weixinImageAdapter = new ImageGridAdapter2(activity, weixinImagePaths);
        gvWeixin.setAdapter(weixinImageAdapter);
        gvWeixin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No position-0 check is needed here, because size + 1 is at least 1, so the
                // outcome matches the other grids.
                if (position == weixinImagePaths.size() + 1) {
                    ImagePicker.getInstance().pick(activity, 9 - weixinImagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            uploadImages(imagePaths, 5);
                        }
                    });
                }
            }
        });
        weixinImageAdapter.notifyDataSetChanged();
        weiboImageAdapter = new WeiboImageAdapter(activity, weiboImagePaths);
        weiboGv.setAdapter(weiboImageAdapter);
        weiboGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && position == weiboImagePaths.size() + 1) {
                    ImagePicker.getInstance().pick(activity, 9 - weiboImagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            uploadImages(imagePaths, 6);
                        }
                    });
                }
            }
        });
        weiboImageAdapter.notifyDataSetChanged();

        // A non-empty "bid" extra means an existing listing is being edited, so the form is
        // prefilled.
        if (!getIntent().getStringExtra("bid").isEmpty())
        {
            // The "house_data" extra must hold the listing's details in edit mode; fillFromHouseData
            // reads it without a null check.
            houseData = (NewHouseDetailModel.DataBean) getIntent().getSerializableExtra("house_data");

            fillFromHouseData();
        }
    }

    /**
     * Replaces the house images but appends to the other four lists, which are still empty because
     * this runs once from initData. The cover is shown in all three image views, and its panel is
     * made visible, only when the stored cover path is non-empty.
     */
    private void fillFromHouseData() {
        houseImages.clear();
        houseImages.addAll(houseData.getPic_detail());
        houseImageAdapter.notifyDataSetChanged();

        mineImagePaths.addAll(houseData.getMember_imgs());
        mineImageAdapter.notifyDataSetChanged();
        projectImagePaths.addAll(houseData.getPro_owner_pic_top());
        projectImageAdapter.notifyDataSetChanged();
        weixinImagePaths.addAll(houseData.getWx_picture_id());
        weiboImagePaths.addAll(houseData.getWb_picture_id());
        weixinImageAdapter.notifyDataSetChanged();
        weiboImageAdapter.notifyDataSetChanged();
        edtWeixin.setText(houseData.getWechat_id());
        edtWeibo.setText(houseData.getWb_id());
        coverImage = houseData.getCover_img();
        if (!coverImage.isEmpty()) {
            Glide.with(activity).load(coverImage).dontAnimate().into(fengmiantu);
            Glide.with(activity).load(coverImage).dontAnimate().into(fenmiantu1);
            Glide.with(activity).load(coverImage).dontAnimate().into(fenmiantu2);
            fengmianLl.setVisibility(View.VISIBLE);
        }
    }
    // what 1-6: refresh the target that received an uploaded image, 7: upload rejected
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is the upload status, so each case refreshes only the target that changed.
            // Runs on the thread that created the handler when the activity was constructed.
            switch (msg.what) {
                case 1:
                    // The cover is drawn into three separate image views, and its panel is
                    // revealed once an upload succeeds.
                    if (activity != null) {
                        Glide.with(activity).load(coverImage).dontAnimate().into(fengmiantu);
                        fengmianLl.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(coverImage).dontAnimate().into(fenmiantu1);
                        Glide.with(activity).load(coverImage).dontAnimate().into(fenmiantu2);
                    }
                    break;
                case 2:
                    houseImageAdapter.notifyDataSetChanged();
                    break;

                case 3:
                    mineImageAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    projectImageAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    weixinImageAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    weiboImageAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    ToastUtils.showShortToast(activity, "图片不可用");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // Runs the generated ViewBinder, which assigns every @Bind field and attaches the click
        // listeners.
        ButterKnife.bind(activity);

        // The presenter reports upload results back through this activity as an ImageUploadView,
        // which lands in onImageUploaded.
        publishPresenter = new HousePublishPresenter(activity, this);
    }

    @Override
    protected void handleEvent(EventMessage event) {
        super.handleEvent(event);
    }

    /**
     * 预览及标签点击
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from AddTagActivity replaces the whole house image list with the
        // edited one, so the tags and order come from that screen.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            assert data != null;
            houseImages.clear();
            houseImages.addAll((List<ImageModel>) data.getSerializableExtra("URL_LIST"));
            houseImageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.fengmiantu, R.id.delete_fengmian, R.id.confirm_btn})
    public void onViewClicked(View view) {
        // Taps on the same view id that arrive too quickly are ignored before any action.
        if (MyApplication.clickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fengmiantu:
                // The cover takes exactly one image and uploads it with status 1, which replaces
                // coverImage when the upload succeeds.
                ImagePicker.getInstance().pick(activity, 1, new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onImagesPicked(List<String> imagePaths) {
                        uploadImages(imagePaths, 1);
                    }
                });
                break;
            case R.id.delete_fengmian:
                break;
            case R.id.confirm_btn:
                submitHouse();
                break;
        }
    }

    /**
     * Joins each list with commas and no trailing separator. ["a","b","c"] becomes "a,b,c", a
     * one-item list gives just that item, and an empty list gives "". House images contribute
     * their OSS path rather than the whole model.
     */
    private void buildImageParams() {
        int i;
        picDetailParam = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (i = 0; i < houseImages.size(); i++) {
            if (i == houseImages.size() - 1) {
                stringBuilder.append(houseImages.get(i).getOss_path());
            } else {
                stringBuilder.append(houseImages.get(i).getOss_path());
                stringBuilder.append(',');
            }
        }
        picDetailParam = stringBuilder.toString();

        stringBuilder = new StringBuilder();
        for (i = 0; i < mineImagePaths.size(); i++) {
            if (i == mineImagePaths.size() - 1) {
                stringBuilder.append(mineImagePaths.get(i));
            } else {
                stringBuilder.append(mineImagePaths.get(i));
                stringBuilder.append(',');
            }
        }
        memberImagesParam = stringBuilder.toString();

        stringBuilder = new StringBuilder();
        for (i = 0; i < projectImagePaths.size(); i++) {
            if (i == projectImagePaths.size() - 1) {
                stringBuilder.append(projectImagePaths.get(i));
            } else {
                stringBuilder.append(projectImagePaths.get(i));
                stringBuilder.append(',');
            }
        }
        proOwnerPicParam = stringBuilder.toString();

        stringBuilder = new StringBuilder();
        for (i = 0; i < weixinImagePaths.size(); i++) {
            if (i == weixinImagePaths.size() - 1) {
                stringBuilder.append(weixinImagePaths.get(i));
            } else {
                stringBuilder.append(weixinImagePaths.get(i));
                stringBuilder.append(',');
            }
        }
        wxPictureParam = stringBuilder.toString();

        stringBuilder = new StringBuilder();
        for (i = 0; i < weiboImagePaths.size(); i++) {
            if (i == weiboImagePaths.size() - 1) {
                stringBuilder.append(weiboImagePaths.get(i));
            } else {
                stringBuilder.append(weiboImagePaths.get(i));
                stringBuilder.append(',');
            }
        }
        wbPictureParam = stringBuilder.toString();

    }
    private void submitHouse() {
        // The cover is the only image that submission requires; the other grids may be empty.
        if (coverImage.isEmpty()) {
            ToastUtils.showShortToast(activity, "请上传封面图");
            return;
        }
        // The joined parameters must be rebuilt here so that images added or re-tagged since the
        // last attempt are included.
        buildImageParams();
        wxId = edtWeixin.getText().toString();
        wbId = edtWeibo.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // The user id comes from shared preferences and defaults to 0 when none is stored.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cover_img", coverImage);
        params.put("pic_detail", picDetailParam);
        params.put("pro_owner_pic_top", proOwnerPicParam);
        params.put("wx_picture", wxPictureParam);
        params.put("wb_picture", wbPictureParam);
        params.put("wx_id", wxId);
        params.put("member_imgs", memberImagesParam);
        params.put("wb_id", wbId);

        // The remaining fields are copied verbatim from the launching Intent's extras. A missing
        // extra becomes a null value in the map, since HashMap accepts null values.
        params.put("bid", getIntent().getStringExtra("bid"));
        params.put("title", getIntent().getStringExtra("title"));
        params.put("desc", getIntent().getStringExtra("desc"));
        params.put("tags", getIntent().getStringExtra("tags"));
        params.put("roommates", getIntent().getStringExtra("roommates"));
        params.put("roommate_tags", getIntent().getStringExtra("roommate_tags"));
        params.put("build_level", getIntent().getStringExtra("build_level"));
        params.put("build_level_total", getIntent().getStringExtra("build_level_total"));
        params.put("is_elevator", getIntent().getStringExtra("is_elevator"));
        params.put("furniture", getIntent().getStringExtra("furniture"));
        params.put("community_furniture", getIntent().getStringExtra("community_furniture"));
        params.put("room_furniture", getIntent().getStringExtra("room_furniture"));
        params.put("sale_or_rent", getIntent().getStringExtra("sale_or_rent"));

        params.put("province_name", getIntent().getStringExtra("province_name"));
        params.put("city_name", getIntent().getStringExtra("city_name"));
        params.put("country_name", getIntent().getStringExtra("country_name"));
        params.put("longitude", getIntent().getStringExtra("longitude"));
        params.put("latitude", getIntent().getStringExtra("latitude"));
        params.put("community_name", getIntent().getStringExtra("community_name"));
        params.put("address", getIntent().getStringExtra("address"));
        params.put("bus", getIntent().getStringExtra("bus"));
        params.put("metro", getIntent().getStringExtra("metro"));
        params.put("metro_site", getIntent().getStringExtra("metro_site"));

        params.put("rent_whole", getIntent().getStringExtra("rent_whole"));
        params.put("is_spell", getIntent().getStringExtra("is_spell"));
        params.put("rent_room_details", getIntent().getStringExtra("rent_room_details"));

        params.put("is_sublet", getIntent().getStringExtra("is_sublet"));
        params.put("house_type", getIntent().getStringExtra("house_type"));
        params.put("room_num", getIntent().getStringExtra("room_num"));
        params.put("hall_num", getIntent().getStringExtra("hall_num"));
        params.put("toilet_num", getIntent().getStringExtra("toilet_num"));
        params.put("direction", getIntent().getStringExtra("direction"));
        params.put("makeup", getIntent().getStringExtra("makeup"));
        params.put("area", getIntent().getStringExtra("area"));
        params.put("rent_out_time", getIntent().getStringExtra("rent_out_time"));
        params.put("rent_in_time", getIntent().getStringExtra("rent_in_time"));

        params.put("rent_price_quarter", getIntent().getStringExtra("rent_price_quarter"));
        params.put("rent_pay_type", getIntent().getStringExtra("rent_pay_type"));
        params.put("rent_price_year", getIntent().getStringExtra("rent_price_year"));
        params.put("rent_price_half_year", getIntent().getStringExtra("rent_price_half_year"));
        params.put("rent_price_day", getIntent().getStringExtra("rent_price_day"));

        params.put("service_id", getIntent().getStringExtra("service_id"));
        params.put("service_money", getIntent().getStringExtra("service_money"));
        params.put("property_fee", getIntent().getStringExtra("property_fee"));
        params.put("parking_fee", getIntent().getStringExtra("parking_fee"));
        params.put("others_fee", getIntent().getStringExtra("others_fee"));
        params.put("third_house_id", getIntent().getStringExtra("third_house_id"));
        params.put("third_name", getIntent().getStringExtra("third_name"));
        params.put("is_agent", getIntent().getStringExtra("is_agent"));

        // An empty "bid" creates a new listing (flag true). Otherwise "bid" is overwritten with
        // the loaded listing's id and the flag false requests an update.
        if (getIntent().getStringExtra("bid").isEmpty()) {
            publishPresenter.submitHouse(params, true);
        } else {
            params.put("bid", houseData.getId());
            publishPresenter.submitHouse(params, false);
        }
    }

    /**
     * Status selects the target: 1 is the cover, 2 the house images, 3 to 6 the remaining grids in
     * their initData order. The same code comes back in onImageUploaded.
     */
    private void uploadImages(List<String> path, int status) {
        publishPresenter.uploadImages(path, status);
    }
    @Override
    public void onImageUploaded(UpLoadImageBean upLoadImageBean, int status) {
        // A server status of 1 marks the upload as accepted. Any other value leaves every list
        // unchanged and posts code 7 so the user gets a toast.
        if (upLoadImageBean.getData().getStatus() == 1) {
            switch (status) {
                case 1:
                    coverImage = upLoadImageBean.getData().getPath();
                    break;
                case 2:
                    // House images keep the server id and the tag text along with the path,
                    // because AddTagActivity and buildImageParams work from ImageModel.
                    ImageModel imageModel = new ImageModel();
                    imageModel.setId(upLoadImageBean.getData().getId());
                    imageModel.setOss_path(upLoadImageBean.getData().getPath());
                    imageModel.setName(upLoadImageBean.getData().getTag_id_text());
                    houseImages.add(imageModel);
                    break;
                case 3:
                    mineImagePaths.add(upLoadImageBean.getData().getPath());
                    break;
                case 4:
                    projectImagePaths.add(upLoadImageBean.getData().getPath());
                    break;
                case 5:
                    weixinImagePaths.add(upLoadImageBean.getData().getPath());
                    break;
                case 6:
                    weiboImagePaths.add(upLoadImageBean.getData().getPath());
                    break;

            }

            // The list is updated before the message is posted, so the handler's
            // notifyDataSetChanged already sees the new entry.
            Message message = new Message();
            message.what = status;
            handler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 7;
            handler.sendMessage(message);

        }
    }
}
