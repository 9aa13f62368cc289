// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.Spanned;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;

/** Inserts an image at the editor's cursor. */
public class ARE_Style_Image {
    private final AREditText editText;

    public ARE_Style_Image(AREditText editText) {
        this.editText = editText;
    }

    public void insertImage(Object source, AreImageSpan.ImageType type) {
        Editable text = editText.getEditableText();
        int start = Math.max(0, editText.getSelectionStart());
        int width = editText.getWidth() > 0 ? editText.getWidth() / 2 : 200;
        text.insert(start, "\uFFFC\n");
        text.setSpan(new AreImageSpan(String.valueOf(source), width, width * 2 / 3), start, start + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
