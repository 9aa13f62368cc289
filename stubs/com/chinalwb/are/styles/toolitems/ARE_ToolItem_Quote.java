// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.style.QuoteSpan;

public class ARE_ToolItem_Quote extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_Quote() {
        super("“”", true);
    }

    @Override
    protected Object newSpan(CharSequence selected) {
        return new QuoteSpan();
    }
}
