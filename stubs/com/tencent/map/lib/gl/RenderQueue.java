// Stand-in for the Tencent map SDK's RenderQueue (engine internal): the GL work queued for a frame. Nothing is
// rendered without the native engine, so the queue stays empty and both steps do nothing.
package com.tencent.map.lib.gl;

import javax.microedition.khronos.opengles.GL10;

public class RenderQueue {
    private final int capacity;

    public RenderQueue(int capacity) {
        this.capacity = capacity;
    }

    public void update() {
    }

    public void render(GL10 gl) {
    }
}
