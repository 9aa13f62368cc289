// Stand-in for the Tencent map SDK's SceneConfig (internal): the scene settings of the engine; type only.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public class SceneConfig {
}
