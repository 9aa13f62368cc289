/*
 * Shows one task's detail card and lets the user join the task, then either shares it to a WeChat
 * mini program or opens a share screen. initData puts the task id from the launching intent into
 * the presenter and asks it for the detail, which comes back through showTaskDetail; that method
 * keeps the model and makes the scroll area and bottom bar visible. Both join buttons send the
 * same presenter request, and pendingAction records which one was pressed so showJoinResult can
 * route the reply. Both reply paths read the stored detail model, so they rely on a detail
 * response having been accepted first.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.DanmuShareNormalActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.TaskRuleActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.JoinTaskBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.TaskDetailContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.TaskDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.task.TaskDetailCardView;

public class NewTaskDetailActivity extends MvpBaseActivity<TaskDetailPresenter> implements TaskDetailContract.View2 {

    @Bind(R.id.rule_img)
    ImageView ruleImg;
    @Bind(R.id.task_detail_card)
    TaskDetailCardView taskDetailCard;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.scroll_to)
    ImageView scrollTo;
    @Bind(R.id.button)
    TextView button;
    @Bind(R.id.button1)
    TextView button1;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.top_scroll)
    LinearLayout topScroll;
    /**
     * Set only when a detail response with code "0" arrives; both share paths read it, so it is
     * null until then.
     */
    TaskDetailModel taskDetailModel;

    /**
     * Rebuilt on each successful join from the server's params and read by shareToMiniProgram.
     */
    String miniProgramPath;
    private String taskJoinId;

    /**
     * 0 means the first button (share to mini program) and 1 means button1 (open the share
     * screen); it is set just before each join request and read when the reply comes back.
     */
    int pendingAction = 0;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must happen before the presenter can answer, because showTaskDetail writes
        // straight to the bound views.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "任务详情");
        presenter.taskId = getIntent().getStringExtra("id");
        presenter.getTaskDetail();
    }

    @Override
    public void showTaskDetail(TaskDetailModel taskDetail) {
        // A null detail or any code other than "0" leaves the screen unchanged, with no message.
        if (taskDetail != null && taskDetail.getCode().equals("0")) {
            taskDetailModel = taskDetail;
            scrollTo.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            taskDetailCard.bindData(taskDetail.getData());

        }
    }

    @Override
    public void showJoinResult(JoinTaskBean taskBean) {
      // This code is numeric, unlike the string code of the detail response; any non-zero value
      // only shows the server's message as a toast.
      if (taskBean.getCode() == 0){

          if (pendingAction == 0){
              taskJoinId = taskBean.getData().getTask_join_id();

              // The server params are appended with no separator, so a params value of "?id=5"
              // gives "packageA/pages/Transferpage02/Transferpage02?id=5".
              miniProgramPath = "packageA/pages/Transferpage02/Transferpage02"+taskBean.getData().getParams();
              shareToMiniProgram();
          }else {

              Intent intent = new Intent(activity, DanmuShareNormalActivity.class);
              // The share screen gets the task data together with the file path and QR code
              // returned by the join call.
              intent.putExtra("bean",taskDetailModel.getData());
              intent.putExtra("code",taskBean.getData().getFile_path());
              intent.putExtra("wx_code",taskBean.getData().getWx_qrcode());
              startActivity(intent);
          }

      }else {
          ToastUtils.showShortToast(activity,taskBean.getMsg());
      }
    }

    @OnClick({R.id.button, R.id.rule_img,R.id.button1,R.id.scroll_to})
    public void onViewClicked(View view) {
        // Calls that FastClickChecker judges too rapid return here, on top of the listener's own
        // debouncing.
        if (FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rule_img:
                startActivity(new Intent(activity,TaskRuleActivity.class));
                break;
            case  R.id.scroll_to:
                // Scrolls the outer scroll view to the y offset of topScroll's bottom edge, so the
                // content below that section moves to the top.
                scroll.scrollTo(0,topScroll.getBottom());
                break;
            case R.id.button:
                // pendingAction must be set before joinTask, because showJoinResult reads it when
                // the reply arrives.
                pendingAction = 0;
                presenter.joinTask(presenter.taskId);
                break;

            case R.id.button1:
                pendingAction = 1;
                presenter.joinTask(presenter.taskId);

                break;
        }
    }


    /**
     * Builds a mini program message from the stored detail model and a capture of the detail card,
     * then sends it to the WeChat client with scene 0, the chat scene.
     */
    private void shareToMiniProgram() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = miniProgramPath;


        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title depends on two checks: sale_or_rent "1" uses the rent price with "/月", any
        // other value the sale price with "万元"; and when the task's uid equals the saved uid, the
        // owner wording is used, otherwise the campaign wording. For example, rent price 3000 and
        // community A, seen by another user, gives "(3000/月-A)我正在参加和房东直接聊活动，…". With no stored
        // uid, the default 0 is compared as "0".
        msg.title = taskDetailModel.getData().getBuild().getSale_or_rent().equals("1") ? "("+ taskDetailModel.getData().getBuild().getRent_price_quarter() +"/月-" + taskDetailModel.getData().getBuild().getCommunity_name() +(taskDetailModel.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0)))? ")我自家的房子在出租，请大家帮忙转发~" : ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错哦~") :
                "("+ taskDetailModel.getData().getBuild().getSale_price() +"万元-" + taskDetailModel.getData().getBuild().getCommunity_name() +(taskDetailModel.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0)))? ")我自家的房子在出售，请大家帮忙转发~" : ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错哦~");                 // 小程序消息title

        msg.description = "小程序消息Desc";               // 小程序消息desc
        // The thumbnail is whatever the card currently draws, which is the data last passed to
        // bindData.
        msg.thumbData = BitmapUtils.bitmapToBytes(taskDetailCard.captureImage());                      // 小程序消息封面图片


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time gives each request its own transaction string.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = 0;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_task_detail;
    }
}
