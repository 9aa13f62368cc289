// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library has more states, such as pull and release ones.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
