// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize;

/** Share settings; this stand-in always asks for a fresh grant, so the setting changes nothing. */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
