/*
 * Shows a title field over a rich text editor whose toolbar items are built and bound in
 * initToolbar. Images picked through the toolbar are resolved to a file and uploaded as a
 * multipart form with OkHttp. A status 1 reply has its URL inserted into the editor. The confirm
 * button only shows a toast. onHeadReceived, the HeadCallback side of the activity, closes the
 * screen one second after a code 1 result. Network and callback code report through numbered
 * messages to a Handler on the main thread: 1 inserts an image, 2 closes the screen, 3 shows the
 * unusable-image toast.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.strategies.ImageStrategy;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentRight;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_At;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Hr;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Image;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Link;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListBullet;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListNumber;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Quote;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Strikethrough;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Subscript;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Superscript;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.HeadCallback;
import com.obtezo.fangdongzhiliao.business.myqa.request.QuestionPostPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.FileUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * des: 发布文章页面，使用ARE富文本编辑器
 */

public class AddArticleActivity extends YlBaseActivity implements ImageStrategy, HeadCallback {

    /**
     * Filled by ButterKnife.bind in initViews; these fields are null before that call.
     */
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_confirm)
    TextView tabTopConfirm;
    @Bind(R.id.edit_title)
    EditText editTitle;
    @Bind(R.id.areditor)
    AREditText mEditText;
    @Bind(R.id.areToolbar)
    ARE_ToolbarDefault mToolbar;
    /**
     * Set to the inserter the editor passed with the latest image pick; the handler later places
     * the uploaded URL through it.
     */
    ARE_Style_Image imageInserter;
    /**
     * Created once in initViews and reused for every upload.
     */
    LoadingDialog loadingDialog;
    /**
     * Built in initViews with this activity as its HeadCallback.
     */
    private QuestionPostPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    protected void initData() {
        // Runs on views that initViews binds, so it relies on initViews having run first.
        initToolbar();
    }

    @Override
    protected void initViews() {
        // Binding comes first so the view fields exist before initToolbar uses them.
        ButterKnife.bind(activity);
        presenter = new QuestionPostPresenter(activity, this);
        // A single dialog serves the whole screen, so uploadAndInsertImage can show it without
        // creating its own.
        loadingDialog = new LoadingDialog(activity);
    }

    private void initToolbar() {
        // Eighteen tool items are made here; the addToolbarItem calls below decide the sequence in
        // which they reach the toolbar.
        ARE_ToolItem_Bold boldExt = new ARE_ToolItem_Bold();
        ARE_ToolItem_Italic italicExt = new ARE_ToolItem_Italic();
        ARE_ToolItem_Underline underlineExt = new ARE_ToolItem_Underline();
        ARE_ToolItem_Strikethrough quoteExt = new ARE_ToolItem_Strikethrough();
        ARE_ToolItem_Quote listBulletExt = new ARE_ToolItem_Quote();
        ARE_ToolItem_ListNumber headingExt = new ARE_ToolItem_ListNumber();
        ARE_ToolItem_ListBullet indentExt = new ARE_ToolItem_ListBullet();
        ARE_ToolItem_Hr linkExt = new ARE_ToolItem_Hr();
        ARE_ToolItem_Link imageExt = new ARE_ToolItem_Link();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontSize fontColorExt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontSize();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor bgColor = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor();
        ARE_ToolItem_Subscript alignmentExt = new ARE_ToolItem_Subscript();
        ARE_ToolItem_Superscript strikeTroughExt = new ARE_ToolItem_Superscript();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft fontSizeExt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentCenter fontFaceExt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight codeExt = new ARE_ToolItem_AlignmentRight();
        ARE_ToolItem_Image hrExt = new ARE_ToolItem_Image();
        ARE_ToolItem_At undoExt = new ARE_ToolItem_At();

        // Each item is added once. By type, the image item is second to last and the at-mention
        // item last.
        mToolbar.addToolbarItem(boldExt);
        mToolbar.addToolbarItem(italicExt);
        mToolbar.addToolbarItem(underlineExt);
        mToolbar.addToolbarItem(quoteExt);
        mToolbar.addToolbarItem(listBulletExt);
        mToolbar.addToolbarItem(fontColorExt);
        mToolbar.addToolbarItem(bgColor);
        mToolbar.addToolbarItem(headingExt);
        mToolbar.addToolbarItem(indentExt);

        mToolbar.addToolbarItem(linkExt);
        mToolbar.addToolbarItem(imageExt);

        mToolbar.addToolbarItem(alignmentExt);
        mToolbar.addToolbarItem(strikeTroughExt);

        mToolbar.addToolbarItem(fontSizeExt);
        mToolbar.addToolbarItem(fontFaceExt);

        mToolbar.addToolbarItem(codeExt);
        mToolbar.addToolbarItem(hrExt);

        mToolbar.addToolbarItem(undoExt);

        //绑定Editor和Toolbar
        mEditText.setToolbar(mToolbar);
        // 设置要上传图片的处理类
        mEditText.setImageStrategy(this);
    }

    @OnClick({R.id.back_image, R.id.tab_top_confirm})
    public void onViewClicked(View view) {
        // No rapid-click check is made here; only the bound listener's debouncing filters repeated
        // clicks.
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.tab_top_confirm:
                // Confirm only shows this toast; neither editTitle nor the editor's HTML is read
                // in this branch.
                ToastUtils.showShortToast(activity, "\u529f\u80fd\u6682\u65e0");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results go to the toolbar, which passes the chosen image on to uploadAndInsertImage(). super is not
        // called.
        this.mToolbar.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadAndInsertImage(final Uri imageUri, ARE_Style_Image imageInsert) {
        // The picked Uri is resolved to a file path. When that fails, the method returns before
        // the dialog shows, so the pick is quietly ignored.
        String imagePath = FileUtils.getPath(activity, imageUri);
        if (imagePath == null) {
            return;
        }
        // Stored for the handler, which runs after the upload returns. A newer pick replaces it
        // even while an older upload is still running.
        this.imageInserter = imageInsert;
        loadingDialog.showLoadingText("正在上传...");
        File file = new File(imagePath);
        OkHttpClient client = new OkHttpClient();

        // Restricts this client to HTTP/1.1 only.
        client.setProtocols(Arrays.asList(new Protocol[]{Protocol.HTTP_1_1}));

        final RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType
                        .parse("image/*"), file))
                .addFormDataPart("access_token", "YOUR_ACCESS_TOKEN")
                .build();

        Request request = new Request.Builder().url(ApiUrls.uploadPic)
                .post(body)
                .build();
        // enqueue runs the call on OkHttp's dispatcher thread. For that reason, results travel to
        // handler rather than into the editor directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException throwable) {
                // A network failure only closes the dialog; no message is sent, so neither an
                // image nor a toast follows.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                loadingDialog.dismiss();
                UpLoadImageBean upLoadImageBean = null;
                // Only a 2xx reply is read and parsed. Otherwise the body is closed unread,
                // upLoadImageBean stays null and message 3 follows.
                if (response.isSuccessful()) {
                    String str = response.body().string();
                    Gson gson = new Gson();
                    try {
                        upLoadImageBean = gson.fromJson(str, UpLoadImageBean.class);
                    } catch (JsonParseException e) {
                        upLoadImageBean = null;
                    }
                } else {
                    response.body().close();
                }
                // Status 1 means success and carries the image path. Any other status, or an
                // unusable reply, leads to the "image unusable" toast.
                if (upLoadImageBean != null && upLoadImageBean.getData() != null
                        && upLoadImageBean.getData().getStatus() == 1) {
                    // Example: a 2xx reply whose data has status 1 and path p gives message 1
                    // carrying p, which the handler inserts as a URL image.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = upLoadImageBean.getData().getPath();
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 3;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onHeadReceived(HeadBean headBean) {
        //发布文章成功的处理
        if (headBean != null && headBean.getCode() == 1) {
            // The server's msg text is shown first, then message 2 is queued so the screen closes
            // 1000 ms later. A null bean or any other code does nothing.
            ToastUtils.showShortToast(activity, headBean.getMsg());
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 在主线程处理异步消息
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // The Handler is built with the activity, so it runs on the main thread's looper. Messages
        // from the upload callback and onHeadReceived are handled here.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the path string from the upload reply, inserted through the
                    // inserter stored by the latest pick.
                    imageInserter.insertImage(msg.obj, AreImageSpan.ImageType.URL);
                    break;
                case 2:
                    // Reached only through the delayed message that onHeadReceived sends after a
                    // code 1 result.
                    finish();
                    break;
                case 3:
                    // Sent for a non-2xx reply, an unparsable body or a status other than 1.
                    ToastUtils.showShortToast(activity, "该图片不可用");
                    break;
                default:
                    break;
            }
        }
    };
}
