// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;

import com.chinalwb.are.AREditText;

public class ARE_ToolItem_ListNumber extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_ListNumber() {
        super("1.", false);
    }

    /** Starts the cursor's line with the next number after the line above (1 when it has none). */
    @Override
    protected void onClick(AREditText editText) {
        Editable text = editText.getEditableText();
        int start = Math.max(0, editText.getSelectionStart());
        while (start > 0 && text.charAt(start - 1) != '\n') {
            start--;
        }
        int number = 1;
        if (start > 0) {
            int previous = start - 1;
            while (previous > 0 && text.charAt(previous - 1) != '\n') {
                previous--;
            }
            String line = text.subSequence(previous, start - 1).toString();
            if (line.matches("\\d+\\. .*")) {
                number = Integer.parseInt(line.substring(0, line.indexOf('.'))) + 1;
            }
        }
        text.insert(start, number + ". ");
    }
}
