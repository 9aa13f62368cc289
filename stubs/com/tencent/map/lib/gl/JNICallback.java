// Stand-in for the Tencent map SDK's JNICallback (engine internal): the callbacks the native engine makes.
package com.tencent.map.lib.gl;

public class JNICallback {
    public interface EngineListener {
        void onRenderReady();
    }

    public interface FrameCallback {
        void onFrameStart();

        void onFrameEnd();
    }

    public interface TouchCallback {
    }
}
