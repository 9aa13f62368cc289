// Stand-in for the Tencent map SDK's AuthenticationManager: the key check; here only its failure listener type.
package com.tencent.tencentmap.mapsdk.maps.authentication;

import android.graphics.Bitmap;

public class AuthenticationManager {
    public interface AuthFailedlistener {
        void onAuthFaild(Bitmap bitmap, int width, int height);
    }
}
