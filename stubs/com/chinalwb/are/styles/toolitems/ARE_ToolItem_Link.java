// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.style.URLSpan;

public class ARE_ToolItem_Link extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_Link() {
        super("链接", false);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        return selected.length() == 0 ? null : new URLSpan(selected.toString().trim());
    }
}
