// Stand-in for XRefreshView 3.6.9 (com.andview.refreshview), which no registry serves: only what this app calls.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.callback.IFooterCallBack;

/** The load-more row: a centred line of text saying whether more is loading or all is loaded. */
public class XRefreshViewFooter extends TextView implements IFooterCallBack {

    public XRefreshViewFooter(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    @Override
    public void onStateRefreshing() {
        setText("正在加载...");
        setVisibility(VISIBLE);
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        setText("");
        setVisibility(hideFooter ? GONE : VISIBLE);
    }

    @Override
    public void onStateComplete() {
        setText("没有更多数据了");
        setVisibility(VISIBLE);
    }
}
