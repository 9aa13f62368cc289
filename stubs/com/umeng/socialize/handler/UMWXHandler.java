// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize.handler;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** The WeChat platform handler; the stand-in keeps no grant, so deleting one just completes. */
public class UMWXHandler {

    public void deleteAuth(UMAuthListener listener) {
        listener.onComplete(SHARE_MEDIA.WEIXIN, UMShareAPI.ACTION_DELETE, null);
    }
}
