/*
 * Inherits all share callback handling from ShareCallbackActivity unchanged.
 */
package com.obtezo.fangdongzhiliao.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
