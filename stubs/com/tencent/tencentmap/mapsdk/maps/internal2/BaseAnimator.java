// Stand-in for the Tencent map SDK's BaseAnimator (internal): an animation of one type, stepped by step() until it
// reports its end, or cancelled.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public abstract class BaseAnimator {
    private final int type;
    private final Object target;
    private boolean cancelled;

    public BaseAnimator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** One step; true when the animation has reached its end. */
    protected abstract boolean step();

    public void cancel() {
        cancelled = true;
    }
}
