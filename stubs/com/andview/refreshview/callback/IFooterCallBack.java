// Stand-in for XRefreshView 3.6.9 (com.andview.refreshview), which no registry serves: only what this app calls.
package com.andview.refreshview.callback;

/** What XRefreshView tells the load-more footer of its adapter. */
public interface IFooterCallBack {
    void onStateRefreshing();

    void onStateFinish(boolean hideFooter);

    void onStateComplete();
}
