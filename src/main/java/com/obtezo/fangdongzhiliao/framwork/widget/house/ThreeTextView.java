/*
 * Shows three texts, a title, a hint and a price, from item_three_textview_layout inflated into
 * the view itself. Callers fill them with setTexts, and the fields are unbound on detach and
 * rebound on attach, so setTexts needs the view attached or freshly built.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

public class ThreeTextView extends LinearLayout {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_hint)
    TextView tv_hint;
    @Bind(R.id.tv_price)
    TextView tv_price;

    public ThreeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_three_textview_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Each null argument is shown as empty text instead of failing. Values are shown as given,
     * with no unit added.
     */
    public void setTexts(String title, String hint, String price) {
        tv_title.setText(StringUtils.nullToEmpty(title));
        tv_hint.setText(StringUtils.nullToEmpty(hint));
        tv_price.setText(StringUtils.nullToEmpty(price));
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
