/*
 * One step of a building-listing form (the progress view is set to 2) where the user supplies a
 * cover image, building detail images, apartment images, one-price images and an optional video.
 * Each image pick is uploaded at once through the presenter, whose result returns to
 * showImageUpload with a type code of 1 to 4; the video is uploaded from onActivityResult and
 * reported to showFileUpload. Uploaded URLs are kept in this activity's fields and lists, which
 * the three adapters read directly. When the launching intent carries a build_id, initData first
 * fills them from the serialized build_model. openNextStep requires a cover URL and forwards
 * everything as extras on the same intent to SetNewBuildTwoAActivity.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.ApartmentImageAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneCContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneCPresenterImpl;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.IjkVideoLoader;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SetNewBuildOneCActivity extends MvpBaseActivity<SetBuildOneCPresenterImpl> implements SetBuildOneCContract.SetBuildOneCView {

    @Bind(R.id.cover_img)
    ImageView coverImg;
    @Bind(R.id.cover_del)
    ImageView coverDel;

    @Bind(R.id.building_recycle)
    RecyclerView buildingRecycle;

    /**
     * Each ImagePreviewAdapter reads its list directly (detailsImages or onePriceImages), so after
     * any change to that list the matching adapter must be notified.
     */
    ImagePreviewAdapter buildingAdapter;
    ImagePreviewAdapter onePriceAdapter;
    List<String> detailsImages = new ArrayList<>();
    List<String> onePriceImages = new ArrayList<>();

    ApartmentImageAdapter apartmentAdapter;

    @Bind(R.id.house_pic_recycle)
    RecyclerView housePicRecycle;
    @Bind(R.id.one_house_one_pic_recycle)
    RecyclerView oneHouseOnePicRecycle; //一房一价
    @Bind(R.id.video_img)
    ImageView videoImg;
    @Bind(R.id.video_play)
    SuperShapeLinearLayout videoPlay;

    @Bind(R.id.video_del)
    SuperShapeLinearLayout videoDel;

    @Bind(R.id.jz_player)
    MyJzvdStd mPlayer;

    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;

    LoadingDialog loadingDialog;

    /**
     * An empty string means no cover; the cover_img and cover_del clicks and openNextStep all call
     * isEmpty on it, so it must not be null.
     */
    private String coverImageUrl = ""; //封面图
    private V2NewBuildingDetailModel.DataBean buildModel = null;
    /**
     * videoUrl holds the latest uploaded video URL and is the value openNextStep sends, while
     * in-page playback reads only the first entry of videoUrls.
     */
    private String videoUrl = ""; //视频地址
    List<String> videoUrls = new ArrayList<>();
    /**
     * The local pick of the current upload; while set, video_play opens it by path instead of
     * streaming from videoUrls.
     */
    private LocalMedia selectedVideo = null;

    List<V2NewBuildingDetailModel.DataBean.ApartmentImgBean> apartmentImages = new ArrayList<>();

    /**
     * When MyJzvdStd.backPress() returns true the player has consumed the back press and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Hides the in-page player and releases every video so playback does not go on while the
     * activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.setVisibility(View.GONE);
        MyJzvdStd.releaseAllVideos();
    }

    /**
     * Static handle to the live activity, set in initData and cleared in onDestroy, so it is null
     * when no instance exists.
     */
    public static SetNewBuildOneCActivity instance;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding has to come first, since progressView and the RecyclerViews below are the bound
        // fields.
        ButterKnife.bind(activity);
        instance = this;
        progressView.setProgress(2);
        presenter.start();
        loadingDialog = new LoadingDialog(activity);
        buildingAdapter = new ImagePreviewAdapter(activity, detailsImages);
        buildingAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (v.getId() == R.id.preview_iv) {
                    // A position equal to the list size lies past the last image, so it opens the
                    // picker; any other position opens the full-screen viewer at that index.
                    if (position == detailsImages.size()) {
                        openMediaPicker(2);
                    } else {
                        Intent intent = new Intent(activity, SnapshotActivity.class);
                        // The cast holds because detailsImages is created as an ArrayList and only
                        // cleared and appended to.
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) detailsImages);
                        intent.putExtra("idx", position);
                        activity.startActivity(intent);
                    }
                }
            }
        });
        buildingRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        buildingRecycle.setAdapter(buildingAdapter);

        apartmentAdapter = new ApartmentImageAdapter(activity, apartmentImages);
        apartmentAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Apartment items react only to the slot past the last image, and only when the
                // clicked child is R.id.img.
                if (position == apartmentImages.size() && v.getId() == R.id.img) {
                    openMediaPicker(3);
                }
            }
        });
        housePicRecycle.setLayoutManager(new LinearLayoutManager(activity));
        housePicRecycle.setAdapter(apartmentAdapter);

        onePriceAdapter = new ImagePreviewAdapter(activity, onePriceImages);
        onePriceAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (v.getId() == R.id.preview_iv) {
                    if (position == onePriceImages.size()) {
                        openMediaPicker(4);
                    } else {
                        Intent intent = new Intent(activity, SnapshotActivity.class);
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) onePriceImages);
                        intent.putExtra("idx", position);
                        activity.startActivity(intent);
                    }
                }
            }
        });
        oneHouseOnePicRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        oneHouseOnePicRecycle.setAdapter(onePriceAdapter);

        // A non-empty build_id means editing: build_model is then expected in the extras, with
        // non-null detail, apartment, one-price and video lists.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            TitleBarHelper.setTitle(activity, "编辑楼盘信息");
            buildModel = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("build_model");
            detailsImages.clear();
            detailsImages.addAll(buildModel.getDetails_img());
            coverImageUrl = buildModel.getCover_img();
            apartmentImages.addAll(buildModel.getApartment_img());
            onePriceImages.addAll(buildModel.getOne_room_price_img());
            buildingAdapter.notifyDataSetChanged();
            onePriceAdapter.notifyDataSetChanged();
            apartmentAdapter.notifyDataSetChanged();

            Glide.with(activity).load(coverImageUrl).into(coverImg);
            coverDel.setVisibility(View.VISIBLE);
            videoUrls.addAll(buildModel.getVideo());
            // Only the first video is shown: its URL becomes videoUrl and a bitmap taken from it
            // becomes the thumbnail.
            if (buildModel.getVideo().size() > 0) {
                videoUrl = buildModel.getVideo().get(0);
                videoImg.setImageBitmap(IjkVideoLoader.getBitmapFormUrl(buildModel.getVideo().get(0)));
            }
        } else {
            TitleBarHelper.setTitle(activity, "发布楼盘信息");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_build_one_c;
    }


    /**
     * All clickable views share this handler and are told apart by id.
     */
    @OnClick({R.id.confirm, R.id.cover_del, R.id.cover_img, R.id.video_del, R.id.video_img, R.id.video_play, R.id.video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                openNextStep();
                break;
            case R.id.cover_del:
                // Deleting works only while a cover exists; it puts back the placeholder and hides
                // the delete button so that cover_img accepts a new pick.
                if (!coverImageUrl.isEmpty()) {
                    coverImageUrl = "";
                    Glide.with(activity).load(R.mipmap.add3).into(coverImg);
                    coverDel.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.cover_img:
                // A new cover can be picked only after the old one is deleted.
                if (coverImageUrl.isEmpty())
                    openMediaPicker(1);
                break;
            case R.id.video_del:
                // Clears both the local pick and the uploaded URLs, so openNextStep sends an empty
                // video and video_play does nothing.
                selectedVideo = null;
                Glide.with(activity).load(R.mipmap.add3).into(videoImg);
                videoUrl = "";
                videoUrls.clear();
                break;
            case R.id.video_img:
                // Single video, limited to 60 seconds, with no camera; request code 5 routes the
                // result to uploadVideo through onActivityResult.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.SINGLE)
                        .videoSecond(60)
                        .isCamera(false)
                        .forResult(5);
                break;
            case R.id.video_play:
                if (selectedVideo != null) {
                    PictureSelector.create(activity).externalPictureVideo(selectedVideo.getPath());
                } else if (videoUrls.size() > 0) {
                    mPlayer.setVisibility(View.VISIBLE);
                    // The remote URL is replaced by the app's proxy cache URL before being handed
                    // to the player.
                    String proxyPath = MyApplication.getProxyCache(activity).getProxyUrl(videoUrls.get(0));
                    mPlayer.setUp(proxyPath + "", "视频预览");
                    mPlayer.startVideo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a single-image gallery with type as the request code; onActivityResult acts only on
     * code 5.
     */
    private void openImagePicker(final int type) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes other than 5 are ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == 5) {
                uploadVideo(selectList);
            }
        }
    }

    /**
     * Type codes: 1 cover, 2 detail images, 3 apartment images, 4 one-price images. Types 2 and 4
     * allow as many picks as keep the list at 99 (with 5 detail images, number = 99 - 5 = 94);
     * types 1 and 3 allow one.
     */
    private void openMediaPicker(final int type) {
        int number = 1;
        if (type == 2) number = 99 - detailsImages.size();
        if (type == 4) number = 99 - onePriceImages.size();
        ImagePicker.getInstance().open(activity, number, new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagesPicked(List<String> list) {
                // The type is passed on so that showImageUpload knows which list or field receives
                // each uploaded path.
                presenter.uploadImagePath(list, type);
            }
        });
    }

    private void uploadVideo(List<LocalMedia> list) {
        if (list == null || list.size() == 0) return;
        // The selection is remembered before upload so that showFileUpload can show its
        // thumbnail; every failure path resets it to null.
        selectedVideo = list.get(0);
        // The loading dialog opens on start and closes on success or error; the URL itself arrives
        // in showFileUpload.
        presenter.uploadLocalMedia(list, new HttpCallback() {
            @Override
            public void onStart() {
                loadingDialog.showLoadingText("正在上传");
            }

            @Override
            public void onProgress(long total, long progress, boolean done) {
                // Progress goes through uploadHandler instead of touching the dialog here, and
                // travels as a long under the key "text".
                Message message = new Message();
                message.what = 1;
                String text = "正在上传" + progress + "%";
                Bundle p = new Bundle();
                p.putLong("text", progress);
                message.setData(p);
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String info) {
                selectedVideo = null;
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 响应进度更新处理
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {

        // The handler is created with the activity on the main thread, so the dialog text is
        // changed there; a message with what = 1 and progress 42 shows "正在上传42%".
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String text = msg.getData().getLong("text") + "";
                loadingDialog.setMessage("正在上传" + text + "%");
            }
        }
    };


    @Override
    public void showImageUpload(UpLoadImageBean upLoadImageBean, int type) {
        // A null result is ignored without feedback; a non-zero code shows the server's message
        // and changes nothing.
        if (upLoadImageBean != null) {
            if (upLoadImageBean.getCode() == 0) {
                switch (type) {
                    case 1:
                        // Sets the cover and shows its delete button, which re-enables cover_del
                        // and blocks further cover_img picks.
                        coverImageUrl = upLoadImageBean.getData().getPath();
                        Glide.with(activity).load(coverImageUrl).into(coverImg);
                        coverDel.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        detailsImages.add(upLoadImageBean.getData().getPath());
                        buildingAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        // New apartment images start with an empty tag.
                        V2NewBuildingDetailModel.DataBean.ApartmentImgBean bean = new V2NewBuildingDetailModel.DataBean.ApartmentImgBean();
                        bean.setImg(upLoadImageBean.getData().getPath());
                        bean.setTag("");
                        apartmentImages.add(bean);
                        apartmentAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        onePriceImages.add(upLoadImageBean.getData().getPath());
                        onePriceAdapter.notifyDataSetChanged();
                        break;
                }
            } else {
                ToastUtils.showShortToast(activity, upLoadImageBean.getMsg());
            }
        }
    }

    @Override
    public void showFileUpload(UpLoadFileBean upLoadFileBean) {
        // The dialog is dismissed first so it closes on every outcome.
        loadingDialog.dismiss();
        if (upLoadFileBean != null) {
            if (upLoadFileBean.getCode() == 0) {
                videoUrl = upLoadFileBean.getData().getUrl();
                videoUrls.add(videoUrl);
                // Since uploadVideo set selectedVideo before the upload, the thumbnail comes from
                // its local path, or from the placeholder when that path is null.
                Glide.with(activity).load(selectedVideo.getPath() != null ? selectedVideo.getPath() : R.mipmap.add3_4).into(videoImg);
            } else {
                ToastUtils.showShortToast(activity, upLoadFileBean.getMsg());
                selectedVideo = null;
            }
        } else {
            selectedVideo = null;
            ToastUtils.showShortToast(activity, "上传失败");
        }
    }

    private void openNextStep() {
        // The cover is the only required item; every list may be empty.
        if (coverImageUrl.isEmpty()) {
            ToastUtils.showShortToast(activity, "请上传封面图");
            return;
        }
        // Reusing the launching intent carries build_id and build_model on to the next screen.
        Intent intent = getIntent();
        intent.setClass(activity, SetNewBuildTwoAActivity.class);
        intent.putExtra("cover_img", coverImageUrl);
        // Detail and one-price images go as strings joined by StringUtils.join, while apartment
        // images go as a Gson JSON array that keeps each image and tag.
        intent.putExtra("details_img", StringUtils.join(detailsImages));
        intent.putExtra("apartment_img", new Gson().toJson(apartmentImages));
        intent.putExtra("one_room_price_img", StringUtils.join(onePriceImages));
        intent.putExtra("video", videoUrl);
        startActivity(intent);
    }

    /**
     * Clears the static handle so it does not outlive this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
