/*
 * Scales pages horizontally by their distance from the centre while paging, anchoring each page at
 * its outer edge.
 */
package com.youth.banner.transformer;

import android.view.View;

public class ScalePageTransformer extends BasePageTransformer {

    @Override
    protected void onTransform(View page, float position) {

        //处理偏移
        float xPosition;
        if (position < 0) {
            xPosition = 0;
        } else {
            xPosition = page.getWidth();
        }
        page.setPivotX(xPosition);

        //根据偏移比例处理缩放
        float scale;
        // For example position -0.3 gives scale 0.7 and 0.4 gives 0.6; only the width shrinks.
        if (position < 0) {
            //[-1,0)
            scale = 1f + position;
        } else {
            //[0,1)
            scale = 1f - position;
        }
        page.setScaleX(scale);

    }
}
