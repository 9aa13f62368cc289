// Stand-in for the Tencent map SDK's GlAnimation (engine internal): an animation run on the GL thread; type only.
package com.tencent.tencentmap.mapsdk.adapt.anim;

public class GlAnimation {
}
