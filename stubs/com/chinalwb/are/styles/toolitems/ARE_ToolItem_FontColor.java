// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

public class ARE_ToolItem_FontColor extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_FontColor() {
        super("A", false);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        // Always red here; the library lets the user pick a colour.
        return new ForegroundColorSpan(Color.RED);
    }
}
