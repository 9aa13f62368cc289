// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/**
 * A toolbar button. By default a tap puts newSpan() on the editor's selection (widened to whole
 * lines for paragraph styles), or takes it off again when the selection already has it.
 */
public abstract class ARE_ToolItem_Abstract {
    private final String label;
    private final boolean paragraphStyle;
    private ARE_ToolbarDefault toolbar;

    protected ARE_ToolItem_Abstract(String label, boolean paragraphStyle) {
        this.label = label;
        this.paragraphStyle = paragraphStyle;
    }

    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.toolbar = toolbar;
    }

    public ARE_ToolbarDefault getToolbar() {
        return toolbar;
    }

    public View getView(Context context) {
        TextView button = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbar != null && toolbar.getEditText() != null) {
                    ARE_ToolItem_Abstract.this.onClick(toolbar.getEditText());
                }
            }
        });
        return button;
    }

    /** The span this tool puts on the selected text, or null for tools that do something else. */
    protected Object newSpan(CharSequence selected) {
        return null;
    }

    protected void onClick(AREditText editText) {
        Editable text = editText.getEditableText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        if (paragraphStyle) {
            while (start > 0 && text.charAt(start - 1) != '\n') {
                start--;
            }
            while (end < text.length() && text.charAt(end) != '\n') {
                end++;
            }
        }
        Object span = newSpan(text.subSequence(start, end));
        if (span == null) {
            return;
        }
        boolean removed = false;
        for (Object old : text.getSpans(start, end, span.getClass())) {
            if (text.getSpanStart(old) <= start && text.getSpanEnd(old) >= end) {
                text.removeSpan(old);
                removed = true;
            }
        }
        if (!removed) {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
