// Stand-in for the Tencent map SDK's CircleInfo (engine internal data structure); the engine stand-in reads nothing from it.
package com.tencent.map.lib.mapstructure;

public class CircleInfo {
}
