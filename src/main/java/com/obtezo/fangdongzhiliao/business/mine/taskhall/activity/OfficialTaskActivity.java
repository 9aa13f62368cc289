/*
 * Shows one official task passed in through the intent and lets the user join and share it.
 * initViews binds the views and reads the serialized task bean; initData then fills the texts,
 * image and progress from that bean and starts a background download of the task image into
 * posterBitmap. Clicks go to onViewClicked: the rule link opens the rules screen, and both join
 * buttons post the same joinTask request. One then opens the share-poster screen with the returned
 * file path, and the other builds a mini-program page path and shares it with posterBitmap.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class OfficialTaskActivity extends YlBaseActivity {
    @Bind(R.id.guize)
    TextView guize;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.percent)
    TextView percent;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.un_price)
    TextView unPrice;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.button)
    TextView button;
    /**
     * Task shown on this screen, set in initViews from the "bean" extra; initData and every click
     * read it, so initViews must have run first.
     */
    NewTaskAllModel.DataBeanX.DataBean taskBean;
    /**
     * Remaining and total reward amounts parsed from the bean's strings, used only to work out the
     * completion percentage.
     */
    double surplus, totalPrice;
    int pencent;
    Bitmap defaultBitmap;
    Bitmap posterBitmap;
    /**
     * Mini-program page path built from the join response and read by shareMiniProgram; it stays
     * empty until a join through button succeeds.
     */
    String taskPagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_task;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "任务详情");
        // Status "3" marks a finished task, so the main button is relabelled and greyed; button1's
        // handler checks the same status.
        if ("3".equals(taskBean.getTask_status())){
            button.setText("任务已结束");
            button.setBackgroundColor(Color.parseColor("#dddddd"));
        }
        time.setText(StringUtils.formatTimestamp(taskBean.getCreate_time()));
        title.setText(taskBean.getName());
        // The same URL is loaded twice: the background load keeps a plain Bitmap for sharing,
        // while Glide draws a rounded-corner copy into the ImageView.
        loadPosterBitmap(taskBean.getTask_img());
        Glide.with(activity)
                .load(taskBean.getTask_img())
                .transform(new RoundedCornerTransform(activity, 10))
                .dontAnimate()
                .into(image);
        price.setText("¥" + taskBean.getTotal_price());
        unPrice.setText("¥" + taskBean.getUnit_price());
        // A missing surplus counts as nothing remaining, which makes the percentage below 100.
        if (taskBean.getSurplus()==null){
            surplus = 0;
        }else {
            surplus = Double.parseDouble(taskBean.getSurplus());
        }

        textView.setText(taskBean.getRemark());
        totalPrice = Double.parseDouble(taskBean.getTotal_price());
        // Share of the total already used, truncated by the int cast: total 200 with surplus 50
        // gives (200 - 50) / 200 * 100 = 75, and surplus 100 of 300 gives 66.67, shown as 66.
        pencent = (int) ((totalPrice - surplus) / totalPrice * 100);
        progressBar.setProgress(pencent);
        percent.setText(pencent + "%");
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        taskBean = (NewTaskAllModel.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
    }

    @OnClick({R.id.guize, R.id.button1, R.id.button})
    public void onViewClicked(View view) {
        // A new params map per click; only the two join branches fill it.
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.guize:
                ActivityNavigator.openTaskRule(activity);
                break;
            case R.id.button1:
                // A finished task cannot be joined from this button, so no request is sent.
                if ("3".equals(taskBean.getTask_status())){
                    return;
                }
                params.put("access_token", "YOUR_ACCESS_TOKEN");
                // Falls back to uid 1 when no uid has been saved in the prefs.
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
                params.put("task_id", taskBean.getId());
                params.put("channel", "5");
                HttpRequestManager.getInstance().post(ApiUrls.joinTask, params, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String info) {
                        // A code of -1 means the server refused the join and msg holds the reason
                        // to show; any other code is taken as success and data is read.
                        JoinTaskBean jtb = JSON.parseObject(info, JoinTaskBean.class);
                        if (jtb.getCode() == -1) {
                            ToastUtils.showShortToast(activity, jtb.getMsg());
                        } else {
                            // Opens the share screen with the poster file path from the response
                            // and the task's own poster field.
                            ActivityNavigator.openShareOfficial(activity, jtb.getData().getFile_path(), taskBean.getTask_poster());
                        }
                    }

                    @Override
                    public void onError(String info) {

                    }
                });
                break;
            case R.id.button:
                params.put("access_token", "YOUR_ACCESS_TOKEN");
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
                params.put("task_id", taskBean.getId());
                params.put("channel", "5");
                HttpRequestManager.getInstance().post(ApiUrls.joinTask, params, new HttpCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String info) {
                        JoinTaskBean jtb = JSON.parseObject(info, JoinTaskBean.class);
                        if (jtb.getCode() == -1) {
                            ToastUtils.showShortToast(activity, jtb.getMsg());
                        } else {
                            //封装路径
                            taskPagePath = "packageA/pages/Transferpage02/Transferpage02" + jtb.getData().getParams();
                            // shareMiniProgram reads taskPagePath, so the field has to be assigned
                            // from this response before the call.
                            shareMiniProgram();

                        }
                    }

                    @Override
                    public void onError(String info) {

                    }
                });
                break;
        }
    }

    /**
     * 分享小程序
     */
    private void shareMiniProgram() {
        // Uses the task name as both title and description, and attaches whatever posterBitmap
        // holds at this moment, which is null until the background download has finished.
        ShareUtils.shareMiniProgramBitmap(activity, taskPagePath, taskBean.getName(), taskBean.getName(), posterBitmap, "");
    }

    /**
     * 在后台线程加载任务图片，用于小程序分享
     */
    public Bitmap loadPosterBitmap(String IMAGE_URL) {
        // The download runs off the main thread because Android rejects network I/O on the main
        // thread with NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileURL = null;
                try {

                    myFileURL = new URL(IMAGE_URL);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL leaves posterBitmap unchanged and ends the thread.
                if (myFileURL == null) {
                    return;
                }

                try {

                    HttpURLConnection conn = (HttpURLConnection) myFileURL.openConnection();

                    conn.setDoInput(true);

                    conn.connect();

                    InputStream is = conn.getInputStream();

                    // decodeStream returns null when the bytes are not a decodable image, so
                    // sharing then goes ahead without a picture.
                    posterBitmap = BitmapFactory.decodeStream(is);

                    is.close();

                } catch (IOException e) {

                    e.printStackTrace();

                }
            }
        }).start();
        // Returns the field as it is right now; the thread may not have finished, so the value can
        // be null, and initData ignores it anyway.
        return posterBitmap;

    }

}
