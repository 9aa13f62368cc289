/*
 * Clips its image to a rounded rectangle whose four corner radii come from XML attributes, with a
 * shared radius for any corner left at zero. readAttributes loads the radii at construction,
 * onLayout caches the view size, and onDraw clips the canvas with a path of straight edges and
 * quadratic corners before the superclass draws the image.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CustomRoundImageView extends android.support.v7.widget.AppCompatImageView {

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

    }

    public CustomRoundImageView(Context context) {
        this(context, null);
        readAttributes(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        readAttributes(context, attrs);
    }

    private int defaultDimension = 0;
    private int cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    private void readAttributes(Context context, AttributeSet attrs) {

        // Canvas.clipPath is not supported under hardware acceleration before API 18, so on older
        // devices this view draws in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray arr = context.obtainStyledAttributes(attrs, com.obtezo.fangdongzhiliao.AppResources.Styleable.Custom_Round_Image_View);

        // attribute indices inside the Custom_Round_Image_View styleable
        cornerRadius = arr.getDimensionPixelOffset(2, defaultDimension);

        topLeftRadius = arr.getDimensionPixelOffset(1, defaultDimension);

        topRightRadius = arr.getDimensionPixelOffset(4, defaultDimension);

        bottomRightRadius = arr.getDimensionPixelOffset(3, defaultDimension);

        bottomLeftRadius = arr.getDimensionPixelOffset(0, defaultDimension);

        // A corner reading 0, whether unset or written as 0, takes cornerRadius: for example,
        // cornerRadius 12 with only topLeftRadius 4 gives corners of 4, 12, 12 and 12.
        if (defaultDimension == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultDimension == topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultDimension == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultDimension == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }

        // Hands the TypedArray back to the system; the radii are already copied into fields.
        arr.recycle();
    }

    float viewWidth;
    float viewHeight;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which builds the clip path from these sizes.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The larger left radius plus the larger right radius is the width the corners need; the
        // height is summed the same way from top and bottom.
        int cornerWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int cornerHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // The clip is skipped when the corners do not fit: a 100x60 view with every radius 20
        // needs 40 each way and is clipped, while one only 40 high draws unclipped because the
        // height test is strict.
        if (viewWidth >= cornerWidth && viewHeight > cornerHeight) {
            Path clipPath = new Path();
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            // Each quadTo uses the rectangle's corner as its control point, giving a curve close
            // to a quarter circle of that radius.
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

}
