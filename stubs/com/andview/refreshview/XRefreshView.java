// Stand-in for XRefreshView 3.6.9 (com.andview.refreshview), which no registry serves: only what this app calls.
package com.andview.refreshview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.andview.refreshview.callback.IFooterCallBack;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Holds one content view. A downward drag at the top of the content, or startRefresh(), calls the
 * listener's onRefresh; scrolling the content to its end calls onLoadMore. The empty view, when
 * set, replaces a RecyclerView content whose adapter has neither items nor a header.
 */
public class XRefreshView extends FrameLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int refreshDistance;
    private XRefreshViewListener listener;
    private View emptyView;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean silenceLoadMore;
    private boolean loadComplete;
    private boolean refreshing;
    private boolean loading;
    private int pinnedTime;
    private float downY;
    private boolean dragging;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (content != null && isShown() && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            updateEmptyView();
        }
    };

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setSilenceLoadMore(boolean silence) {
        silenceLoadMore = silence;
    }

    /** How long, in ms, the finished refresh stays shown before the content is released. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        emptyView.setVisibility(GONE);
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        updateEmptyView();
    }

    public void setEmptyView(int layoutId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    /** True once all data is loaded: load-more stops and the footer says so; false re-enables it. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        loading = false;
        IFooterCallBack footer = getFooter();
        if (footer != null) {
            if (complete) {
                footer.onStateComplete();
            } else {
                footer.onStateFinish(false);
            }
        }
    }

    /** Starts a refresh as if pulled down; the listener is called on the main thread. */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && listener != null) {
                    listener.onRefresh();
                    listener.onRefresh(true);
                }
            }
        });
    }

    public void stopRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, pinnedTime);
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    public void stopLoadMore(boolean hideFooter) {
        loading = false;
        IFooterCallBack footer = getFooter();
        if (footer != null && !loadComplete) {
            footer.onStateFinish(hideFooter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loadComplete || loading || refreshing || listener == null) {
            return;
        }
        loading = true;
        IFooterCallBack footer = getFooter();
        if (footer != null) {
            footer.onStateRefreshing();
        }
        listener.onLoadMore(silenceLoadMore);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pullRefreshEnable && !refreshing) {
            View content = getContent();
            dragging = event.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1));
        }
        return dragging;
    }

    /**
     * In this stub a pull only moves the content down by half the finger's travel, and no header
     * view is drawn. Real XRefreshView adds its own header above the content and shows it during
     * the pull and refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = Math.max(0, (event.getY() - downY) / 2);
        View content = getContent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && content != null) {
                    content.setTranslationY(offset);
                    if (listener != null) {
                        listener.onHeaderMove(offset / refreshDistance, (int) offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (listener != null) {
                        listener.onRelease(offset);
                    }
                    if (offset >= refreshDistance && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The first child that is not the empty view. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != emptyView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private IFooterCallBack getFooter() {
        View content = getContent();
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter) ((RecyclerView) content).getAdapter()).getCustomLoadMoreView();
            if (footer instanceof IFooterCallBack) {
                return (IFooterCallBack) footer;
            }
        }
        return null;
    }

    private void updateEmptyView() {
        View content = getContent();
        if (emptyView == null || !(content instanceof RecyclerView) || ((RecyclerView) content).getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) content).getAdapter();
        int count = adapter instanceof BaseRecyclerAdapter
                ? ((BaseRecyclerAdapter) adapter).getStart() + ((BaseRecyclerAdapter) adapter).getAdapterItemCount()
                : adapter.getItemCount();
        int emptyVisibility = count == 0 ? VISIBLE : GONE;
        if (emptyView.getVisibility() != emptyVisibility) {
            emptyView.setVisibility(emptyVisibility);
            content.setVisibility(count == 0 ? INVISIBLE : VISIBLE);
        }
    }
}
