// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.style.AbsoluteSizeSpan;

public class ARE_ToolItem_FontSize extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_FontSize() {
        super("A+", false);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        // Always 20sp here; the library lets the user pick a size.
        return new AbsoluteSizeSpan(20, true);
    }
}
