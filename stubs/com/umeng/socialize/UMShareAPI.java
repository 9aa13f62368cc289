// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in through a share platform. No platform app is reached: getPlatformInfo hands back the
 * account a run has set with setAccount (keys such as openid, name, iconurl), and fails when none
 * is set.
 */
public class UMShareAPI {
    /** Action numbers passed to UMAuthListener. */
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> account;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The account the next sign-in hands back; null makes sign-in fail. */
    public static void setAccount(Map<String, String> platformAccount) {
        account = platformAccount == null ? null : new HashMap<>(platformAccount);
    }

    /**
     * Ignored here; Umeng keeps the config for later sign-ins.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_DELETE, null);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (account == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no " + platform + " account to sign in with"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
        }
    }

    /** Would finish a platform's sign-in or share screen; none is opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
