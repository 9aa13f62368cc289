// Stand-in for the Tencent map SDK's BaseElement (internal): an element on the map with an id and the shared style
// state of OverlayMeta; remove() takes it off the map.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.tencentmap.mapsdk.maps.internal.OverlayMeta;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseElement extends OverlayMeta {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final String id = "Element" + COUNT.incrementAndGet();
    private boolean removed;

    public String getId() {
        return id;
    }

    /** Called when the element is added to the map. */
    public void onAttach() {
        removed = false;
    }

    /** Brings what is drawn up to date with the element state. */
    public abstract void refresh();

    public boolean isVisible() {
        return boVisible;
    }

    /** A tap at the screen point; true when the element takes it. */
    public boolean onTap(float x, float y) {
        return false;
    }

    public void destroy() {
    }

    public void remove() {
        removed = true;
        destroy();
    }

    public boolean isRemoved() {
        return removed;
    }
}
