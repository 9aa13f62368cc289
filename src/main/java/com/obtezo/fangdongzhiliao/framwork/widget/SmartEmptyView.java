/*
 * Shows an empty-content placeholder made of an optional image and up to two lines of text,
 * inflated from its layout. showEmpty and showEmptyDetail both end in the same logic: -1 hides the
 * image, any other value loads that resource with Glide, and each non-null label sets and reveals
 * its line. Views are bound at construction, rebound on attach and unbound on detach.
 */
package com.obtezo.fangdongzhiliao.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;

/**
 * 空内容视图：有图文字，无图有文字
 */

public class SmartEmptyView extends LinearLayout {
    @Bind(R.id.no_data_img)
    ImageView noDataImg;
    @Bind(R.id.no_data_text1)
    TextView noDataText1;
    @Bind(R.id.no_data_text2)
    TextView noDataText2;

    public SmartEmptyView(Context context) {
        this(context, null);
    }

    public SmartEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View main = LayoutInflater.from(getContext()).inflate(R.layout.refresh_empty_view, this);
        ButterKnife.bind(this, main);
    }


    /**
     * Same as showEmptyDetail with label2 null, so the second line keeps whatever text and
     * visibility it already had.
     */
    public void showEmpty(int imgResId, String label) {
        showEmptyDetail(imgResId, label, null);
    }

    /**
     * 显示暂时无内容
     * -1,表示不显示图片
     *
     * @param imgResId 图片资源，-1 不显示
     * @param label1   第一行文字，null 不设置
     * @param label2   第二行文字，null 不设置
     */
    public void showEmptyDetail(int imgResId, String label1, String label2) {
        if (imgResId == -1) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(VISIBLE);
            Glide.with(getContext()).load(imgResId).into(noDataImg);
        }
        // A null label leaves its line untouched rather than hiding it, so a line shown by an
        // earlier call stays visible.
        if (label1 != null) {
            noDataText1.setText(label1);
            noDataText1.setVisibility(VISIBLE);
        }
        if (label2 != null) {
            noDataText2.setText(label2);
            noDataText2.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }
}
