// Stand-in for XRefreshView 3.6.9 (com.andview.refreshview), which no registry serves: only what this app calls.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter with an optional header row before the subclass's items and an optional load-more
 * footer row after them. Subclasses see item positions without the header.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -3;
    private static final int TYPE_FOOTER = -4;
    private View headerView;
    private View customLoadMoreView;

    /** Makes the holder of the header or footer row. */
    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    /** 1 when a header row comes before the items, else 0. */
    public int getStart() {
        return headerView == null ? 0 : 1;
    }

    public void setHeaderView(View headerView, RecyclerView recyclerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public View setHeaderView(int layoutId, RecyclerView recyclerView) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, new android.widget.FrameLayout(recyclerView.getContext()), false);
        setHeaderView(view, recyclerView);
        return view;
    }

    /**
     * Any view is accepted here; the library throws unless the footer implements IFooterCallBack.
     */
    public void setCustomLoadMoreView(View footerView) {
        customLoadMoreView = footerView;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    @Override
    public int getItemCount() {
        return getStart() + getAdapterItemCount() + (customLoadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (customLoadMoreView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getAdapterItemViewType(position - getStart());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? headerView : customLoadMoreView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return getViewHolder(view);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != TYPE_HEADER && viewType != TYPE_FOOTER) {
            onBindViewHolder((VH) holder, position - getStart(), true);
        }
    }
}
