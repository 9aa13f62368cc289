/*
 * Shows a named document row with a label, a link and a progress bar, and either opens a locally
 * stored document or downloads it first. bindData fixes the file name, builds the local path under
 * the root's huzhumaifangfile folder and picks the link text. onViewClicked checks that path on
 * each tap. downloadFile reports progress and completion as messages to a Handler, which updates
 * the bar and label and drops messages once the fields are null. Callers must call bindData before
 * any tap, because filePath and fileName stay empty until then.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.sixin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.DownloadManager;
import com.velvanor.ylframework.utils.FileUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;

import java.io.File;

public class DownLoadDocFileView extends LinearLayout {

    @Bind(R.id.text_name)
    TextView textName;

    @Bind(R.id.open)
    TextView open;

    @Bind(R.id.progress_downLoad)
    ProgressBar progress;

    /**
     * Empty until bindData runs; it is then the full local path that both click branches test and
     * open.
     */
    String filePath="";
    String fileName="";
    /**
     * fileName is appended to this base to form the download URL.
     */
    String baseUrl="https://files.example/resource/Wx/";

    public DownLoadDocFileView(Context context) {
        this(context,null);
    }


    public DownLoadDocFileView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public DownLoadDocFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root puts the layout's views directly into the LinearLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_hetong_layout, this);
        ButterKnife.bind(this, inflate);

    }


    @SuppressLint("SetTextI18n")
    public void bindData(String name,String filename,String hzType) {
        fileName=filename;
        textName.setText(name);
        // For example, filename "a.doc" gives root + "/huzhumaifangfile/a.doc". This is the folder
        // and name that downloadFile writes to, so a later exists check finds the file.
        filePath= FileUtils.getInstance().getRootPath()+"/huzhumaifangfile/"+fileName;
        if (FileUtils.fileExists(filePath)){
            open.setText("打开文档");
        }else {
            open.setText("下载"+hzType);
        }

    }




    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow unbinds, so the fields are bound again whenever the view is
        // attached again.
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This nulls the bound fields. The handler checks progress for null, so late download
        // messages are then ignored.
        ButterKnife.unbind(this);

    }


    @OnClick({R.id.open,R.id.text_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_name:
                if (FileUtils.fileExists(filePath)){
                    File file = new File(filePath);
                    try {
                        // NEW_TASK lets the view's context start the activity even if it is not an
                        // Activity. The read grant lets the viewer read the file's content URI.
                        // The type is always application/msword, whatever the file extension.
                        Intent intent = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .setDataAndType(FileUtils.getUriForFile(getContext(),file), "application/msword");
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    ToastUtils.showShortToast(getContext(),"请先下载文档后查看");

                }

                break;
            case R.id.open:
                if (FileUtils.fileExists(filePath)){
                    File file = new File(filePath);
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .setDataAndType(FileUtils.getUriForFile(getContext(),file), "application/msword");
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    downloadFile();
                }
                break;
        }
    }


    /**
     * The no-argument Handler uses the looper of the thread that constructs the view, so download
     * callbacks reach the views on that thread through sendMessage.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress==null){
                return;
            }
            switch (msg.what) {
                // arg1 is the bytes received and arg2 the total, so 512 of 2048 shows the bar one
                // quarter full.
                case 1:
                    progress.setVisibility(View.VISIBLE);
                    progress.setMax(msg.arg2);
                    progress.setProgress(msg.arg1);
                    break;
                // Sent on success. It hides the bar and changes the link to "open document",
                // matching what bindData shows once the file exists.
                case 2:
                    progress.setVisibility(View.GONE);
                    open.setText("打开文档");

                    break;
            }
        }
    };

    private void downloadFile() {
        // The URL is baseUrl + fileName, and the file is saved as fileName in the same folder that
        // filePath points into.
        DownloadManager.getInstance().downloadFile(baseUrl + fileName,
                FileUtils.getInstance().getRootPath()+"/huzhumaifangfile",
                fileName,
                new HttpCallback() {

                    @Override
                    public void onProgress(long total, long current, boolean isDone) {
                        super.onProgress(total, current, isDone);
                        Message message = new Message();
                        message.what=1;
                        // Both byte counts are narrowed to int to fit the message's arg fields.
                        message.arg1 = (int) current ;
                        message.arg2 = (int) total ;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String response_t) {
                        // Only the completion message is sent; the response text is not read.
                        Message message = new Message();
                        message.what=2;
                        handler.sendMessage(message);
                    }
                });
    }
}
