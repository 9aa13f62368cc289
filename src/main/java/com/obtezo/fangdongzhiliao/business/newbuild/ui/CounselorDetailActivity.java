/*
 * Shows a counselor's profile and handles like, share, save, chat, call and copy actions on it.
 * initData binds the views, stores the counselor id from the "uid" intent extra in the presenter,
 * and asks the presenter to load the details. The presenter answers through showCounselorDetail,
 * which fills the views and starts an asynchronous QR code download into qrBitmap, and through
 * showHead after a like. counselorDetail is the state shared by these steps, and onViewClicked
 * ignores every tap until a valid detail has arrived.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * 楼盘咨询的界面
 */
public class CounselorDetailActivity extends MvpBaseActivity<CounselorDetailPresenter> implements CounselorDetailContract.CounselorDetailView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counselor_detail;
    }

    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.we_chat)
    TextView weChat;
    @Bind(R.id.building)
    TextView building;
    @Bind(R.id.we_chat_no)
    TextView weChatNo;
    @Bind(R.id.building_name)
    TextView buildingName;
    @Bind(R.id.look_num)
    TextView lookNum;
    @Bind(R.id.activation_num)
    TextView activationNum;
    @Bind(R.id.zan_num)
    TextView zanNum;
    @Bind(R.id.counselor_ly)
    SuperShapeRelativeLayout counselorLy;
    @Bind(R.id.zan_img)
    ImageView zanImg;
    @Bind(R.id.zan_layout)
    SuperShapeLinearLayout zanLayout;
    @Bind(R.id.share_layout)
    SuperShapeLinearLayout shareLayout;
    @Bind(R.id.save_layout)
    SuperShapeLinearLayout saveLayout;
    @Bind(R.id.on_line)
    SuperShapeTextView onLine;
    @Bind(R.id.on_phone)
    SuperShapeTextView onPhone;
    @Bind(R.id.code_img_wexin)
    ImageView codeImgWexin;
    @Bind(R.id.copy_img)
    ImageView copyImg;
    @Bind(R.id.share_rel)
    RelativeLayout shareRel;
    /**
     * Set only by showCounselorDetail on a valid response. While it is null, onViewClicked returns
     * at once, so no action runs on missing data.
     */
    V2CounselorDetailModel counselorDetail = null;
    /**
     * Filled by the Glide callback once the QR image finishes downloading. It can still be null
     * when the user taps save, and in that case save does nothing.
     */
    Bitmap qrBitmap = null;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding has to come before loadCounselorDetail because the presenter's callbacks write
        // into these view fields.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "售楼顾问");
        // The presenter keeps this id and reuses it for likes and as the chat screen's to_uid. If
        // the extra is missing, the id is null.
        presenter.counselorId = getIntent().getStringExtra("uid");
        presenter.loadCounselorDetail();
    }

    @Override
    public void showCounselorDetail(V2CounselorDetailModel counselorModel) {
        // A response counts as valid only when it is present, its code is 0 and its data carries a
        // uid; anything else hides the profile.
        if (counselorModel != null && counselorModel.getCode() == 0 && counselorModel.getData().getUid() != null) {
            counselorLy.setVisibility(View.VISIBLE);
            counselorDetail = counselorModel;
            Glide.with(activity).load(counselorModel.getData().getWx_head_pic()).into(headImg);
            name.setText(counselorModel.getData().getRealname());
            weChatNo.setText(counselorModel.getData().getWechat());
            buildingName.setText(counselorModel.getData().getNew_build_name());
            lookNum.setText(counselorModel.getData().getView_num());
            activationNum.setText(counselorModel.getData().getHot_num());
            zanNum.setText(counselorModel.getData().getZan_num());


            // The QR code is loaded as a bitmap rather than into a view so the raw image can be
            // saved later. The callback runs after this method has returned.
            Glide.with(activity)
                    .load(counselorModel.getData().getQrcode())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            storeBitmap(resource, glideAnimation);
                        }

                        public void storeBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            qrBitmap = resource;

                        }
                    });

        } else {
            // INVISIBLE keeps the layout's space while the profile is hidden. counselorDetail is
            // left unchanged here, so an earlier valid profile still drives the clicks.
            counselorLy.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showHead(HeadBean headBean) {
        // Unlike the detail response, success here is code 1, and any other code shows nothing.
        if (headBean != null && headBean.getCode() == 1) {
            // Only this exact success message swaps in the filled like icon. Other code-1 messages
            // are only shown as a toast.
            if (headBean.getMsg().equals("点赞成功")) {
                Glide.with(activity).load(R.mipmap.home_icon_like_sele).into(zanImg);
            }
            ToastUtils.showShortToast(activity, headBean.getMsg());
        }
    }

    @OnClick({R.id.zan_layout, R.id.share_layout, R.id.save_layout, R.id.on_line, R.id.on_phone, R.id.copy_img})
    public void onViewClicked(View view) {
        if (counselorDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.zan_layout:
                // Likes use the id taken from the intent extra, not the uid inside the loaded
                // data.
                presenter.likeCounselor(presenter.counselorId);
                break;
            case R.id.share_layout:
                // The mini-program path carries the loaded counselor uid as zyuid; for example,
                // uid 42 gives a path ending in ?zyuid=42.
                String shareUrl = "packageD/pages/adviser/adviserinformation/adviserinformation?zyuid=" + counselorDetail.getData().getUid();
                // The image argument is produced from the shareRel layout by captureViewGroup as
                // the layout is currently drawn.
                ShareUtils.shareWxMiniProgram(activity, shareUrl, "", "", ImageHelper.captureViewGroup(shareRel));
                break;
            case R.id.save_layout:
                if (qrBitmap != null) {
                    // The permission handling is left to ImageHelper. This branch only requires
                    // the QR download to have finished.
                    ImageHelper.saveWithPermissionCheck(activity, qrBitmap);
                }
                break;
            case R.id.on_line:
                // The chat screen gets the intent's counselor id as to_uid, together with a
                // need_jump flag set to true.
                startActivity(new Intent(activity, ContactCounselorActivity.class).putExtra("to_uid", presenter.counselorId).putExtra("need_jump", true));
                break;
            case R.id.on_phone:
                // The mobile field takes priority and u_mobile is the fallback; if both are empty
                // or absent nothing happens.
                if (!StringUtils.isEmpty(counselorDetail.getData().getMobile())) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    intent1.setData(Uri.parse("tel:" + counselorDetail.getData().getMobile()));
                    startActivity(intent1);
                } else if (!StringUtils.isEmpty(counselorDetail.getData().getU_mobile())) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    intent1.setData(Uri.parse("tel:" + counselorDetail.getData().getU_mobile()));
                    startActivity(intent1);
                }

                break;
            case R.id.copy_img:
                // This copies only when the WeChat id is non-empty; with an empty id nothing is
                // copied and no toast appears.
                if (counselorDetail != null && !StringUtils.isEmpty(counselorDetail.getData().getWechat())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", counselorDetail.getData().getWechat());
                    cmb.setPrimaryClip(clip);
                    ToastUtils.showShortToast(activity, "微信号复制成功");
                }
                break;
        }
    }
}
