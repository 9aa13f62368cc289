package com.obtezo.fangdongzhiliao.business.newsell.view.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A picker shown over the screen: a dimmed overlay (contentView) added to decorView, with the
 * picker's own views inflated by the subclass into contentContainer at the bottom. A tap on the
 * overlay outside the picker closes it when isCancelable() allows.
 */
public class BasePickerView {

    protected Context context;
    /**
     * Where the overlay is added; when a subclass leaves it null, the activity's content view.
     */
    protected ViewGroup decorView;
    protected ViewGroup contentContainer;
    protected View contentView;

    protected int defaultBackgroundColor = 0xFFFFFFFF;
    protected int defaultButtonColor = 0xFF057DFF;
    protected int defaultTitleColor = 0xFF000000;
    protected int defaultTopBarColor = 0xFFF5F5F5;

    protected int dividerColor;
    protected boolean labelVisible = true;
    protected boolean labelCentered = true;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Builds the overlay and the bottom container, sized to the screen width.
     */
    protected void initDimens() {
        // A decorView set by the subclass is kept. If none is set and the context is not an
        // Activity, decorView stays null and show() does nothing.
        if (decorView == null && context instanceof Activity) {
            decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        FrameLayout overlay = new FrameLayout(context);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Alpha 0x60 is 96 of 255, so the overlay is black at about 38 percent over the screen.
        overlay.setBackgroundColor(0x60000000);
        contentContainer = new FrameLayout(context);
        // The container spans the full width, takes its own height and is pinned to the bottom of
        // the overlay.
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This overlay is what show() adds to decorView and dismiss() removes.
        contentView = overlay;
    }

    /**
     * Must run after initDimens, since contentView and contentContainer are null before it.
     */
    protected void initListeners() {
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancelable()) {
                    dismiss();
                }
            }
        });
        // Taps inside the picker must not reach the overlay.
        contentContainer.setClickable(true);
    }

    /**
     * Searches only the picker's own views inside contentContainer.
     */
    protected View findView(int id) {
        return contentContainer.findViewById(id);
    }

    protected void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    protected void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    protected void setLabelCentered(boolean labelCentered) {
        this.labelCentered = labelCentered;
    }

    public boolean isShowing() {
        // Showing means the overlay is attached to a parent. This is false before initDimens.
        return contentView != null && contentView.getParent() != null;
    }

    public void show() {
        // The check keeps the overlay from being added twice; addView rejects a view that already
        // has a parent.
        if (decorView != null && !isShowing()) {
            decorView.addView(contentView);
        }
    }

    public void dismiss() {
        // Removes the overlay from whatever parent holds it, not only decorView.
        if (isShowing()) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    /**
     * Subclasses return false to keep overlay taps from closing the picker.
     */
    public boolean isCancelable() {
        return true;
    }
}
