package com.obtezo.fangdongzhiliao.framwork.view.expandtextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines with an "expand" link when it is long, and the whole text
 * with a "contract" link once expanded.
 */
public class ExpandableTextView extends TextView implements StatusHolder {

    private static final int COLLAPSED_CHARS = 90;

    private String content = "";
    private String expandString = "展开";
    private String contractString = "收起";
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    public void setExpandString(String expandString) {
        this.expandString = expandString;
        render();
    }

    public void setContractString(String contractString) {
        this.contractString = contractString;
        render();
    }

    @Override
    public void setStatus(StatusType statusType) {
        status = statusType;
        render();
    }

    @Override
    public StatusType getStatus() {
        return status;
    }

    private void render() {
        if (content.length() <= COLLAPSED_CHARS) {
            setText(content);
            return;
        }
        boolean expanded = status == StatusType.STATUS_EXPAND;
        SpannableStringBuilder text = new SpannableStringBuilder(expanded ? content : content.substring(0, COLLAPSED_CHARS) + "…");
        String link = expanded ? contractString : expandString;
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                setStatus(expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4197FF"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
