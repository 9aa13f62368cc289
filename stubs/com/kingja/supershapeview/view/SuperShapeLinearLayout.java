// Stand-in for SuperShapeView 1.2.0 (com.kingja.supershapeview), which no registry serves: only what this app calls.
package com.kingja.supershapeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.kingja.supershapeview.core.SuperManager;

/** A LinearLayout whose background is the shape its SuperManager draws from the super_* attributes. */
public class SuperShapeLinearLayout extends LinearLayout {
    private final SuperManager superManager;

    public SuperShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        superManager = new SuperManager(this, attrs);
    }

    public SuperManager getSuperManager() {
        return superManager;
    }
}
