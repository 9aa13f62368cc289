// Stand-in for the Tencent map SDK's BubbleOptions: a bubble (callout) on the map; type only.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BubbleOptions {
}
