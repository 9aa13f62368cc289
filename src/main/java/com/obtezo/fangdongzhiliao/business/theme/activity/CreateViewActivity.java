/*
 * Collects a text entry and submits it through presenter.submitViewPoint to the URL held in
 * presenter.title. The "type" extra decides the mode. In mode 1 the entry can also carry up to
 * three uploaded images, one uploaded video, and three comma-joined ID lists taken from
 * SelectAboutContractActivity's static selection lists. Images go from the picker to
 * presenter.uploadFiles and come back through showUploadImage. A video picked with request code 5
 * goes through handleMediaResult to presenter.uploadFile, which reports progress to uploadHandler
 * and finishes in showUploadFile. The static lists are shared with the selection screen: they are
 * cleared on entry and on destroy, and redrawn on resume.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.adapter.DeletableNewsAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.theme.view.CreateViewPointContract;
import com.obtezo.fangdongzhiliao.business.theme.presenter.CreateViewPointPresenter;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.adapter.image.ImageAdapter;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateViewActivity extends MvpBaseActivity<CreateViewPointPresenter> implements CreateViewPointContract.View2 {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.add_video)
    ImageView addVideo;
    @Bind(R.id.del_video)
    ImageView delVideo;
    @Bind(R.id.play_btn)
    ImageView playBtn;
    @Bind(R.id.edt)
    EditText edt;
    @Bind(R.id.img_recycle)
    RecyclerView recycle;
    @Bind(R.id.add_video_ly)
    RelativeLayout addVideoLy;
    @Bind(R.id.top_hint_ly)
    LinearLayout topHintLy;
    @Bind(R.id.recycler1)
    RecyclerView recyclerA;
    @Bind(R.id.recycler2)
    RecyclerView recyclerB;
    @Bind(R.id.recycler3)
    RecyclerView recyclerC;
    private ImageAdapter imageAdapter;
    /**
     * Holds server paths of uploaded images; the adapter reads this same list, so appending and
     * then notifying redraws the grid.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * The URL the server returned for the uploaded video, or empty when there is none; it is sent
     * as "video" in mode 1.
     */
    private String videoUrl = "";
    /**
     * The locally picked video, set before the upload starts so that showUploadFile can draw its
     * thumbnail and play_btn can play it; it is cleared on upload failure or delete.
     */
    private LocalMedia selectedVideo = null;
    /**
     * Created anew for each video pick in handleMediaResult, and used by uploadHandler and
     * showUploadFile.
     */
    LoadingDialog loadingDialog;

    /**
     * The handler is created while the activity is constructed, so handleMessage runs on that
     * thread and can update the dialog from progress posted by the upload callback.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; the percentage is read under key "text" and defaults to
            // 0.
            if (msg.what == 1) {
                long percentage = msg.getData().getLong("text", 0);
                loadingDialog.setMessage("\u6b63\u5728\u4e0a\u4f20" + percentage + "%");
            }
        }
    };
    private DeletableNewsAdapter articleAdapter;
    private NewBuildingAdapter newBuildingAdapter;
    private NewHouseAdapter newHouseAdapter;

    /**
     * Left empty; all view setup happens in initData, after binding.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come first, because every step below touches bound view fields.
        ButterKnife.bind(activity);
        presenter.start();
        // A missing extra gives 0, which matches no case, so the layout defaults stay and
        // presenter.title is not assigned here.
        presenter.type = getIntent().getIntExtra("type", 0);
        switch (presenter.type) {
            case 1: {
                confirm.setText("\u53d1\u5e03");
                TitleBarHelper.setTitle(activity, getIntent().getStringExtra("title"));
                edt.setHint("\u8bf7\u8f93\u5165\u4f60\u7684\u95ee\u9898");
                // Only mode 1 assigns presenter.title, the URL that submit passes on; modes 2 and
                // 3 use whatever value the presenter already holds.
                presenter.title = ApiUrls.getReleaseViewpointUrl();
                // Only mode 1 reveals the hint row and the video row; the other modes keep the
                // layout's own visibility.
                topHintLy.setVisibility(View.VISIBLE);
                addVideoLy.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                confirm.setText("\u786e\u5b9a");
                TitleBarHelper.setTitle(activity, "\u4e2a\u4eba\u4ecb\u7ecd");
                edt.setHint("\u8f93\u5165\u4f60\u7684\u4e2a\u4eba\u4ecb\u7ecd");
            }
            break;
            case 3: {
                confirm.setText("\u786e\u5b9a");
                TitleBarHelper.setTitle(activity, "\u4e3b\u9898\u4ecb\u7ecd");
                edt.setHint("\u8f93\u5165\u4e3b\u9898\u4ecb\u7ecd");
            }
            break;
        }
        imageAdapter = new ImageAdapter(imageList, activity);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position == size is the add tile, shown while fewer than three images exist;
                // with one image, tapping position 1 picks up to 3 - 1 = 2 more, and any other tap
                // opens the viewer at that index.
                if (position == imageList.size() && imageList.size() < 3) {
                    ImagePicker.getInstance().pickImages(activity, 3 - imageList.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> photos) {
                            // The picked local paths are handed to the presenter; imageList itself
                            // grows only in showUploadImage.
                            presenter.uploadFiles(photos);
                        }
                    });
                } else {
                    ActivityNavigator.openImageSnapshot(activity, imageList, position);
                }
            }
        });
        // Three grid columns, matching the three-image limit enforced in the click handler.
        recycle.setLayoutManager(new GridLayoutManager(activity, 3));
        recycle.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        recycle.setAdapter(imageAdapter);
        setupRecyclers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only mode 1 shows the related lists; notifying here picks up edits the selection screen
        // made to the shared static lists while this screen was paused.
        if (presenter.type == 1) {
            articleAdapter.notifyDataSetChanged();
            newBuildingAdapter.notifyDataSetChanged();
            newHouseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selections so the next screen that reads them starts empty; the guard
        // checks only selectedArticles before clearing all three.
        if (SelectAboutContractActivity.selectedArticles != null) {
            SelectAboutContractActivity.selectedArticles.clear();
            SelectAboutContractActivity.selectedNewBuildings.clear();
            SelectAboutContractActivity.selectedNewHouses.clear();
        }
    }

    //清空已选的关联内容并绑定三个列表
    private void setupRecyclers() {
        // Clears leftovers from an earlier screen before building the adapters, which keep these
        // same list objects, so later edits by the selection screen show up after
        // notifyDataSetChanged.
        SelectAboutContractActivity.selectedArticles.clear();
        SelectAboutContractActivity.selectedNewBuildings.clear();
        SelectAboutContractActivity.selectedNewHouses.clear();
        articleAdapter = new DeletableNewsAdapter(SelectAboutContractActivity.selectedArticles, activity);
        newBuildingAdapter = new NewBuildingAdapter(SelectAboutContractActivity.selectedNewBuildings, activity);
        newHouseAdapter = new NewHouseAdapter(SelectAboutContractActivity.selectedNewHouses, activity);

        // Only the building and house adapters are set editable; the article adapter gets no such
        // call.
        newBuildingAdapter.setEditable(true);
        newHouseAdapter.setEditable(true);

        recyclerA.setLayoutManager(new LinearLayoutManager(activity));
        recyclerB.setLayoutManager(new LinearLayoutManager(activity));
        recyclerC.setLayoutManager(new LinearLayoutManager(activity));

        recyclerA.setAdapter(articleAdapter);
        recyclerB.setAdapter(newBuildingAdapter);
        recyclerC.setAdapter(newHouseAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_view_point;
    }

    @Override
    public void showUploadImage(UpLoadImageBean bean) {
        // Success here is code 0. A status of 1 appends the returned path; any other status shows
        // a toast, and a null bean or a nonzero code is ignored.
        if (bean != null && bean.getCode() == 0) {
            if (bean.getData().getStatus() == 1) {
                imageList.add(bean.getData().getPath());
                imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(activity, "\u56fe\u7247\u4e0d\u53ef\u7528");
            }
        }
    }

    @Override
    public void showHead(HeadBean bean) {
        if (bean != null) {
            ToastUtils.showShortToast(activity, bean.getMsg());
            // The message is always shown, but the screen closes only on code 1, unlike the upload
            // callbacks, which treat 0 as success.
            if (bean.getCode() == 1) {
                finish();
            }
        }
    }

    @Override
    public void showUploadFile(UpLoadFileBean bean) {
        // The dialog is dismissed first, whatever the outcome.
        loadingDialog.dismiss();
        if (bean != null) {
            if (bean.getCode() == 0) {
                videoUrl = bean.getData().getUrl();
                delVideo.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.VISIBLE);
                // The thumbnail comes from the local path, falling back to a drawable resource
                // when the path is null.
                Glide.with(activity).load(selectedVideo.getPath() != null ? selectedVideo.getPath() : R.mipmap.add3_4).into(addVideo);
            } else {
                ToastUtils.showShortToast(activity, bean.getMsg());
                // Clearing selectedVideo turns play_btn into a no-op; videoUrl from an earlier
                // successful upload is left as it was.
                selectedVideo = null;
            }
        } else {
            selectedVideo = null;
            ToastUtils.showShortToast(activity, "\u4e0a\u4f20\u5931\u8d25");
        }
    }

    private void submit() {
        // Text that is only whitespace is rejected, but accepted text is sent raw, surrounding
        // whitespace included.
        if (!StringUtils.removeWhitespace(edt.getText().toString()).isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("channel", "5");
            // uid falls back to 0 when not stored; cid is null if the "theme_id" extra is absent.
            params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
            params.put("cid", getIntent().getStringExtra("theme_id"));
            params.put("content", edt.getText().toString());
            if (presenter.type == 1) {
                // Images, video and related IDs are sent only in mode 1.
                params.put("details_img", imageAdapter.getDetailsImg());
                params.put("video", videoUrl);
                String news_ids = "";
                // Joins the IDs with commas: IDs 7, 9 and 12 give "7,9,12", and an empty list
                // gives "".
                for (int i = 0; i < SelectAboutContractActivity.selectedArticles.size(); i++) {
                    if (i == 0)
                        news_ids = SelectAboutContractActivity.selectedArticles.get(i).getId();
                    else
                        news_ids = news_ids + "," + SelectAboutContractActivity.selectedArticles.get(i).getId();
                }
                String new_house_ids = "";
                for (int i = 0; i < SelectAboutContractActivity.selectedNewBuildings.size(); i++) {
                    if (i == 0)
                        new_house_ids = SelectAboutContractActivity.selectedNewBuildings.get(i).getId();
                    else
                        new_house_ids = new_house_ids + "," + SelectAboutContractActivity.selectedNewBuildings.get(i).getId();
                }
                String second_hand_house_ids = "";
                for (int i = 0; i < SelectAboutContractActivity.selectedNewHouses.size(); i++) {
                    if (i == 0)
                        second_hand_house_ids = SelectAboutContractActivity.selectedNewHouses.get(i).getId();
                    else
                        second_hand_house_ids = second_hand_house_ids + "," + SelectAboutContractActivity.selectedNewHouses.get(i).getId();
                }
                // selectedNewBuildings feeds new_house_id and selectedNewHouses feeds
                // second_hand_house_id.
                params.put("news_id", news_ids);
                params.put("new_house_id", new_house_ids);
                params.put("second_hand_house_id", second_hand_house_ids);
            }
            presenter.submitViewPoint(params, presenter.title);
        } else {
            ToastUtils.showShortToast(activity, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }

    @OnClick({R.id.cancel, R.id.confirm, R.id.add_video, R.id.del_video, R.id.play_btn, R.id.add_a, R.id.add_b, R.id.add_c})
    public void onViewClicked(View view) {
        // Every id here is one the binder attached a listener to.
        switch (view.getId()) {
            case R.id.cancel:

                finish();
                break;
            case R.id.confirm:
                submit();
                break;
            // Opens the gallery in single-select video mode with the camera button hidden and
            // videoSecond set to 60; the pick returns to onActivityResult under request code 5.
            case R.id.add_video:
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE or .SINGLE
                        .videoSecond(60)
                        .isCamera(false)// 是否显示拍照按钮
                        .forResult(5);

                //结果回调onActivityResult code
                break;
            case R.id.del_video:
                // Resets only local state and restores the placeholder; nothing is removed on the
                // server. INVISIBLE keeps the buttons' layout space.
                videoUrl = "";
                selectedVideo = null;
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.release_icon_addjpg, addVideo);
                delVideo.setVisibility(View.INVISIBLE);
                playBtn.setVisibility(View.INVISIBLE);
                break;
            case R.id.play_btn:
                // Plays the local file that was picked, not the uploaded URL.
                if (selectedVideo != null )
                    PictureSelector.create(activity).externalPictureVideo(selectedVideo.getPath());
                break;
            case R.id.add_a:
                // The argument 1, 2 or 3 tells the selection screen which add button opened it.
                ActivityNavigator.openSelectAboutContract(activity, 1);
                break;
            case R.id.add_b:
                ActivityNavigator.openSelectAboutContract(activity, 2);
                break;
            case R.id.add_c:
                ActivityNavigator.openSelectAboutContract(activity, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored; the result list is parsed for any OK result before the
        // request code is checked.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 5:
                    // 图片、视频、音频选择结果回调
                    handleMediaResult(result);
                    break;
            }
        }
    }

    private void handleMediaResult(List<LocalMedia> medias) {
        // A null or empty pick does nothing; only the first item is kept as selectedVideo, but the
        // whole list is passed to the upload.
        if (medias == null || medias.size() == 0) return;
        selectedVideo = medias.get(0);
        // Replaces the dialog that uploadHandler and showUploadFile dismiss or update.
        loadingDialog = new LoadingDialog(activity);
        presenter.uploadFile(medias, new HttpCallback() {

            @Override
            public void onStart() {
                loadingDialog.showLoadingText("\u6b63\u5728\u4e0a\u4f20");
            }

            @Override
            public void onProgress(long total, long uploadStatus, boolean isFinish) {
                // Progress is handed to uploadHandler so the dialog changes on the handler's
                // thread; uploadStatus is used directly as the percentage, and total is not read.
                Message msg = new Message();
                msg.what = 1;
                String percentage = "\u6b63\u5728\u4e0a\u4f20" +
                        uploadStatus + "%";
                Bundle b = new Bundle();
                b.putLong("text", uploadStatus);
                msg.setData(b);
                uploadHandler.sendMessage(msg); // 向Handler发送消息,更新UI
            }

            @Override
            public void onSuccess(String message) {
                // Only the dialog is closed here; videoUrl and the buttons change only in
                // showUploadFile.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String message) {
                // Failure drops the picked video, but a videoUrl from an earlier upload stays set.
                selectedVideo = null;
                loadingDialog.dismiss();
            }
        });
    }
}
