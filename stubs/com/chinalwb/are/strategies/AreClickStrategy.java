// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.strategies;

import android.content.Context;
import android.text.style.URLSpan;

import com.chinalwb.are.spans.AreAtSpan;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.spans.AreVideoSpan;

/** Told about taps on spans of an AreTextView; true means the tap is handled. */
public interface AreClickStrategy {
    boolean onClickAt(Context context, AreAtSpan atSpan);

    boolean onClickImage(Context context, AreImageSpan imageSpan);

    boolean onClickVideo(Context context, AreVideoSpan videoSpan);

    boolean onClickUrl(Context context, URLSpan urlSpan);
}
