/*
 * Screen for writing a reply to a theme, with text, up to three uploaded images, one uploaded
 * video, and lists of linked news articles, new buildings and second-hand houses. The three linked
 * lists are static lists owned by SelectAboutContractActivity: this screen clears them on start
 * and on destroy, opens that screen to fill them, and re-renders them in onResume. Images and
 * video are uploaded through the presenter as soon as they are picked, and the results land in
 * showUploadImage and showUploadFile. submitComment then sends only the resulting server paths and
 * URL, together with comma-joined ids and intent extras.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.theme.adapter.DeletableNewsAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.theme.view.AddThemeCommentContract;
import com.obtezo.fangdongzhiliao.business.theme.presenter.AddThemeCommentPresenter;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.adapter.image.ImageAdapter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddThemeCommentActivity extends MvpBaseActivity<AddThemeCommentPresenter> implements AddThemeCommentContract.View2 {

    @Bind(R.id.recycler1)
    RecyclerView recyclerA;
    @Bind(R.id.recycler2)
    RecyclerView recyclerB;
    @Bind(R.id.recycler3)
    RecyclerView recyclerC;
    @Bind(R.id.img_recycle)
    RecyclerView recycle;

    @Bind(R.id.edt)
    EditText edt;
    @Bind(R.id.add_video)
    ImageView addVideo;
    @Bind(R.id.del_video)
    ImageView delVideo;
    @Bind(R.id.play_btn)
    ImageView playBtn;

    private DeletableNewsAdapter newsAdapter;
    private NewBuildingAdapter newHouseAdapter;
    private NewHouseAdapter secondHandAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Server paths of images already uploaded and accepted; the adapter renders this same list, so
     * appending to it plus a notify updates the grid.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * URL returned for the uploaded video; it stays empty until an upload succeeds and is reset on
     * delete, and is sent as the "video" field either way.
     */
    private String videoUrl = "";
    private LocalMedia selectedVideo = null;    // 选中的视频，上传失败时置空


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_theme_comment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up items added or removed on the selection screen, which edits the same static
        // lists. This relies on initData having created the three adapters before the first
        // resume.
        refreshSelections();
    }

    @Override
    protected void initData() {
        // Binding must run before setupRecyclers, because that method uses the bound recycler
        // views.
        ButterKnife.bind(this);
        setupRecyclers();
        TitleBarHelper.setTitle(activity, "回复");
        // Upload results are observed before any picker can start an upload.
        presenter.observeUploads();

        imageAdapter = new ImageAdapter(imagePaths, activity);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A position equal to the list size is the tile after the last image. It opens the
                // picker while fewer than 3 images exist, asking only for the remainder, e.g. 1
                // image gives a limit of 3 - 1 = 2. Any other tap opens the image viewer at that
                // index.
                if (position == imagePaths.size() && imagePaths.size() < 3) {
                    ImagePicker.getInstance().pickImages(activity, 3 - imagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> imagePaths) {
                            // The picked local paths are not added directly; only paths accepted
                            // by the upload are added, in showUploadImage.
                            presenter.uploadFiles(imagePaths);
                        }
                    });
                } else {
                    ActivityNavigator.openImageSnapshot(activity, imagePaths, position);
                }
            }
        });
        // Three columns match the three-image limit, with 15 px spacing and no outer edge spacing.
        recycle.setLayoutManager(new GridLayoutManager(activity, 3));
        recycle.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        recycle.setAdapter(imageAdapter);
    }

    @Override
    public void showHead(HeadBean bean) {
        // The message is shown for any reply; only code 1 counts as success and closes the screen.
        if (bean != null) {
            ToastUtils.showShortToast(activity, bean.getMsg());
            if (bean.getCode() == 1) {
                finish();
            }
        }
    }

    @Override
    public void showUploadImage(UpLoadImageBean bean) {
        // Code 0 means the request worked, but the image is kept only when its status is 1;
        // otherwise the user is told it is unusable and nothing is added.
        if (bean != null && bean.getCode() == 0) {
            if (bean.getData().getStatus() == 1) {
                imagePaths.add(bean.getData().getPath());
                imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(activity, "图片不可用");
            }
        }
    }

    @Override
    public void showUploadFile(UpLoadFileBean bean) {
        // The dialog was created in uploadVideo and is dismissed first, whatever the outcome.
        progressDialog.dismiss();
        if (bean != null) {
            if (bean.getCode() == 0) {
                videoUrl = bean.getData().getUrl();
                delVideo.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.VISIBLE);
                // The slot shows the local video file as its thumbnail, falling back to a
                // placeholder resource when the path is null.
                Glide.with(activity).load(selectedVideo.getPath() != null ? selectedVideo.getPath() : R.mipmap.add3_4).into(addVideo);
            } else {
                ToastUtils.showShortToast(activity, bean.getMsg());
                // Clearing the selection on failure keeps the play button from opening a video
                // that was never uploaded.
                selectedVideo = null;
            }
        } else {
            selectedVideo = null;
            ToastUtils.showShortToast(activity, "上传失败");
        }
    }

    /**
     * Resets the shared static selection lists and wires the three linked-item lists to them. The
     * adapters hold those same list objects, so later changes made elsewhere appear after
     * notifyDataSetChanged.
     */
    private void setupRecyclers() {
        SelectAboutContractActivity.selectedArticles.clear();
        SelectAboutContractActivity.selectedNewBuildings.clear();
        SelectAboutContractActivity.selectedNewHouses.clear();
        newsAdapter = new DeletableNewsAdapter(SelectAboutContractActivity.selectedArticles, activity);
        newHouseAdapter = new NewBuildingAdapter(SelectAboutContractActivity.selectedNewBuildings, activity);
        secondHandAdapter = new NewHouseAdapter(SelectAboutContractActivity.selectedNewHouses, activity);
        newHouseAdapter.setEditable(true);
        secondHandAdapter.setEditable(true);
        recyclerA.setLayoutManager(new LinearLayoutManager(activity));
        recyclerB.setLayoutManager(new LinearLayoutManager(activity));
        recyclerC.setLayoutManager(new LinearLayoutManager(activity));
        recyclerA.setAdapter(newsAdapter);
        recyclerB.setAdapter(newHouseAdapter);
        recyclerC.setAdapter(secondHandAdapter);
    }

    private void refreshSelections() {
        newsAdapter.notifyDataSetChanged();
        newHouseAdapter.notifyDataSetChanged();
        secondHandAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists are static and outlive this screen, so they are cleared here to keep
        // selections from carrying over into the next reply.
        if (SelectAboutContractActivity.selectedArticles != null) {
            SelectAboutContractActivity.selectedArticles.clear();
            SelectAboutContractActivity.selectedNewBuildings.clear();
            SelectAboutContractActivity.selectedNewHouses.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Request code 5 is the one passed to forResult when opening the video gallery; other
            // results are ignored.
            if (requestCode == 5) {
                uploadVideo(selectList);
            }
        }
    }

    /**
     * One handler serves every clickable view; the view binder attaches it to each id in this
     * list.
     */
    @OnClick({R.id.back_image, R.id.add_a, R.id.add_b, R.id.add_c, R.id.add_video, R.id.del_video, R.id.play_btn, R.id.confirm, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.cancel:
                // 取消
                finish();
                break;
            case R.id.confirm:
                // 确定
                submitComment();
                break;
            case R.id.add_a:
                // The argument selects which list the selection screen fills: 1 news, 2 new
                // buildings, 3 second-hand houses, matching the three adapters.
                ActivityNavigator.openSelectAboutContract(activity, 1);
                break;
            case R.id.add_b:
                ActivityNavigator.openSelectAboutContract(activity, 2);
                break;
            case R.id.add_c:
                ActivityNavigator.openSelectAboutContract(activity, 3);
                break;
            case R.id.add_video:
                // Single selection of videos up to 60 seconds, with no camera option; the result
                // comes back to onActivityResult as request 5.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(1)
                        .videoSecond(60)
                        .isCamera(false)
                        .forResult(5);
                break;
            case R.id.del_video:
                // 删除视频
                videoUrl = "";
                selectedVideo = null;
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.release_icon_addjpg, addVideo);
                delVideo.setVisibility(View.INVISIBLE);
                playBtn.setVisibility(View.INVISIBLE);
                break;
            case R.id.play_btn:
                // 视频播放
                if (selectedVideo != null) {
                    PictureSelector.create(activity).externalPictureVideo(selectedVideo.getPath());
                }
                break;
        }
    }

    // 提交评论
    private void submitComment() {
        // Nothing is sent when the text is empty or only whitespace; images, video or links alone
        // do not allow a submit.
        if (!StringUtils.removeWhitespace(edt.getText().toString()).isEmpty()) {
            Map p = new HashMap();
            p.put("channel", "5");
            p.put("uid", SharedPrefs.get("uid", 0) + "");
            // type, relation_id and pid come from the launching intent, so the caller must supply
            // them as string extras.
            p.put("type", getIntent().getStringExtra("type"));
            p.put("relation_id", getIntent().getStringExtra("relation_id"));
            p.put("pid", getIntent().getStringExtra("pid"));
            p.put("content", edt.getText().toString());

            // Each list's ids are joined with commas and no trailing separator, e.g. ids 4 and 9
            // give "4,9"; an empty list gives an empty string.
            String newsIds = "";
            for (int i = 0; i < SelectAboutContractActivity.selectedArticles.size(); i++) {
                if (i == 0) {
                    newsIds = SelectAboutContractActivity.selectedArticles.get(i).getId();
                } else {
                    newsIds = newsIds + "," + SelectAboutContractActivity.selectedArticles.get(i).getId();
                }
            }
            String newHouseIds = "";
            for (int i = 0; i < SelectAboutContractActivity.selectedNewBuildings.size(); i++) {
                if (i == 0) {
                    newHouseIds = SelectAboutContractActivity.selectedNewBuildings.get(i).getId();
                } else {
                    newHouseIds = newHouseIds + "," + SelectAboutContractActivity.selectedNewBuildings.get(i).getId();
                }
            }
            String secondHandHouseIds = "";
            for (int i = 0; i < SelectAboutContractActivity.selectedNewHouses.size(); i++) {
                if (i == 0) {
                    secondHandHouseIds = SelectAboutContractActivity.selectedNewHouses.get(i).getId();
                } else {
                    secondHandHouseIds = secondHandHouseIds + "," + SelectAboutContractActivity.selectedNewHouses.get(i).getId();
                }
            }
            p.put("news_id", newsIds);
            p.put("new_house_id", newHouseIds);
            p.put("second_hand_house_id", secondHandHouseIds);
            // Images are taken from the adapter's own string form of the uploaded paths, not from
            // imagePaths directly.
            p.put("img", imageAdapter.getImageString());
            p.put("video", videoUrl);
            presenter.submitComment(p);
        }
    }

    /**
     * Created per video upload and used by both the callbacks and the progress handler, so it must
     * exist before any upload callback fires.
     */
    LoadingDialog progressDialog;

    private void uploadVideo(List<LocalMedia> selectList) {
        // Only the first item is used, which fits the single-selection gallery.
        if (selectList == null || selectList.size() == 0) return;
        selectedVideo = selectList.get(0);
        progressDialog = new LoadingDialog(activity);
        presenter.uploadFile(selectList, new HttpCallback() {
            @Override
            public void onStart() {
                progressDialog.showLoadingText("正在上传");
            }

            @Override
            public void onProgress(long total, long progress, boolean done) {
                // Progress is handed to progressHandler as message 1, with the percentage stored
                // under key "text", so the dialog text is updated on the thread that created the
                // handler.
                Message message = new Message();
                message.what = 1;
                String str = "正在上传" + progress + "%";
                Bundle mbundle = new Bundle();
                mbundle.putLong("text", progress);
                message.setData(mbundle);
                progressHandler.sendMessage(message);
            }

            @Override
            public void onSuccess(String value) {
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String reason) {
                // A failed upload also clears the selection, so the play button does nothing
                // afterwards.
                selectedVideo = null;
                progressDialog.dismiss();
            }
        });
    }


    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle mbundle = msg.getData();
                    long progress = mbundle.getLong("text", 0);
                    progressDialog.setMessage("正在上传" + progress + "%");
                    break;
            }
        }
    };

}
