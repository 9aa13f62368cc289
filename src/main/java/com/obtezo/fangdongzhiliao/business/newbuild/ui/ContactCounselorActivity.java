/*
 * Runs a chat screen with one counselor: a header card with the counselor's profile, a message
 * list, and an input box for sending a letter. The counselor id comes from the to_uid extra and is
 * stored on the presenter. The presenter loads the profile and messages and reports back through
 * the showCounselorDetail, showLetterDetail and showSendResult callbacks. A main-thread handler
 * keeps reloading the messages from initData until onDestroy. Once loaded, the profile supplies
 * the dial, copy and change-counselor actions in onViewClicked.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.SixinAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.ContactCounselorContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.ContactCounselorPresenterImpl;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactCounselorActivity extends MvpBaseActivity<ContactCounselorPresenterImpl> implements ContactCounselorContract.ContactCounselorView {

    /**
     * Intent extra key holding the counselor's user id, which becomes presenter.counselorId.
     */
    public final static String EXTRA_TO_UID = "to_uid";

    @Bind(R.id.counselor_head_img)
    CircleImageView counselorHeadImg;
    @Bind(R.id.counselor_name)
    TextView counselorName;
    @Bind(R.id.counselor_contact_num)
    TextView counselorContactNum;
    @Bind(R.id.building_name)
    TextView buildingName;
    @Bind(R.id.change_counselor)
    SuperShapeTextView changeCounselor;
    @Bind(R.id.counselor_ly)
    RelativeLayout counselorLy;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.message_edt)
    EditText messageEdt;
    @Bind(R.id.message_send_text)
    TextView messageSendText;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;

    /**
     * Created with the messages list, which showLetterDetail refills in place before notifying
     * this adapter.
     */
    private SixinAdapter messageAdapter = null;
    private List<SixinListHaveBean.DataBeanX.DataBean> messages = new ArrayList<>();
    // Reloads the message list every 30 seconds
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Reacts to any message regardless of its what value; each run reloads and queues the
            // next one, so a single sendEmptyMessage starts a loop that lasts until
            // removeMessages(0).
            presenter.loadLetterDetail(presenter.counselorId);
            refreshHandler.sendEmptyMessageDelayed(0, 30000);
        }
    };

    /**
     * Null until a successful profile load; the phone, copy and need_jump change-counselor actions
     * check it before reading its data.
     */
    V2CounselorDetailModel counselorDetail = null;

    /**
     * Read from the need_jump extra with false as the default; it decides whether change_counselor
     * opens the counselor list or just closes this screen.
     */
    private boolean needJump = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_counselor;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);

        TitleBarHelper.setTitle(activity, "售楼顾问");
        // Set before any load starts; each letter load and send later passes presenter.counselorId
        // explicitly.
        presenter.counselorId = getIntent().getStringExtra(EXTRA_TO_UID);
        needJump = getIntent().getBooleanExtra("need_jump", false);

        presenter.loadCounselorDetail();

        messageAdapter = new SixinAdapter(activity, messages);

        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setAdapter(messageAdapter);

        // Starts polling at once, after the adapter is attached: the first message loads the
        // letters immediately and each handling queues the next one 30000 ms later.
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for the input box whenever the screen leaves the foreground.
        TitleBarHelper.hideKeyboard(activity, messageEdt);
    }

    @Override
    public void showLetterDetail(SixinListHaveBean res) {
        // Code 0 marks success; any other response, or null, leaves the shown list as it was.
        if (res != null && res.getCode() == 0) {
            messages.clear();
            messages.addAll(res.getData().getData());
            messageAdapter.notifyDataSetChanged();
            if (messages.size() > 0) {
                // Jumps to the newest entry at the last index; an empty list is skipped because
                // index -1 is not a valid position.
                recycle.scrollToPosition(messages.size() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending what-0 message so the reload loop stops after the screen is destroyed.
        refreshHandler.removeMessages(0);
    }

    @Override
    public void showSendResult(String res) {
        // A non-null result clears the input and reloads the letters at once instead of waiting
        // for the next poll.
        if (res != null) {
            messageEdt.setText("");
            presenter.loadLetterDetail(presenter.counselorId);
        }
    }

    @Override
    public void showCounselorDetail(V2CounselorDetailModel res) {
        // The card shows only for a successful response carrying a uid; otherwise it is hidden and
        // counselorDetail keeps its previous value.
        if (res != null && res.getCode() == 0 && res.getData().getUid() != null) {
            counselorLy.setVisibility(View.VISIBLE);
            counselorDetail = res;
            Glide.with(activity).load(res.getData().getWx_head_pic()).into(counselorHeadImg);
            counselorName.setText(res.getData().getRealname());
            counselorContactNum.setText(res.getData().getConsult_num() + "人咨询过");
            buildingName.setText(res.getData().getNew_build_name());
        } else {
            counselorLy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.counselor_head_img, R.id.counselor_name, R.id.copy_text, R.id.copy_img, R.id.counselor_contact_num, R.id.building_name, R.id.phone_img, R.id.phone_text, R.id.change_counselor, R.id.message_send_text})
    public void onViewClicked(View view) {
        // Every handled click hides the keyboard first, including clicks that then do nothing.
        TitleBarHelper.hideKeyboard(activity, messageEdt);
        switch (view.getId()) {
            case R.id.message_send_text:
                String content = messageEdt.getText().toString();
                // Empty input shows a toast and returns without calling the presenter;
                // whitespace-only input counts as non-empty for TextUtils and is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(activity, "内容不能为空");
                    return;
                }
                presenter.sendLetter(content, presenter.counselorId);
                break;
            case R.id.counselor_head_img:
            case R.id.counselor_name:
            case R.id.counselor_contact_num:
            case R.id.building_name :{
                // All four profile views open the counselor detail page for the current counselor
                // id.
                ActivityNavigator.openCounselorDetail(activity, presenter.counselorId);
                break;
            }
            case R.id.change_counselor:
                // With need_jump set, this opens the counselor list for the new-house id from the
                // loaded profile and does nothing until that profile exists; without it, this
                // screen simply finishes.
                if (needJump) {
                    if (counselorDetail == null) break;
                    ActivityNavigator.openCounselorList(activity, counselorDetail.getData().getNew_house_id());
                } else {
                    finish();
                }
                break;
            case R.id.phone_text:
            case R.id.phone_img:
                if (counselorDetail == null) break;
                // Dials mobile when it is non-empty, otherwise u_mobile; with both empty the tap
                // does nothing. ACTION_DIAL only opens the dialer with the number filled in, so no
                // call permission is involved.
                if (!TextUtils.isEmpty(counselorDetail.getData().getMobile())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + counselorDetail.getData().getMobile()));
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(counselorDetail.getData().getU_mobile())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + counselorDetail.getData().getU_mobile()));
                    startActivity(intent);
                }
                break;

            case R.id.copy_text:
            case R.id.copy_img: {
                if (counselorDetail == null) break;
                ClipboardManager myClip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the counselor's WeChat value on the clipboard as a plain-text clip;
                // appending "" turns the getter's result into a String before the toast confirms
                // the copy.
                ClipData myClip1 = ClipData.newPlainText("Label", counselorDetail.getData().getWechat() + "");
                myClip.setPrimaryClip(myClip1);
                ToastUtils.showShortToast(activity, "微信号复制成功");
            }

            break;
        }
    }
}
