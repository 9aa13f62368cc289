// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.spans;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image in the text, written to HTML as <img src="source">; shown as a grey placeholder box. */
public class AreImageSpan extends ImageSpan {

    /**
     * Only URL here; the library's ImageType also has URI and RES.
     */
    public enum ImageType {
        URL
    }

    public AreImageSpan(String source, int width, int height) {
        super(placeholder(width, height), source);
    }

    private static Drawable placeholder(int width, int height) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
