// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class ARE_ToolItem_Bold extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_Bold() {
        super("B", false);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        return new StyleSpan(Typeface.BOLD);
    }
}
