// Stand-in for SuperShapeView 1.2.0 (com.kingja.supershapeview), which no registry serves: only what this app calls.
package com.kingja.supershapeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kingja.supershapeview.core.SuperManager;

/** An ImageView whose background is the shape its SuperManager draws from the super_* attributes. */
public class SuperShapeImageView extends ImageView {
    public SuperShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new SuperManager(this, attrs);
    }
}
