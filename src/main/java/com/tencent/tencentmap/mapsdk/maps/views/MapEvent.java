/*
 * Mutable event record handed to a MapEventHandler, with eventType set to one of the constants
 * below and starting as EVENT_TYPE_UNKNOWN until assigned.
 */
package com.tencent.tencentmap.mapsdk.maps.views;

public class MapEvent {

	public static final int EVENT_TYPE_ZOOM = 0;
	public static final int EVENT_TYPE_SCALE = 1;
	public static final int EVENT_TYPE_COMPASS = 2;
	public static final int EVENT_AUTHENTICATION_FINISHED = 3;
	public static final int EVENT_TYPE_UNKNOWN = -1;

	public int eventType = EVENT_TYPE_UNKNOWN;

	/**
	 * Callback that receives each map event.
	 */
	public interface MapEventHandler {
		
		void onEvent(MapEvent event);
	}

	public int scaleLevel;

	public boolean zoomInEnabled;
	public boolean zoomOutEnabled;

	public double metersPerPixel;

	public float rotation;
}
