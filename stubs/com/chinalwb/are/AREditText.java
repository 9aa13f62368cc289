// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;

import com.chinalwb.are.strategies.ImageStrategy;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/** An editor whose text the linked toolbar styles, read back as HTML. */
public class AREditText extends EditText {
    private ImageStrategy imageStrategy;

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToolbar(ARE_ToolbarDefault toolbar) {
        toolbar.setEditText(this);
    }

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public ImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    /** The text with its styles as HTML; empty when there is no text. */
    public String getHtml() {
        return getEditableText().length() == 0 ? "" : Html.toHtml(getEditableText());
    }
}
