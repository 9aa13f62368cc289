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
import com.chinalwb.are.strategies.c_2;
import com.chinalwb.are.styles.a.a.h;
import com.chinalwb.are.styles.a.d;
import com.chinalwb.are.styles.a.e;
import com.chinalwb.are.styles.a.g;
import com.chinalwb.are.styles.a.j;
import com.chinalwb.are.styles.a.k;
import com.chinalwb.are.styles.a.l;
import com.chinalwb.are.styles.a.m;
import com.chinalwb.are.styles.a.n;
import com.chinalwb.are.styles.a.o;
import com.chinalwb.are.styles.a.p;
import com.chinalwb.are.styles.a.q;
import com.chinalwb.are.styles.a.r;
import com.chinalwb.are.styles.a.s;
import com.chinalwb.are.styles.a.t;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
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
import com.obtezo.fangdongzhiliao.framwork.utils.dialog.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * des: 发布文章页面，使用ARE富文本编辑器
 */

public class AddArticleActivity extends YlBaseActivity implements c_2, HeadCallback {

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
    h imageInserter;
    LoadingDialog loadingDialog;
    private QuestionPostPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    protected void initData() {
        // initViews must already have run, because the toolbar and editor come from the binding
        // there.
        setupStatusBar();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new QuestionPostPresenter(activity, this);
        // One dialog is reused for every upload, unlike the answer screen, which makes a new one
        // each time.
        loadingDialog = new LoadingDialog(activity);
    }

    /**
     * Extensions appear in the order they are added. The editor is bound to the toolbar only after
     * all of them are in place.
     */
    private void setupStatusBar() {
        g boldExt = new g();
        l italicExt = new l();
        t underlineExt = new t();
        q quoteExt = new q();
        p listBulletExt = new p();
        o headingExt = new o();
        n indentExt = new n();
        j linkExt = new j();
        m imageExt = new m();
        com.chinalwb.are.styles.a.i fontColorExt = new com.chinalwb.are.styles.a.i();
        com.chinalwb.are.styles.a.h bgColor = new com.chinalwb.are.styles.a.h();
        r alignmentExt = new r();
        s strikeTroughExt = new s();
        com.chinalwb.are.styles.a.c_2 fontSizeExt = new com.chinalwb.are.styles.a.c_2();
        com.chinalwb.are.styles.a.b_2 fontFaceExt = new com.chinalwb.are.styles.a.b_2();
        d codeExt = new d();
        k hrExt = new k();
        e undoExt = new e();

        mToolbar.a(boldExt);
        mToolbar.a(italicExt);
        mToolbar.a(underlineExt);
        mToolbar.a(quoteExt);
        mToolbar.a(listBulletExt);
        mToolbar.a(fontColorExt);
        mToolbar.a(bgColor);
        mToolbar.a(headingExt);
        mToolbar.a(indentExt);

        mToolbar.a(linkExt);
        mToolbar.a(imageExt);

        mToolbar.a(alignmentExt);
        mToolbar.a(strikeTroughExt);

        mToolbar.a(fontSizeExt);
        mToolbar.a(fontFaceExt);

        mToolbar.a(codeExt);
        mToolbar.a(hrExt);

        mToolbar.a(undoExt);

        //绑定Editor和Toolbar
        mEditText.setToolbar(mToolbar);
        // 设置要上传图片的处理类
        mEditText.setImageStrategy(this);
    }

    @OnClick({R.id.back_image, R.id.tab_top_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.tab_top_confirm:
                // Tapping confirm only shows a toast. Neither the title nor the body is sent
                // anywhere here.
                ToastUtils.showShortToast(activity, "\u529f\u80fd\u6682\u65e0");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results go to the toolbar, which passes the chosen image on to a(). super is not
        // called.
        this.mToolbar.a(requestCode, resultCode, data);
    }

    @Override
    public void a(final Uri imageUri, h imageInsert) {
        String imagePath = FileUtils.getPath(activity, imageUri);
        if (imagePath == null) {
            return;
        }
        // Only the latest inserter is kept. Overlapping uploads both insert through the one picked
        // last.
        this.imageInserter = imageInsert;
        loadingDialog.showLoading("正在上传...");
        File file = new File(imagePath);
        OkHttpClient client = new OkHttpClient();

        client.setProtocols(Arrays.asList(new Protocol[]{Protocol.HTTP_1_1}));

        final RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType
                        .parse("image/*"), file))
                .addFormDataPart("access_token", "YOUR_ACCESS_TOKEN")
                .build();

        Request request = new Request.Builder().a(ApiUrls.uploadPic)
                .a(body)
                .d();
        // Callbacks run off the main thread. UI work is sent to handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException throwable) {
                // A failure only hides the dialog. No message is shown.
                loadingDialog.hideLoading();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                loadingDialog.hideLoading();
                String str = response.h().g();
                Gson gson = new Gson();
                UpLoadImageBean upLoadImageBean = gson.fromJson(str, UpLoadImageBean.class);
                // Status 1 means success and carries the image path. Any other status leads to the
                // "image unusable" toast.
                if (upLoadImageBean.getData().getStatus() == 1) {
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
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    imageInserter.a(msg.obj, AreImageSpan.ImageType.URL);
                    break;
                case 2:
                    finish();
                    break;
                case 3:
                    ToastUtils.showShortToast(activity, "该图片不可用");
                    break;
                default:
                    break;
            }
        }
    };
}
