// Stand-in for Banner 1.4.10 (com.youth.banner), which no registry serves: only what this app calls.
package com.youth.banner.transformer;

import android.view.View;

/** The plain slide: pages move side by side unchanged. */
public class DefaultTransformer extends BasePageTransformer {

    @Override
    protected void onTransform(View page, float position) {
    }
}
