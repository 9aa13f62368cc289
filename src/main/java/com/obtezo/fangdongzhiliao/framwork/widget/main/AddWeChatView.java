/*
 * A LinearLayout that shows a QR code image and a WeChat id line, inflated from add_wx_view_layout
 * and bound through ButterKnife. setCodeData uses haveWxId to pick one of two image views, loads
 * the model's image through Glide with rounded corners, and stores the loaded bitmap in qrBitmap.
 * Tapping either image then opens a confirm dialog whose save button hands qrBitmap to
 * ImageHelper. That dialog appears only after a load has finished and an activity has been set, so
 * setCodeData must run first.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;

public class AddWeChatView extends LinearLayout {
    @Bind(R.id.code_img)
    AppCompatImageView codeImg;
    @Bind(R.id.code_img_detail)
    AppCompatImageView codeImgDetail;
    @Bind(R.id.wx_id)
    TextView wxId;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the last bitmap Glide delivered in setCodeData; it stays null until a load completes,
     * and while it is null a tap shows no dialog.
     */
    private Bitmap qrBitmap = null;
    /**
     * Assigned only in the haveWxId branch of setCodeData, so when haveWxId is false it keeps
     * whatever an earlier call stored, possibly null.
     */
    private Activity activity = null;

    public AddWeChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddWeChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // Inflating with this view as the root places the layout's children directly inside this
        // LinearLayout; binding has to come after, because the ids are looked up in that tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_wx_view_layout, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.code_img, R.id.code_img_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_img:
            case R.id.code_img_detail:
                // Both checks gate the dialog: a tap before the Glide callback fires, or with no
                // activity, does nothing.
                if (qrBitmap != null && activity != null) {
                    DialogUtils.showConfirmDialog(getContext(), "#ffffff", "保存图片", "是否保存到本地", "保存", new ClickListener() {
                        @Override
                        public void onClick(DialogView dialogView) {
                            // The save runs only from the dialog's confirm button; the cancel
                            // button is given no listener.
                            ImageHelper.saveWithPermissionCheck(activity, qrBitmap);
                        }
                    }, "取消", null);
                }
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    public void setCodeData(final CodeImgModel model, boolean haveWxId, final Activity activity1) {
        // Example: haveWxId true shows codeImgDetail with a corner value of 3 and keeps activity1;
        // false shows codeImg with a corner value of 5 and leaves activity unchanged.
        if (haveWxId) {
            activity = activity1;
            codeImg.setVisibility(GONE);
            codeImgDetail.setVisibility(VISIBLE);
            Glide.with(getContext()).load(model.getData().getImg()).
                    asBitmap().transform(new ImageLoader2.RoundedCornerTransform(getContext(), 3)).into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                    // The untyped SimpleTarget receives an Object; the cast to Bitmap relies on
                    // the asBitmap() call in the request.
                    showBitmap((Bitmap) o, glideAnimation);
                }

                public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    qrBitmap = bitmap;
                    codeImgDetail.setImageBitmap(bitmap);
                    // ll is made visible only once the image is ready, so until then it keeps the
                    // visibility the layout gave it.
                    ll.setVisibility(VISIBLE);
                }
            });
            // The text is set at once, without waiting for the image: the resource string followed
            // by the model's wechat value.
            wxId.setText(getResources().getString(R.string.str_code_add_wx) + model.getData().getWechat());
        } else {
            codeImgDetail.setVisibility(GONE);
            codeImg.setVisibility(VISIBLE);
            Glide.with(getContext()).load(model.getData().getImg()).
                    asBitmap().transform(new ImageLoader2.RoundedCornerTransform(getContext(), 5)).into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                    showBitmap((Bitmap) o, glideAnimation);
                }

                public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    qrBitmap = bitmap;
                    codeImg.setImageBitmap(bitmap);
                    ll.setVisibility(VISIBLE);
                }
            });

            wxId.setText(getResources().getString(R.string.str_code_add_wx) + model.getData().getWechat());
        }
    }
}
