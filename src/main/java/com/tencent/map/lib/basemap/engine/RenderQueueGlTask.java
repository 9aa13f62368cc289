/*
 * Draws the owning engine's render queue when a queued GL task reaches this one on the GL thread,
 * and does nothing while the engine's native map is null.
 */
package com.tencent.map.lib.basemap.engine;

import javax.microedition.khronos.opengles.GL10;

/**
 * Queued GL task that renders the engine's render queue on the GL thread.
 */
class RenderQueueGlTask implements MapEngine.GlTask {

    /**
     * 所属的引擎实例
     */
    MapEngine engine;

    /**
     * 执行需要OpenGL访问的任务
     *
     * @param gl GL10上下文
     */
    @Override
    public void runOnGl(GL10 gl) {
        // Skips rendering once the native map is gone.
        if (engine.nativeMap != null) {
            engine.renderQueue.render(gl);
        }
    }
}
