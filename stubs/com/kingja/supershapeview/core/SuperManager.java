// Stand-in for SuperShapeView 1.2.0 (com.kingja.supershapeview), which no registry serves: only what this app calls.
package com.kingja.supershapeview.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a view's background as a rounded shape with a solid and a stroke colour, read from the
 * super_solidColor, super_strokeColor, super_strokeWidth and super_cornerRadius attributes.
 */
public class SuperManager {
    private final View view;
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public SuperManager(View view, AttributeSet attrs) {
        this.view = view;
        Context context = view.getContext();
        Integer solid = read(context, attrs, "super_solidColor", false);
        Integer stroke = read(context, attrs, "super_strokeColor", false);
        Integer width = read(context, attrs, "super_strokeWidth", true);
        Integer radius = read(context, attrs, "super_cornerRadius", true);
        strokeColor = stroke == null ? Color.TRANSPARENT : stroke;
        strokeWidth = width == null ? 0 : width;
        shape.setColor(solid == null ? Color.TRANSPARENT : solid);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setCornerRadius(radius == null ? 0 : radius);
        if (solid != null || stroke != null || width != null || radius != null) {
            view.setBackground(shape);
        }
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        view.setBackground(shape);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, strokeColor);
        view.setBackground(shape);
    }

    /** Reads one attribute declared by the app's resources; null when absent or undeclared. */
    private static Integer read(Context context, AttributeSet attrs, String name, boolean dimension) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!array.hasValue(0)) {
                return null;
            }
            return dimension ? array.getDimensionPixelSize(0, 0) : array.getColor(0, Color.TRANSPARENT);
        } finally {
            array.recycle();
        }
    }
}
