/*
 * Shows one task from the task hall and lets the user join it. initViews binds the views and asks
 * TaskDetailFetchPresenter for the task whose id came in the intent. The presenter answers through
 * showTaskDetail, which stores the task in taskData and fills the views from it. Clicks go through
 * onViewClicked, where two buttons post the same join request: one then shares a WeChat mini
 * program card, and the other opens a share screen with the returned file and QR code. The card's
 * thumbnail comes from bitmap fields that a Glide load and a background download, both started in
 * fillTaskDetail, fill asynchronously.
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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.TaskDetailCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.TaskDetailFetchPresenter;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务大厅详细
 */
public class DanmuTaskDetailActivity extends YlBaseActivity implements TaskDetailCallback {

    @Bind(R.id.guize)
    TextView guize;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.item_focus_iv)
    ImageView itemFocusIv;
    @Bind(R.id.item_focus_title)
    TextView itemFocusTitle;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.house_total)
    TextView houseTotal;
    @Bind(R.id.house_un)
    TextView houseUn;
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
    @Bind(R.id.button1)
    TextView button1;
    @Bind(R.id.house_detail)
    TextView houseDetail;
    @Bind(R.id.text_lab)
    RotateTextView textLab;
    @Bind(R.id.rule_img)
    ImageView ruleImg;
    /**
     * Stays null until showTaskDetail gets a response with code "0"; a click on button, button1 or
     * house_detail before then is ignored.
     */
    TaskDetailModel.DataBean taskData;
    /**
     * Created in initViews and used only there, to start the detail fetch.
     */
    private TaskDetailFetchPresenter presenter;
    /**
     * Task id taken from the "id" intent extra; it is null if the caller put none.
     */
    String taskId;
    /**
     * Starts empty, so shareToMiniProgram picks the bundled no_pic thumbnail when the task has no
     * cover.
     */
    String coverImage = "";
    /**
     * Written by the background thread in loadBitmapFromUrl and null until that download finishes.
     * When sharing, it is preferred over thumbnail.
     */
    Bitmap downloadedBitmap;
    /**
     * Holds the rounded-corner cover delivered by Glide, or the no_pic resource that
     * shareToMiniProgram decodes when nothing else is available.
     */
    Bitmap thumbnail;
    /**
     * Recorded from a successful join through button; nothing else in this class reads it.
     */
    private String taskJoinId;

    /**
     * Set from the join response; shareToMiniProgram falls back to a build detail path only when
     * it is empty.
     */
    String miniProgramPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initViews() {
        // Binding comes first so the view fields are set before the presenter's callback can reach
        // fillTaskDetail.
        ButterKnife.bind(this);
        presenter = new TaskDetailFetchPresenter(activity, this);
        taskId = getIntent().getStringExtra("id");
        // The result arrives later through showTaskDetail, and taskData stays null until then.
        presenter.loadTaskDetail(taskId);
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"任务详情");
    }

    @SuppressLint("SetTextI18n")
    private void fillTaskDetail() {
        // Expects taskData and its build to be non-null; it is called only from showTaskDetail
        // after a code "0" response.
        Glide.with(activity)
                .load(taskData.getBuild().getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(imgHead);
        // Task status "3" marks the task as ended. The main button is relabeled and greyed here,
        // and onViewClicked ignores both join buttons for that status.
        if (taskData.getTask_status().equals("3")) {
            button.setText("任务已结束");
            button.setBackgroundColor(Color.parseColor("#dddddd"));
        }
        name.setText(taskData.getBuild().getUsername());
        time.setText(taskData.getCreate_time());
        // The cover falls back to the first picture in pic_detail when cover_img is empty. If both
        // are missing, coverImage stays empty.
        coverImage = taskData.getBuild().getCover_img();
        if (coverImage.isEmpty()) {
            if (taskData.getBuild().getPic_detail().size() > 0) {
                coverImage = taskData.getBuild().getPic_detail().get(0);
            }
        }
        if (coverImage.isEmpty()) {
            Glide.with(activity)
                    .load(coverImage)
                    .placeholder(R.mipmap.image_back_place)
                    .dontAnimate()
                    .into(itemFocusIv);
        } else {
            // Starts a raw download for the share thumbnail alongside the Glide load below; the
            // two finish independently and in no fixed order.
            loadBitmapFromUrl(coverImage);
            Glide.with(activity)
                    .load(coverImage)
                    .asBitmap()
                    .transform(new RoundedCornerTransform(activity, 8))
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                            showBitmap((Bitmap) resource, glideAnimation);
                        }

                        public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Keeps the rounded bitmap for shareToMiniProgram, which falls back to
                            // it when the raw download has not finished.
                            thumbnail = bitmap;
                            itemFocusIv.setImageBitmap(bitmap);

                        }
                    });
        }
        itemFocusTitle.setText(taskData.getBuild().getTitle());
        // Joins area, direction and floors. For example, area 89, direction 南 and level 5 of 18
        // give "89㎡|南|第5层 共18层".
        desc.setText(taskData.getBuild().getArea() + "㎡|" + taskData.getBuild().getDirection() + "|" + "第" +
                taskData.getBuild().getBuild_level() + "层 共" + taskData.getBuild().getBuild_level_total() + "层");
        price.setText("¥" + taskData.getTotal_price());
        unPrice.setText("¥" + taskData.getUnit_price());
        // A sale_or_rent value of "1" is shown as a rental with the monthly rent, and houseUn
        // keeps whatever text it had. Any other value shows the sale price in 万元 and the price per
        // ㎡.
        if (taskData.getBuild().getSale_or_rent().equals("1")) {
            textLab.setText("租房任务");
            textLab.setBackground(activity.getResources().getDrawable(R.mipmap.task_lab_3));
            houseTotal.setText(taskData.getBuild().getRent_price_quarter() + "元/月");
        } else {
            textLab.setText("卖房任务");
            textLab.setBackground(activity.getResources().getDrawable(R.mipmap.task_lab_2));
            houseTotal.setText(taskData.getBuild().getSale_price() + "万元");
            houseUn.setText(taskData.getBuild().getSale_unit_price() + "元/㎡");
        }
        double surplusValue;
        // A missing surplus counts as 0, so the bar shows the whole total as used.
        if (taskData.getSurplus() == null) {
            surplusValue = 0.0;
        } else {
            surplusValue = NumberUtils.parseDoubleOrZero(taskData.getSurplus());
        }
        double totalPrice = NumberUtils.parseDoubleOrZero(taskData.getTotal_price());
        // Used share of the total, truncated to an int. Total "100" and surplus "25" give
        // (75/100)*100 = 75. With total 0 and surplus 0 the division is NaN, and the int cast
        // yields 0.
        int progressPercent = (int) (((totalPrice - surplusValue) / totalPrice) * 100);
        progressBar.setProgress(progressPercent);
        percent.setText(progressPercent + "%");
    }

    @OnClick({R.id.rule_img, R.id.guize, R.id.button, R.id.button1, R.id.house_detail})
    public void onViewClicked(View view) {
        // rule_img and guize open the rules page, which needs no task data, so they pass this
        // guard.
        if (taskData == null && view.getId() != R.id.rule_img && view.getId() != R.id.guize) return;
        switch (view.getId()) {
            case R.id.rule_img:
            case R.id.guize:
                ActivityNavigator.openTaskRule(activity);
                break;
            case R.id.button:
                if (taskData.getTask_status().equals("3")) {
                    return;
                }
                // The join request carries the token, the stored uid (1 when none is saved), the
                // task id and channel "5".
                Map<String, String> params = new HashMap<>();
                params.put("access_token", "YOUR_ACCESS_TOKEN");
                params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
                params.put("task_id", taskData.getId());
                params.put("channel", "5");
                // On success the body is parsed as JoinTaskBean. Code 0 builds the mini program
                // path by appending the returned params to a fixed page and then shares it; any
                // other code shows the server's message as a toast.
                HttpRequestManager.getInstance().post(ApiUrls.joinTask, params, new HttpCallback() {
                    @Override
                    public void onSuccess(String res) {
                        JoinTaskBean joinTaskBean = JSON.parseObject(res, JoinTaskBean.class);
                        if (joinTaskBean.getCode() == 0) {
                            taskJoinId = joinTaskBean.getData().getTask_join_id();
                            // Because this path is non-empty, shareToMiniProgram uses it instead
                            // of its build-detail fallback.
                            miniProgramPath = "packageA/pages/Transferpage02/Transferpage02" +
                                    joinTaskBean.getData().getParams();
                            shareToMiniProgram();
                        } else {
                            ToastUtils.showShortToast(activity, joinTaskBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String ex) {

                    }
                });
                break;
            case R.id.button1:
                if (taskData.getTask_status().equals("3")) {
                    return;
                }
                // Same join request as for button but without the access token. Here the response
                // supplies a file path and a QR code for the share screen instead of a mini
                // program path.
                Map<String, String> map = new HashMap<>();
                map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
                map.put("task_id", taskData.getId());
                map.put("channel", "5");
                HttpRequestManager.getInstance().post(ApiUrls.joinTask, map, new HttpCallback() {
                    @Override
                    public void onSuccess(String res) {
                        JoinTaskBean joinTaskBean = JSON.parseObject(res, JoinTaskBean.class);
                        if (joinTaskBean.getCode() == 0) {
                            String fileUrl = joinTaskBean.getData().getFile_path();
                            String qrCodeUrl = joinTaskBean.getData().getWx_qrcode();
                            // taskData is passed on so the share screen can show the same task.
                            ActivityNavigator.openDanmuShare(activity, taskData, fileUrl, qrCodeUrl);
                        } else {
                            ToastUtils.showShortToast(activity, joinTaskBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String ex) {

                    }
                });
                break;
            case R.id.house_detail:
                // Opens the detail page by the build id, not the task id.
                ActivityNavigator.openNewHouseDetails(activity, taskData.getBuild().getId());
                break;
        }
    }

    /**
     * 分享小程序到微信会话
     */

    private void shareToMiniProgram() {
        // The fallback path points at the rental or sale detail page by build id, using the same
        // sale_or_rent "1" test as fillTaskDetail.
        if (miniProgramPath != null && !miniProgramPath.isEmpty()) {
            // Path built from the join response is used as is
        } else if (taskData.getBuild().getSale_or_rent().equals("1")) {
            //租房
            miniProgramPath = "packageC/pages/new_RentingDetails/new_RentingDetails?build_id=" + taskData.getBuild().getId();
        } else {
            //卖房
            miniProgramPath = "packageC/pages/Usedroom/Usedroom?build_id=" + taskData.getBuild().getId();
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // The release type opens the published build of the mini program.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        miniProgramObj.path = miniProgramPath;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "我正在参与和房东直接聊活动，这套房很不错哦~";
        msg.description = "和房东直接聊";
        // Thumbnail order: with no cover, the bundled no_pic image is used. Otherwise the raw
        // download wins, then the Glide thumbnail, then no_pic. The no_pic bytes never go through
        // compressBitmapToLimit.
        if (coverImage.isEmpty()) {
            thumbnail = BitmapFactory.decodeResource(activity.getResources(),
                    R.mipmap.no_pic);
            msg.thumbData = BitmapUtils.bitmapToBytes(thumbnail);
        } else {
            if (downloadedBitmap == null) {
                if (thumbnail == null) {
                    thumbnail = BitmapFactory.decodeResource(activity.getResources(),
                            R.mipmap.no_pic);
                    msg.thumbData = BitmapUtils.bitmapToBytes(thumbnail);
                } else {
                    msg.thumbData = BitmapUtils.compressBitmapToLimit(thumbnail);
                }
            } else {
                msg.thumbData = BitmapUtils.compressBitmapToLimit(downloadedBitmap);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "miniProgram" followed by the current time in milliseconds, and
        // WeChat uses it to match its response to this request.
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card to a chat conversation rather than to Moments or
        // favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI instance is created for each share.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    private static String buildTransactionId(String type) {
        // With a null type the id is just the millisecond count; otherwise the type comes first as
        // a prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 在后台线程从网络地址加载Bitmap
     *
     * @param imageUrl 图片网络地址
     * @return 当前已下载的Bitmap，下载未完成时可能为null
     */
    public Bitmap loadBitmapFromUrl(String imageUrl) {
        // The download runs off the main thread and the method returns at once. The returned value
        // is therefore whatever an earlier call left in downloadedBitmap, often null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream input = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, which sets
                    // downloadedBitmap to null so sharing falls back to thumbnail.
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    downloadedBitmap = bitmap;
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return downloadedBitmap;
    }

    @Override
    public void showTaskDetail(TaskDetailModel model) {
        // A null model or a code other than "0" leaves taskData and the screen unchanged.
        if (model != null) {
            if (model.getCode().equals("0")) {
                taskData = model.getData();
                fillTaskDetail();
            }
        }
    }
}
