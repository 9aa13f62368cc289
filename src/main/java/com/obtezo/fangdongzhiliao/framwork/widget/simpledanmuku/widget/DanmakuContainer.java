package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each added item from the right edge to the left on its row. State 2 means playing; the
 * controller adds views only then. Rows split the height evenly.
 */
public class DanmakuContainer extends FrameLayout {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PLAYING = 2;

    /** Pixels per second an item moves. */
    private static final int SPEED_DP = 60;

    private int state = STATE_IDLE;
    private int rowCount = 1;
    private final List<ObjectAnimator> running = new ArrayList<>();

    public DanmakuContainer(Context context) {
        super(context);
    }

    public DanmakuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    protected void setState(int state) {
        this.state = state;
    }

    protected void setRowCount(int rowCount) {
        this.rowCount = Math.max(1, rowCount);
    }

    /** Called when an item starts running on its row. */
    protected void onItemStarted(SimpleItemBaseView view) {
    }

    /** Called when an item has left the screen and was removed. */
    protected void onItemFinished(SimpleItemBaseView view) {
    }

    public void addView(final SimpleItemBaseView view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int rowHeight = getHeight() > 0 ? getHeight() / rowCount : view.getMeasuredHeight();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (Math.max(1, Math.min(view.getRowNumber(), rowCount)) - 1) * rowHeight;
        super.addView(view, params);
        float from = getWidth();
        float to = -view.getMeasuredWidth();
        float density = getResources().getDisplayMetrics().density;
        long duration = (long) ((from - to) * 1000 / (SPEED_DP * density));
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(duration, 1000));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                if (!cancelled) {
                    removeView(view);
                    onItemFinished(view);
                }
            }
        });
        running.add(animator);
        onItemStarted(view);
        animator.start();
    }

    /** Stops every running item at once and removes them, without finish callbacks. */
    protected void removeAllItems() {
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }
}
