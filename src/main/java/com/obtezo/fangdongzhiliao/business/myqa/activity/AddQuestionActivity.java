/*
 * Screen for posting a question: the user enters a title, writes rich-text content in an
 * AREditText driven by a toolbar, and picks up to ten tags from a list loaded by
 * QuestionPresenter. The presenter reports back through onQuestionTypeLoaded, which rebuilds the
 * clickable type list, and through onHeadResult, which closes the screen after a successful post.
 * Images chosen in the editor arrive in uploadAndInsertImage, which uploads the file with OkHttp
 * and passes the returned path to the handler for insertion. The handler carries upload results
 * and the delayed close back to the thread that created the activity.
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
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QuestionTypeListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.QuestionPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.FileUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddQuestionActivity extends YlBaseActivity implements ImageStrategy, QuestionTypeListener {

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://上传图片成功
                    imageInserter.insertImage(msg.obj, AreImageSpan.ImageType.URL);
                    break;
                case 2://发表成功
                    finish();
                    break;
                case 3://图片不可用
                    ToastUtils.showShortToast(activity, "该图片不可用");
                    break;
            }
        }
    };

    private static boolean isFirstLaunch = true;
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_confirm)
    TextView tabTopConfirm;
    @Bind(R.id.edit_title)
    EditText mTitle;
    @Bind(R.id.areditor)
    AREditText mEditText;
    @Bind(R.id.areToolbar)
    ARE_ToolbarDefault mToolbar;
    @Bind(R.id.huanyipi)
    TextView huanyipi;
    @Bind(R.id.flow_ly)
    FlowView flowLy;
    @Bind(R.id.flow_ly_my)
    FlowView flowLyMy;

    /**
     * Set at the start of each upload and read when the handler inserts the image, so a second
     * upload started before the first returns replaces the inserter that both results use.
     */
    ARE_Style_Image imageInserter;
    private QuestionPresenter presenter;
    /**
     * Names of the chosen tags, kept in step with the chips in flowLyMy; submit joins them with
     * commas.
     */
    private List<String> selectedTags = new ArrayList<>();
    /**
     * Latest type list from the presenter; fillQuestionTypes builds one label per entry, and each
     * label's click handler indexes into this list by position.
     */
    private List<QuestionType.DataBeanX.DataBean> questionTypes = new ArrayList<>();
    LoadingDialog loadingDialog;

    @Override
    protected void initData() {
        initToolbar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_question;
    }

    @Override
    protected void initViews() {
        // Fields must be bound before loadQuestionTypes is called, because its result is drawn
        // into flowLy.
        ButterKnife.bind(activity);
        loadingDialog = new LoadingDialog(activity);
        presenter = new QuestionPresenter(activity, this);
        presenter.loadQuestionTypes();
    }

    /**
     * Rebuilds the type list from scratch, removing the existing labels first so a reload does not
     * append a second copy. Each label sits in its own FlowView with 25 px left and 20 px bottom
     * padding. A click adds that type's name as a tag unless ten tags are already selected.
     */
    private void fillQuestionTypes() {
        flowLy.removeAllViews();
        for (int i = 0; i < questionTypes.size(); i++) {
            FlowView ll = new FlowView(activity);
            ll.setPadding(25, 0, 0, 20);

            // Copied to a final local so the listener reads the entry at this index in
            // questionTypes at the moment of the click.
            final int position = i;
            TextView tv = new TextView(activity);
            tv.setTextSize(13);
            tv.setTextColor(getResources().getColor(R.color.color_mission_gray));
            tv.setText(questionTypes.get(i).getName());
            tv.setPadding(20, 10, 20, 10);
            tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTags.size() < 10) {
                        addTag(questionTypes.get(position).getName());
                    } else {
                        ToastUtils.showShortToast(activity, "标签最多10个");
                    }
                }
            });
            ll.addView(tv);
            flowLy.addView(ll);
        }
    }

    /**
     * A name already in selectedTags is ignored with no message, so the ten-tag limit counts
     * distinct names only. Each new tag becomes a chip in flowLyMy whose text ends in ×. Clicking
     * the chip removes both the chip and the name, which frees a slot.
     */
    @SuppressLint("SetTextI18n")
    private void addTag(String tag) {
        if (selectedTags.contains(tag)) {

        } else {
            selectedTags.add(tag);

            final FlowView tagFlow = new FlowView(activity);
            tagFlow.setPadding(25, 0, 0, 20);

            TextView tv = new TextView(activity);
            tv.setTextSize(13);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText(tag + " ×");
            tv.setPadding(20, 10, 20, 10);
            tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
            tagFlow.addView(tv);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flowLyMy.removeView(tagFlow);
                    selectedTags.remove(tag);
                }
            });

            flowLyMy.addView(tagFlow);
        }
    }

    /**
     * Shared click target for the three bound views. The huanyipi view reloads the types, and the
     * result replaces the labels in flowLy without touching tags already chosen.
     */
    @OnClick({R.id.back_image, R.id.tab_top_confirm, R.id.huanyipi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.tab_top_confirm:
                submit();
                break;
            case R.id.huanyipi:
                presenter.loadQuestionTypes();
                break;
        }
    }

    /**
     * Reads the editor HTML and the title and joins the tags. It stops at the first empty value
     * with a toast, checking title, then content, then tags, and asks the presenter to post only
     * when all three are present. The title is not trimmed, so a title made only of spaces passes
     * the check.
     */
    private void submit() {
        String htmlContent = mEditText.getHtml();
        String title = mTitle.getText().toString();
        String tags = "";
        // Appends a comma after every tag except the last. For example, a, b, c builds up as "a,"
        // then "a,b," then "a,b,c". With no tags the string stays empty, and the check below stops
        // the submit.
        for (int i = 0; i < selectedTags.size(); i++) {
            if (i == selectedTags.size() - 1) {
                tags = String.format("%s%s", tags, selectedTags.get(i));
            } else {
                tags = String.format("%s%s,", tags, selectedTags.get(i));
            }
        }

        if (title.isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入标题");
            return;
        }

        if (htmlContent.isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入内容");
            return;
        }

        if(tags.isEmpty()){
            ToastUtils.showShortToast(activity,"请选择标签");
            return;
        }

        presenter.postQuestion(htmlContent,title,tags);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mToolbar.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片并插入编辑器
     */
    @Override
    public void uploadAndInsertImage(Uri uri, ARE_Style_Image inserter) {

        // A Uri that cannot be resolved to a file path ends the call silently, before the inserter
        // is stored or the loading dialog is shown.
        String pathFromUri = FileUtils.getPathFromUri(activity, uri);
        if (pathFromUri == null) {
            return;
        }

        this.imageInserter = inserter;
        loadingDialog.showLoadingText("正在上传...");
        File file = new File(pathFromUri);  //pathFromUri 为需要上传的文件的路径
        OkHttpClient client = new OkHttpClient();
        client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
        RequestBody mBody = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("access_token", "YOUR_ACCESS_TOKEN")
                .build();
        Request request = new Request.Builder().url(ApiUrls.UPLOADPIC).post(mBody).build();
        // enqueue runs the request off the main thread and calls back on an OkHttp worker thread,
        // so results reach the editor through the handler rather than directly from here.
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) { //请求失败回调
                // A network failure only closes the dialog; no message is posted, so no toast
                // appears and nothing is inserted.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Response response) throws IOException { //请求成功回调
                loadingDialog.dismiss();
                String htmlStr = response.body().string();
                UpLoadImageBean imageBean = null;
                try {
                    // A body that is not valid JSON for UpLoadImageBean leaves imageBean null, and
                    // the check below then treats it as a failed upload.
                    imageBean = new Gson().fromJson(htmlStr, UpLoadImageBean.class);
                } catch (JsonParseException e) {
                    imageBean = null;
                }

                // Insertion needs an HTTP success code, a parsed body with data, and a status of
                // 1. Any other outcome, including a 200 response with a different status, shows
                // the unusable-image toast through message 3.
                if (response.isSuccessful() && imageBean != null && imageBean.getData() != null
                        && imageBean.getData().getStatus() == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = imageBean.getData().getPath();
                    handler.sendMessage(message);
                } else {//图片无效
                    Message message = new Message();
                    message.what = 3;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Result of postQuestion. Only a code of 1 counts as success: the server's message is shown
     * and the screen finishes one second later through the handler. A null or any other result is
     * ignored, and the form stays as it was.
     */
    @Override
    public void onHeadResult(HeadBean data) {
        if (data != null && data.getCode() == 1) {
            ToastUtils.showShortToast(activity, data.getMsg());
            Message message = new Message();
            message.what = 2;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Here a code of 0 means success, unlike in onHeadResult. The list is replaced only in that
     * case, so a failed reload keeps the labels already shown.
     */
    @Override
    public void onQuestionTypeLoaded(QuestionType type) {
        if (type.getCode() == 0) {
            questionTypes.clear();
            questionTypes.addAll(type.getData().getData());
            fillQuestionTypes();
        }
    }

    /**
     * 初始化 Toolbar
     */
    private void initToolbar() {

        // The items are added below in a different order from the one they are created in; for
        // example, font size and colour are added right after quote and before the numbered list.
        ARE_ToolItem_Bold at = new ARE_ToolItem_Bold();
        ARE_ToolItem_Italic bt = new ARE_ToolItem_Italic();
        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline ct = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline();
        ARE_ToolItem_Strikethrough dt = new ARE_ToolItem_Strikethrough();

        ARE_ToolItem_Quote et = new ARE_ToolItem_Quote();

        ARE_ToolItem_ListNumber it = new ARE_ToolItem_ListNumber();

        ARE_ToolItem_ListBullet jt = new ARE_ToolItem_ListBullet();

        ARE_ToolItem_Hr pt = new ARE_ToolItem_Hr();

        ARE_ToolItem_Link qt = new ARE_ToolItem_Link();

        com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontSize rt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontSize();

        com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor st = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor();

        ARE_ToolItem_Subscript tt = new ARE_ToolItem_Subscript();

        com.chinalwb.are.styles.toolitems.ARE_ToolItem_Superscript ut = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_Superscript();

        com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft vt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft();

        com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentCenter wt = new com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight xt = new ARE_ToolItem_AlignmentRight();

        ARE_ToolItem_Image yt = new ARE_ToolItem_Image();
        ARE_ToolItem_At jtt = new ARE_ToolItem_At();

        mToolbar.addToolbarItem(at);
        mToolbar.addToolbarItem(bt);
        mToolbar.addToolbarItem(ct);

        mToolbar.addToolbarItem(dt);

        mToolbar.addToolbarItem(et);

        mToolbar.addToolbarItem(rt);

        mToolbar.addToolbarItem(st);
        mToolbar.addToolbarItem(it);

        mToolbar.addToolbarItem(jt);
        mToolbar.addToolbarItem(pt);

        mToolbar.addToolbarItem(qt);

        mToolbar.addToolbarItem(tt);

        mToolbar.addToolbarItem(ut);

        mToolbar.addToolbarItem(vt);

        mToolbar.addToolbarItem(wt);
        mToolbar.addToolbarItem(xt);

        mToolbar.addToolbarItem(yt);
        mToolbar.addToolbarItem(jtt);

        // The editor must be linked to the toolbar before styles apply. Setting this activity as
        // image strategy sends picked images to uploadAndInsertImage(Uri, ARE_Style_Image).
        mEditText.setToolbar(mToolbar);
        mEditText.setImageStrategy(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard each time the screen pauses; the title field's window token
        // identifies the window the keyboard is hidden from.
        imm.hideSoftInputFromWindow(mTitle.getWindowToken(), 0); //强制隐藏键盘
    }
}
