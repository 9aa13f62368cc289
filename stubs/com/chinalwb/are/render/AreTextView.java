// Stand-in for the rich-text editor ARE 0.1.7 (com.chinalwb.are), which no registry serves: only what this app calls.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.chinalwb.are.strategies.AreClickStrategy;

/** Shows HTML as styled text; link taps go to the click strategy first. */
public class AreTextView extends TextView {
    private AreClickStrategy clickStrategy;

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setClickStrategy(AreClickStrategy clickStrategy) {
        this.clickStrategy = clickStrategy;
    }

    public void fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new URLSpan(link.getURL()) {
                @Override
                public void onClick(View widget) {
                    // Only URL taps reach the click strategy in this stub, and the tap falls back
                    // to the link's normal action when the strategy returns false; ARE's own view
                    // also passes image, @-mention and video taps to it.
                    if (clickStrategy == null || !clickStrategy.onClickUrl(widget.getContext(), this)) {
                        super.onClick(widget);
                    }
                }
            }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
