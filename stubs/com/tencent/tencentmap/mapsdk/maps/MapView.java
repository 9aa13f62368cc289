// Stand-in for the Tencent map SDK's MapView: a plain view that holds one TencentMap. It draws no map tiles, only a
// plain background and each visible marker as a dot with its title; info windows are child views placed above their
// markers. The lifecycle calls are passed on to the map (the first onResume loads it).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends BaseMapView {
    private final TencentMap map = new TencentMap(this);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The options are ignored in this stub, while the SDK's MapView applies them to the map it
     * creates.
     */
    public MapView(Context context, TencentMapOptions options) {
        super(context);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        markerPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(24);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * This and onPause, onStop and onRestart do nothing in this stub, whereas the SDK's MapView
     * passes each lifecycle call on to its map.
     */
    public void onStart() {
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
        map.onDestroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Marker marker : map.getMarkers()) {
            View window = map.getInfoWindowView(marker);
            if (window == null) {
                continue;
            }
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            int width = window.getMeasuredWidth();
            int height = window.getMeasuredHeight();
            int x = point.x - width / 2;
            int y = point.y - height - 16;
            window.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.isSatelliteEnabled() ? Color.rgb(0x5D, 0x6B, 0x4E) : Color.rgb(0xF1, 0xEE, 0xE6));
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            canvas.drawCircle(point.x, point.y, 10, markerPaint);
            if (marker.getTitle() != null && !marker.isInfoWindowShown()) {
                canvas.drawText(marker.getTitle(), point.x + 14, point.y + 8, textPaint);
            }
        }
    }
}
