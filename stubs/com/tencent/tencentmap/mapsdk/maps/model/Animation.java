// Stand-in for the Tencent map SDK's Animation: an animation of a marker or line, run by its GL animation.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.adapt.anim.GlAnimation;

public abstract class Animation {
    public GlAnimation glAnimation = new GlAnimation();
}
