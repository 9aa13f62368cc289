/*
 * Lets the user write an answer to the question whose id comes in the intent extra "qid", with
 * "title" shown in the header. Its toolbar items are built and bound to the editor. Images picked
 * through the toolbar are resolved to a file and uploaded as multipart data with OkHttp. Their
 * returned URLs are inserted into the editor. The confirm button posts the editor's HTML through
 * QaReplyPresenter, and a result with code 1 closes the screen one second later. Network callbacks
 * never touch views; they post numbered messages (1 insert image, 2 close, 3 unusable image toast)
 * to a Handler that runs them on the main thread.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.obtezo.fangdongzhiliao.business.myqa.listener.HeadListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.QaReplyPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.FileUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Screen for writing an answer to one question in a rich text editor. It implements ImageStrategy so that
 * the editor hands picked images here for upload, and HeadListener so that it hears the result of
 * posting the reply.
 */
public class AddAnswerNewActivity extends YlBaseActivity implements ImageStrategy, HeadListener {
    /**
     * These view fields are filled by ButterKnife.bind in initViews and stay null until then.
     */
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_confirm)
    TextView tabTopConfirm;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.areToolbar)
    ARE_ToolbarDefault mToolbar;
    @Bind(R.id.areditor)
    AREditText mEditText;
    // 用于把上传后的图片插入编辑器
    ARE_Style_Image imageInserter;
    //承接传过来的数据
    String questionId;
    /**
     * Holds the title passed in with the intent; initData puts it into the header text view.
     */
    String intentTitle;

    /**
     * A new dialog is made for each upload and dismissed from the network callback; the field is
     * null until the first upload starts.
     */
    LoadingDialog loadingDialog;
    //创建上传请求对象
    private QaReplyPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_answer_new;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // initToolbar needs mToolbar and mEditText, which are bound in initViews. intentTitle is
        // also set only there, so the header shows the extra only once initViews has run.
        initToolbar();//初始化编辑器工具栏
        title.setText(intentTitle);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // Binding comes first so that every later use of the view fields finds them set. The
        // activity passes itself to the presenter as its second argument, the HeadListener side
        // that receives onHeadLoaded.
        ButterKnife.bind(activity);
        presenter = new QaReplyPresenter(activity,
                this);
        // A missing extra leaves the field null; postReply then gets a null question id.
        questionId = getIntent().getStringExtra("qid");
        intentTitle = getIntent().getStringExtra("title");
    }

    @OnClick({R.id.back_image, R.id.tab_top_confirm})
    public void onViewClicked(View view) {
        // When FastClickChecker reports a rapid call, the click is dropped. This check comes on
        // top of the debouncing in the bound listener.
        if (FastClickChecker.isRapidCall()) return;
        switch (view.getId()) {
            //返回按钮
            case R.id.back_image:
                finish();
                break;
            //提交数据按钮
            case R.id.tab_top_confirm:
                //内容不为空时提交回答，否则提示输入内容
                if (!mEditText.getHtml().isEmpty()) {
                    // The posted body is the editor's HTML. The screen closes only later, when
                    // onHeadLoaded sees code 1.
                    presenter.postReply(mEditText.getHtml(), questionId);

                } else {
                    // Shown when the editor yields empty HTML; nothing is sent in that case.
                    ToastUtils.showShortToast(activity, "\u8bf7\u8f93\u5165\u5185\u5bb9");
                }

                break;
        }
    }

    @Override
    public void uploadAndInsertImage(final Uri imageUri, ARE_Style_Image imageInsert) {

        // The picked Uri is turned into a file path. If that fails, the method returns before any
        // dialog appears, so the pick is silently ignored.
        String imagePath = FileUtils.getPath(activity, imageUri);
        if (imagePath == null) {
            return;
        }
        loadingDialog = new LoadingDialog(activity);//启动加载
        // Kept in a field because the upload finishes on another thread and the handler inserts
        // the image later. A second upload started before the first returns overwrites it, so both
        // results go to the latest inserter.
        imageInserter = imageInsert;
        loadingDialog.showLoadingText("\u6b63\u5728\u4e0a\u4f20...");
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
                .post(body).build();
        // enqueue runs the call on OkHttp's dispatcher thread, not the main thread. That is why
        // the callbacks below pass results to handler instead of touching the editor.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException throwable) {
                // On a network failure only the dialog closes. No message is sent, so neither an
                // image nor the unusable-image toast follows.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                loadingDialog.dismiss();
                // The body is read whatever the HTTP status is, so an error reply is parsed like
                // any other. If it does not yield status 1 it ends in message 3.
                String str = response.body().string();
                Gson gson = new Gson();
                UpLoadImageBean upLoadImageBean = null;
                try {
                    upLoadImageBean = gson.fromJson(str, UpLoadImageBean.class);
                } catch (JsonParseException e) {
                    upLoadImageBean = null;
                }

                // Status 1 means the upload was accepted and the path is the image URL. Any other
                // status, or a body that cannot be read, shows the "image unusable" toast through message 3.
                if (upLoadImageBean != null && upLoadImageBean.getData() != null
                        && upLoadImageBean.getData().getStatus() == 1) {
                    // Example: a reply whose data has status 1 and path p gives message 1 with obj
                    // p, and the handler inserts p into the editor as a URL image.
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

    /**
     * 将选择结果交给工具栏处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results go to the toolbar, which hands the chosen Uri to the image extension and
        // then on to uploadAndInsertImage(). super is not called.
        this.mToolbar.onActivityResult(requestCode, resultCode, data);
    }

    //页面暂停时隐藏键盘
    @Override
    protected void onPause() {
        // The soft keyboard tied to the editor's window is hidden every time the screen pauses.
        super.onPause();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.mEditText.getWindowToken(), 0);
    }

    /**
     * 初始化所有的Extensions并添加到工具栏
     */
    private void initToolbar() {
        // Eighteen tool items are created here. The order of the addToolbarItem calls below, not
        // this declaration order, sets the sequence in which they are added.
        ARE_ToolItem_Bold boldExt = new ARE_ToolItem_Bold();
        ARE_ToolItem_Italic italicExt = new ARE_ToolItem_Italic();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline underlineExt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline();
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

        // Every item is added exactly once. By type, the font size and font color items come after
        // the quote item and before the numbered and bulleted list items.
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
        // 绑定Editor和ToolBar
        mEditText.setToolbar(mToolbar);
        // 设置要上传图片的处理类
        mEditText.setImageStrategy(this);
    }

    //发帖回调函数
    @Override
    public void onHeadLoaded(HeadBean headBean) {
        // Only code 1 counts as success; any other code leaves the screen open and sends nothing.
        // The 1000 ms delay keeps the screen up for one second before message 2 closes it.
        if (headBean.getCode() == 1) {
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
        // The Handler is created together with the activity, so it uses the main thread's looper.
        // Every message from the upload callback and from onHeadLoaded is handled here.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    // msg.obj is the path string from the upload reply. imageInserter is whichever
                    // inserter the latest uploadAndInsertImage call stored.
                    imageInserter.insertImage(msg.obj, AreImageSpan.ImageType.URL);
                    break;
                case 2:
                    // Message 2 is only sent after a successful post, one second late.
                    finish();
                    break;
                case 3:
                    // Message 3 covers any upload reply that lacks status 1 or that Gson cannot
                    // parse.
                    ToastUtils.showShortToast(activity, "该图片不可用");
                    break;
                default:
                    break;
            }
        }
    };

}
