/*
 * Builds a comment-reply row by inflating its layout into itself and binding the name, contact,
 * tag, admin icon and two content views. All constructors funnel into initView, which hides the
 * tag, contact and admin icon. setReplyContent fills the row and reveals contact. Binding is
 * redone on attach and cleared on detach, so the view fields hold views only while bound.
 */
package com.obtezo.fangdongzhiliao.framwork.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

/**
 * 评论的地段布局
 */

public class CommentReplyAppendTextView extends LinearLayout {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.contact)
    SuperShapeTextView contact;
    @Bind(R.id.tags1)
    SuperShapeTextView tags1;
    @Bind(R.id.icon_admin)
    ImageView adminIcon;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.content2)
    TextView content2;

    public CommentReplyAppendTextView(Context context) {
        this(context, null);
    }

    public CommentReplyAppendTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentReplyAppendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated views directly to this layout.
        View main = LayoutInflater.from(getContext()).inflate(R.layout.comment_reply_append_text_layout, this);
        ButterKnife.bind(this, main);
        // These three start hidden; within this class only contact is shown again, by
        // setReplyContent.
        tags1.setVisibility(GONE);
        contact.setVisibility(GONE);
        adminIcon.setVisibility(GONE);

    }

    /**
     * Only showtype 1 sets a bold name and the content. Every call then shows the contact button,
     * whatever showtype was.
     */
    public void setReplyContent(String name, String content, int showtype) {
        switch (showtype) {
            case 1:
                this.name.setTypeface(Typeface.DEFAULT_BOLD);
                this.name.setText(name);
                this.content.setText(content);
                break;
            default:
                break;
        }

        contact.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Uses the view itself as the lookup source, refilling the fields that
        // onDetachedFromWindow set to null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound views on detach; onAttachedToWindow binds them again.
        ButterKnife.unbind(this);
    }

    /**
     * Reached through the debounced listener that the binder sets on contact.
     */
    @OnClick(R.id.contact)
    public void onViewClicked() {
    }
}
