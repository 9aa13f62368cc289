// Stand-in for Banner 1.4.10 (com.youth.banner), which no registry serves: only what this app calls.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** A page transformer whose subclasses only say how one page looks at a given offset. */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
