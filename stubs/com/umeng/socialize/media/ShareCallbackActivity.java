// Stand-in for Umeng Share 7.x (com.umeng.socialize), which no registry serves: only what this app calls.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/** The screen a platform returns to after sharing; with no platform reached it just closes. */
public class ShareCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
