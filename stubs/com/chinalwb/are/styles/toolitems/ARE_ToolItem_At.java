// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.AREditText;

public class ARE_ToolItem_At extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_At() {
        super("@", false);
    }

    @Override
    protected void onClick(AREditText editText) {
        editText.getEditableText().insert(Math.max(0, editText.getSelectionStart()), "@");
    }
}
