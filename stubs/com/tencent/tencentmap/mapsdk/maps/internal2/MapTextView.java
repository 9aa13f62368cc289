// Stand-in for the Tencent map SDK's MapTextView (internal): a plain TextView for map messages.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.content.Context;
import android.widget.TextView;

public class MapTextView extends TextView {
    public MapTextView(Context context) {
        super(context);
    }
}
