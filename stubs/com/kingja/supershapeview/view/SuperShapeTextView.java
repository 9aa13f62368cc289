// Stand-in for SuperShapeView 1.2.0 (com.kingja.supershapeview), which no registry serves: only what this app calls.
package com.kingja.supershapeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kingja.supershapeview.core.SuperManager;

/** A TextView whose background is the shape its SuperManager draws from the super_* attributes. */
public class SuperShapeTextView extends TextView {
    private final SuperManager superManager;

    public SuperShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        superManager = new SuperManager(this, attrs);
    }

    public SuperManager getSuperManager() {
        return superManager;
    }
}
