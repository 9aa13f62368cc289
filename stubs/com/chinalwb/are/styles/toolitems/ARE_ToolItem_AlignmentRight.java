// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class ARE_ToolItem_AlignmentRight extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_AlignmentRight() {
        super("右", true);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    }
}
