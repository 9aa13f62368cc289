/*
 * Connects the Android view and the GL thread to a NativeMap, owning the helpers built in the
 * constructor and those built in initEngine (render queue, overlay renderer, indoor layer manager,
 * overlay controller); initEngine must run before the map source, config or scene config are read.
 * Lifecycle goes through requestRedraw (start or resume), onPause and destroy. The GL thread calls
 * renderFrame each frame: it drains queued GL tasks, then draws overlays and the native frame
 * whenever the native side or the renderPending flag asks. Language changes reach listeners
 * through the inner LanguageManager, and CaptureQueue with CaptureTask snapshots a single overlay
 * into a bitmap.
 */
package com.tencent.map.lib.basemap.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.tencent.map.lib.AddressResolver;
import com.tencent.map.lib.MapLanguage;
import com.tencent.map.lib.MapLog;
import com.tencent.map.lib.MapSource;
import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.element.MapPoi;
import com.tencent.map.lib.element.Selectable;
import com.tencent.map.lib.gl.JNICallback;
import com.tencent.map.lib.gl.RenderQueue;
import com.tencent.map.lib.listener.MapLanguageChangeListener;
import com.tencent.map.lib.mapstructure.BlockRouteCityData;
import com.tencent.map.lib.mapstructure.CircleInfo;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.lib.mapstructure.MaskLayer;
import com.tencent.map.lib.mapstructure.Polygon2D;
import com.tencent.map.lib.mapstructure.TappedElement;
import com.tencent.map.lib.util.SimpleMap;
import com.tencent.map.lib.util.SystemUtil;
import com.tencent.tencentmap.mapsdk.maps.internal2.DefaultOverlayController;
import com.tencent.tencentmap.mapsdk.maps.internal2.EngineContext;
import com.tencent.tencentmap.mapsdk.maps.internal2.EngineSwitch;
import com.tencent.tencentmap.mapsdk.maps.internal2.FrameListener;
import com.tencent.tencentmap.mapsdk.maps.internal2.IndoorLayerManager;
import com.tencent.tencentmap.mapsdk.maps.internal2.MapProjector;
import com.tencent.tencentmap.mapsdk.maps.internal2.OverlayController;
import com.tencent.tencentmap.mapsdk.maps.internal2.Projection2;
import com.tencent.tencentmap.mapsdk.maps.internal2.SceneConfig;
import com.tencent.tencentmap.mapsdk.maps.internal2.SensorController;
import com.tencent.tencentmap.mapsdk.maps.internal2.ZoomChangeListener;

import java.lang.ref.WeakReference;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.khronos.opengles.GL10;

/**
 * 核心地图引擎，与Native层进行交互。
 */
public class MapEngine implements EngineContext, ZoomChangeListener {

    /**
     * GL线程任务接口，用于在GL线程中执行操作
     */
    public interface GlTask {
        /**
         * Called from drainGlTasks inside renderFrame with that frame's GL10; an exception thrown
         * here is caught and printed, so the tasks queued after it still run.
         */
        void runOnGl(javax.microedition.khronos.opengles.GL10 gl);
    }

    /**
     * Volatile because any thread may set it (markDirty, requestRedraw, onSurfaceChanged, a
     * language change) while renderFrame reads it on the GL thread. It forces a draw even when the
     * native side reports no need, and it is cleared only right after drawFrame, inside the
     * nativeMap lock.
     */
    private volatile boolean renderPending = false;
    /**
     * Picks start() over resume() in requestRedraw; destroy sets it back to true, so the next
     * requestRedraw starts the scheduler afresh.
     */
    private boolean initialFrame = true;

    /**
     * 待执行的GL任务队列
     */
    private LinkedBlockingQueue<GlTask> glTaskQueue;

    // ========== 基础地图控制参数 ==========
    private boolean visible = true;
    private boolean active = true;
    /**
     * Last freeze state sent to native; setScreenFrozen forwards only real changes.
     */
    private boolean frozen = false;

    // ========== 屏幕尺寸与中心点 ==========
    private int viewWidth = 0;
    /**
     * viewWidth and viewHeight hold the size of the most recent viewport, which is either the full
     * surface or the content area. setCenter scales by their ratio to viewBounds.
     */
    private int viewHeight = 0;
    /**
     * Requested center as fractions of the view, 0.5 being the middle; kept so setContentRect can
     * reapply it to a new viewport.
     */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    /**
     * Smooth flag passed when setContentRect reapplies the stored center.
     */
    private boolean animateCenter = true;
    private int maxZoomLevel = 18;
    private int defaultZoomLevel = 14;

    private boolean labelsHidden = false;
    /**
     * Gates whether requestRedraw and onPause resume or pause the indoor layer manager.
     */
    private boolean indoorEnabled;

    /**
     * When true, every requestRedraw also asks the native map to reload.
     */
    private boolean reloadRequired;

    private Context context;
    /**
     * Held weakly so the engine does not keep the view alive; requestRedraw checks get() for null
     * before notifying it.
     */
    private WeakReference<MapViewDelegate> mapViewRef;
    /**
     * Besides the native calls, this object is the monitor renderFrame locks around task draining
     * and around drawFrame.
     */
    NativeMap nativeMap;
    private MapConfig mapConfig;
    private EngineInitializer initializer;

    private RenderScheduler renderScheduler;

    private SensorController sensorManager;

    // ========== Overlay ==========
    private OverlayRenderer overlayRenderer;
    private OverlayManager overlayManager;
    private GestureHandler gestureHandler;

    private MapProjector projector;

    private LanguageManager languageManager;

    private FrameListener frameListener;
    private Rect viewBounds;
    private Rect contentRect;
    private IndoorLayerManager layerManager;

    private OverlayController overlayController;
    /**
     * Created in initEngine; onDrawFrame advances it each frame.
     */
    RenderQueue renderQueue;
    private MapSource mapSource;

    private RouteSectionListener routeSections;

    private AddressResolver addressResolver;
    private String sceneId;

    private CaptureQueue captureQueue;
    /**
     * Maps polygon overlay id to its border line id. Created on the first addPolygon and read by
     * refreshPolygonBorder.
     */
    private SimpleMap<Integer, Integer> polygonLineIds;
    private JNICallback.EngineListener engineListener;
    /**
     * Plain list, cleared by destroy and iterated in insertion order by notifyFrameStart and
     * notifyFrameEnd.
     */
    private List<JNICallback.FrameCallback> frameCallbacks;
    /**
     * 6 dp converted to pixels and rounded, used as the anchor offset in initEngine.
     */
    private final int pixelMargin;

    public MapEngine(Context context, MapViewDelegate mapView) {
        this.context = context;
        this.mapViewRef = new WeakReference<>(mapView);
        this.nativeMap = new NativeMap(context, this);
        this.gestureHandler = new GestureHandler(this);
        this.viewBounds = new Rect();
        this.overlayManager = new OverlayManager(this);
        this.sensorManager = new SensorController(this.context, this);
        // The projector takes the gesture handler, so the handler must be created first.
        this.projector = new MapProjector(this.gestureHandler, this);
        this.renderScheduler = new RenderScheduler(this);
        // The native map is handed the same scheduler that requestRedraw, onPause and renderFrame
        // drive.
        this.nativeMap.setRenderScheduler(this.renderScheduler);
        this.captureQueue = new CaptureQueue();
        this.glTaskQueue = new LinkedBlockingQueue<>();
        this.frameCallbacks = new ArrayList<>();
        if (this.context != null) {
            float density = this.context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 gives 16.5 +
            // 0.5 = 17, and density 3 gives 18.5, which truncates to 18. With no context the
            // margin falls back to 6.
            this.pixelMargin = (int)((double)(density * 6.0F) + 0.5D);
        } else {
            this.pixelMargin = 6;
        }

    }

    public NativeMap getNativeMap() {
        return this.nativeMap;
    }

    /**
     * Must be called once the engine exists and before rendering: it stores the source and config,
     * creates the render queue, runs native init, and only then builds the overlay renderer and
     * indoor and overlay controllers. It returns the native init result, but the later setup runs
     * whether or not that succeeded.
     */
    public boolean initEngine(Context context, MapSource source, SceneConfig sceneConfig) {
        this.mapSource = source;
        MapLog.trace("initEngine");
        // 获取配置数据
        MapConfig config = source.getConfig();
        this.mapConfig = config;
        this.renderQueue = new RenderQueue(100);

        this.addressResolver = source.getAddressResolver();

        // 准备引擎初始化参数
        EngineInitializer engineInitializer = new EngineInitializer(context, this, config, this.addressResolver);
        this.initializer = engineInitializer;

        // 提取初始化参数
        String dataPath = config.getDataPath();
        String fontPath = config.getFontPath();
        String textureName = config.getTextureName();

        // 初始化原生引擎
        boolean initializeSuccess = false;
        // The finally block makes sure end() runs even if native init throws; the exception still
        // propagates and the remaining setup is skipped.
        try {
            engineInitializer.begin();
            initializeSuccess = this.nativeMap.init(context, engineInitializer, dataPath, fontPath, textureName, 2.0F);
        } finally {
            engineInitializer.end();
        }

        // 创建覆盖物渲染器
        this.overlayRenderer = new OverlayRenderer(this, this.renderQueue, this.nativeMap);

        // 初始化室内图层
        if (this.layerManager == null) {
            this.layerManager = new IndoorLayerManager(this, sceneConfig);
        }

        if (this.overlayController == null) {
            this.overlayController = new DefaultOverlayController(this, this.mapSource.getSceneConfig());
        }

        // 需在原生引擎创建完成之后调用
        this.nativeMap.syncState();

        // 设置地图默认属性
        this.nativeMap.setDayMode(true);
        // 设置缩放等级范围
        this.nativeMap.setMaxScaleLevel(20);
        this.nativeMap.setMinScaleLevel(3);

        // Registration is undone in destroy through unregister.
        this.renderScheduler.register(this);

        // setAnchorOffset adds 50 to each axis, so a margin of 18 reaches native as 68, 68.
        this.setAnchorOffset(this.pixelMargin, this.pixelMargin);
        return initializeSuccess;
    }


    public boolean isNativeReady() {
        return this.nativeMap == null ? false : this.nativeMap.isReady();
    }


    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }


    public SceneConfig getSceneConfig() {
        return this.mapSource.getSceneConfig();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Counterpart to onPause. It marks the engine active and dirty, starts the scheduler the first
     * time (otherwise resumes it), notifies the view, optionally reloads native data, and resumes
     * the indoor layers (when enabled) and the overlay controller.
     */
    public void requestRedraw() {
        if (this.nativeMap == null) {
            return;
        }

        this.renderPending = true;
        this.active = true;
        // The first call after construction or destroy starts the scheduler; later calls only
        // resume it.
        if (this.initialFrame) {
            this.renderScheduler.start();
            this.initialFrame = false;
        } else {
            this.renderScheduler.resume();
        }

        if (this.mapViewRef != null && this.mapViewRef.get() != null) {
            this.mapViewRef.get().onRedraw();
        }

        if (this.reloadRequired) {
            this.nativeMap.reload();
        }

        if (this.indoorEnabled && this.layerManager != null) {
            this.layerManager.onResume();
        }

        if (this.overlayController != null) {
            this.overlayController.onResume();
        }

    }

    /**
     * Clears the dirty flag and pauses the overlay controller before stopping the scheduler and
     * pausing native, then pauses the indoor layers if enabled.
     */
    public void onPause() {
        if (this.nativeMap == null) {
            return;
        }

        this.renderPending = false;
        this.active = false;
        if (this.overlayController != null) {
            this.overlayController.onPause();
        }

        // 停止渲染请求
        this.renderScheduler.stop();
        // 暂停原生引擎
        this.nativeMap.pause();
        if (this.indoorEnabled && this.layerManager != null) {
            this.layerManager.onPause();
        }

    }

    /**
     * Tears down in order: sensors, touch callback, engine listener, scheduler registration and
     * frame callbacks, then the route-section language listener. After that come scheduler
     * release, the overlay and indoor controllers, and the native map. The context is nulled last,
     * so getDensity returns 1.0 afterwards.
     */
    public void destroy() {
        if (this.sensorManager != null) {
            this.sensorManager.stop();
        }
        // Must run while the context is still set, since the context is nulled at the end.
        SensorController.release(this.context);
        this.setTouchCallback(null);
        this.engineListener = null;
        this.renderScheduler.unregister(this);
        this.frameCallbacks.clear();

        if (this.routeSections != null) {
            this.routeSections.unregister();
        }

        this.renderScheduler.release();
        // Makes the next requestRedraw call start() instead of resume().
        this.initialFrame = true;

        if (this.overlayController != null) {
            this.overlayController.destroy();
        }

        if (this.layerManager != null) {
            this.layerManager.destroy();
        }

        if (this.nativeMap != null) {
            this.nativeMap.destroy();
        }

        this.context = null;
    }

    /**
     * 将GL任务添加到队列中
     *
     * @param task 要在GL线程中执行的任务
     */
    public void queueGlTask(GlTask task) {
        try {
            glTaskQueue.put(task);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RenderScheduler getRenderScheduler() {
        return this.renderScheduler;
    }

    @Override
    public WeakReference<MapViewDelegate> getMapViewRef() {
        return this.mapViewRef;
    }

    @Override
    public GestureHandler getGestureHandler() {
        return this.gestureHandler;
    }

    @Override
    public OverlayManager getOverlayManager() {
        return this.overlayManager;
    }

    @Override
    public NativeMap getNativeEngine() {
        return this.nativeMap;
    }

    @Override
    public Projection2 getProjector() {
        return this.projector;
    }

    @Override
    public Rect getViewBounds() {
        return this.viewBounds;
    }

    @Override
    public float getDensity() {
        // Falls back to 1.0 when there is no context, for example after destroy.
        return this.context == null ? 1.0F : SystemUtil.getDensity(this.context);
    }

    public EngineInitializer getInitializer() {
        return this.initializer;
    }

    /**
     * Only advances the render queue; native drawing and overlays happen in renderFrame.
     */
    public void onDrawFrame(GL10 gl) {
        if (this.nativeMap == null) {
            return;
        }
        // 绘制引擎
        if (this.renderQueue != null) {
            this.renderQueue.update();
        }
    }

    /**
     * Resets viewBounds and the native viewport to the whole surface without reapplying the
     * center, and marks the frame dirty so the new size is drawn.
     */
    public void onSurfaceChanged(int width, int height) {
        if (this.nativeMap == null) {
            return;
        }

        this.renderPending = true;
        this.viewBounds.set(0, 0, width, height);
        this.applyViewport(0, 0, width, height, false);
        this.renderScheduler.onSurfaceChanged();
    }

    /**
     * Treats contentRect as insets from each edge, not as a rectangle. With a 1080x1920 view and
     * insets left 0, top 200, right 0, bottom 300, the content is 1080x1420 and the viewport
     * origin is (left, bottom) = (0, 300). A null rect is ignored and the previous one is kept,
     * and the reference is stored as passed.
     */
    public void setContentRect(Rect contentRect) {
        if (this.viewBounds != null && contentRect != null) {
            this.contentRect = contentRect;
            int width = this.viewBounds.width();
            int height = this.viewBounds.height();
            int contentWidth = width - contentRect.right - contentRect.left;
            int contentHeight = height - contentRect.bottom - contentRect.top;
            this.applyViewport(contentRect.left, contentRect.bottom, contentWidth, contentHeight, true);
        }
    }

    /**
     * Records the viewport size for setCenter. Only setContentRect asks it to reapply the stored
     * center.
     */
    private void applyViewport(int x, int y, int width, int height, boolean updateCenterAndZoom) {
        this.nativeMap.setViewport(x, y, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        if (updateCenterAndZoom) {
            this.setCenter(this.centerX, this.centerY, this.animateCenter);
        }
    }

    public Rect getContentRect() {
        return this.contentRect;
    }

    /**
     * Converts a fraction of the full view into a fraction of the current viewport. With a view
     * height of 1920, viewHeight 1420 and y = 0.25: 0.5 - (0.25 * 1920 / 1420) ≈ 0.162. y = 0.5
     * maps to itself, and while a viewport size is still 0 the raw fraction passes through
     * unchanged.
     */
    public void setCenter(float x, float y, boolean smooth) {
        this.centerX = x;
        this.centerY = y;
        double centerX = x;
        double centerY = y;
        if (this.viewBounds != null) {
            if (this.viewHeight > 0) {
                centerY = 0.5D - (0.5D - centerY) * this.viewBounds.height() / this.viewHeight;
            }

            if (this.viewWidth > 0) {
                centerX = 0.5D - (0.5D - centerX) * this.viewBounds.width() / this.viewWidth;
            }
        }

        this.nativeMap.setCenterOffset((float)centerX, (float)centerY, smooth);
    }

    /**
     * Changes only the Java-side bounds used by mask sizing, capture centring and setCenter; the
     * native viewport is left as it was.
     */
    public void updateViewBounds(int width, int height) {
        if (this.viewBounds != null) {
            this.viewBounds.set(0, 0, width, height);
        }
    }

    /**
     * 在GL线程中执行所有待处理的GL任务
     *
     * @param gl GL10上下文
     */
    private void drainGlTasks(GL10 gl) {
        if (glTaskQueue.size() == 0) {
            return;
        }

        boolean needsExecution = true;
        while (needsExecution) {
            GlTask currentTask = glTaskQueue.poll();
            if (currentTask != null) {
                try {
                    currentTask.runOnGl(gl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                needsExecution = false;
            }
        }
    }

    /**
     * Runs on the GL thread and returns whether this frame drew. Queued GL tasks always run first.
     * Drawing happens only when native reports a need or renderPending is set; the overlay
     * renderer is flushed in every case.
     */
    public boolean renderFrame(GL10 gl) {
        if (this.nativeMap == null) {
            return false;
        }

        boolean finishingOverlay;

        // 处理所有排队中的GL任务
        synchronized (this.nativeMap) {
            this.renderScheduler.onFrameBegin();
            this.drainGlTasks(gl);
        }

        this.nativeMap.prepareFrame();

        finishingOverlay = false;
        boolean jniRequestsRedraw = this.nativeMap.needsRedraw();
        if (jniRequestsRedraw || this.renderPending) {
            finishingOverlay = true;

            // 检查是否有需要截屏的 overlay
            CaptureTask currentCapture = this.captureQueue.takeNext(gl);

            // While a capture is active, the normal overlay pass is replaced by drawing only the
            // capture's overlay, and only when native is rendering.
            if (currentCapture == null) {
                this.overlayManager.draw(gl);
            } else {
                // 截屏时手动绘制待截屏的 overlay
                if (this.captureQueue != null && this.nativeMap.isRendering()) {
                    this.captureQueue.drawCapture(gl, this.overlayRenderer, this.projector);
                }
            }

            // drawFrame and clearing renderPending share the nativeMap lock with the task drain
            // above.
            synchronized (this.nativeMap) {
                // 绘制所有添加到引擎的组件，并更新渲染状态
                this.nativeMap.drawFrame();
                this.renderPending = false;
            }

            // 处理截屏请求（如果存在）
            if (!this.captureQueue.isEmpty() && currentCapture != null) {
                if (!currentCapture.isPending()) {
                    if (!this.nativeMap.isRendering() && currentCapture.retryCount < 100) {
                        currentCapture.retryCount++;
                    } else {
                        currentCapture.retryCount = 0;
                        this.captureQueue.finishCapture(gl, this.overlayRenderer, this.projector);
                    }
                } else {
                    currentCapture.retryCount = 0;
                }
            }

            // 检查待处理的 overlay，绘制 overlay
            if (this.overlayRenderer != null) {
                this.overlayRenderer.drawPending();
            }
        }

        // Runs even on frames that drew nothing.
        if (this.overlayRenderer != null) {
            this.overlayRenderer.flush();
        }

        // 返回本帧是否进行了绘制
        return finishingOverlay;
    }

    public void markDirty() {
        this.renderPending = true;
    }

    /**
     * Returns -1 when there is no native map.
     */
    public int getCurrentZoom() {
        return this.nativeMap != null ? this.nativeMap.getZoomLevel() : -1;
    }

    public void startEngine() {
        if (this.nativeMap != null) {
            this.nativeMap.start();
        }

    }

    public void stopEngine() {
        if (this.nativeMap != null) {
            this.nativeMap.stop();
        }

    }

    public boolean isIndoorEnabled() {
        return this.indoorEnabled;
    }

    /**
     * Ignored entirely, with the flag left unchanged, until initEngine has created the layer
     * manager.
     */
    public void setIndoorEnabled(boolean enabled) {
        if (this.layerManager != null) {
            this.indoorEnabled = enabled;
            if (enabled) {
                this.enableIndoor();
                this.layerManager.show();
            } else {
                this.disableIndoor();
                this.layerManager.hide();
            }
        }

    }

    /**
     * 添加一个不规则的多边形
     *
     * @param polygon 多边形
     * @return 覆盖物ID，失败时为-1
     */
    public int addPolygon(Polygon2D polygon) {
        // Whatever id native returns is used as the key for the polygon's border line id, which
        // refreshPolygonBorder later looks up.
        int polygonId = -1;
        int lineId = 0;
        if (this.nativeMap != null && polygon != null) {
            polygonId = this.nativeMap.addPolygon(polygon);

            if (this.polygonLineIds == null) {
                this.polygonLineIds = new SimpleMap<>();
            }

            lineId = polygon.borldLineId;
            this.polygonLineIds.put(polygonId, lineId);
        }

        return polygonId;
    }

    public void removePolygon(Polygon2D polygon) {
        if (this.nativeMap != null && polygon != null) {
            this.nativeMap.removePolygon(polygon);
        }

    }

    /**
     * 添加圆形覆盖物。
     *
     * @param circle 圆形信息
     * @return 覆盖物ID，失败时为-1
     */
    public int addCircle(CircleInfo circle) {
        int id = -1;
        if (this.nativeMap != null && circle != null) {
            id = this.nativeMap.addCircle(circle);
        }

        return id;
    }

    /**
     * 更新圆形覆盖物属性。
     *
     * @param id      覆盖物ID
     * @param circleInfo 圆形信息
     */
    public void updateCircle(int id, CircleInfo circleInfo) {
        if (this.nativeMap != null && circleInfo != null) {
            this.nativeMap.updateCircle(id, circleInfo);
        }
    }

    /**
     * An id of -1 is skipped, matching the failure value the add methods return.
     */
    public void removeOverlay(int overlayId) {
        if (this.nativeMap != null && overlayId != -1) {
            this.nativeMap.removeOverlay(overlayId);
        }

    }

    /**
     * 添加遮罩
     *
     * @param red    红色分量
     * @param green  绿色分量
     * @param blue   蓝色分量
     * @param alpha  透明度
     * @param layer  图层
     * @param zIndex 层级
     * @return 覆盖物ID，失败时为-1
     */
    public int addMaskLayer(int red, int green, int blue, int alpha, int layer, float zIndex) {
        // Clamps each channel to 0..255 and stores 255 - alpha as the fourth component: alpha 300
        // clamps to 255 and sends 0, and alpha -5 clamps to 0 and sends 255. The mask takes the
        // view size at call time. The returned id is bound to its layer in the overlay manager.
        if (this.nativeMap == null) {
            return -1;
        } else {
            if (red < 0) {
                red = 0;
            }

            if (red > 255) {
                red = 255;
            }

            if (green < 0) {
                green = 0;
            }

            if (green > 255) {
                green = 255;
            }

            if (blue < 0) {
                blue = 0;
            }

            if (blue > 255) {
                blue = 255;
            }

            if (alpha < 0) {
                alpha = 0;
            }

            if (alpha > 255) {
                alpha = 255;
            }

            MaskLayer maskLayer = new MaskLayer();
            maskLayer.color = new int[]{red, green, blue, 255 - alpha};
            if (this.viewBounds != null) {
                maskLayer.width = this.viewBounds.width();
                maskLayer.height = this.viewBounds.height();
            }

            maskLayer.zIndex = zIndex;
            maskLayer.layer = layer;
            int overlayId = this.nativeMap.addMaskLayer(maskLayer);
            this.overlayManager.bindMaskLayer(overlayId, layer);
            return overlayId;
        }
    }

    /**
     * 设置遮罩层不透明度。
     *
     * @param overlayId 覆盖物ID
     * @param alpha     不透明度
     */
    public void setMaskAlpha(int overlayId, int alpha) {
        // Clamps to 0..255 and inverts like addMaskLayer, but a result of 0 is raised to 1. So 255
        // sends 1, 100 sends 155, and 0 sends 255.
        if (this.nativeMap != null) {
            if (alpha < 0) {
                alpha = 0;
            }

            if (alpha > 255) {
                alpha = 255;
            }

            alpha = 255 - alpha;
            if (alpha == 0) {
                alpha = 1;
            }

            this.nativeMap.setMaskAlpha(overlayId, alpha);
        }
    }

    /**
     * 移除遮罩层。
     *
     * @param overlayId 覆盖物ID
     */
    public void removeMaskLayer(int overlayId) {
        if (this.nativeMap != null) {
            this.nativeMap.removeMaskLayer(overlayId);
        }
    }

    /**
     * 强制刷新多边形边框。
     *
     * @param overlayId 覆盖物ID
     */
    public void refreshPolygonBorder(int overlayId) {
        // Does nothing until some polygon has been added. An id with no recorded line uses line id
        // 0.
        if (this.nativeMap != null && this.polygonLineIds != null) {
            int lineId = 0;
            Integer temp = this.polygonLineIds.get(overlayId);
            if (temp != null) {
                lineId = temp;
            }

            this.nativeMap.refreshPolygonBorder(overlayId, lineId);
        }
    }

    /**
     * 设置路线分段。
     *
     * @param routeSections 路线分段数据
     * @param list          关联列表
     */
    public void setRouteSections(List<MapRouteSectionWithName> routeSections,
                                 List<GeoPoint> list) {
        // The first call creates the listener, which registers itself for language changes in its
        // constructor.
        if (this.routeSections == null) {
            this.routeSections = new RouteSectionListener();
        }

        this.routeSections.setSections(routeSections, list);
    }

    /**
     * 清除路线分段信息。
     */
    public void clearRouteSections() {
        if (this.routeSections == null) {
            this.routeSections = new RouteSectionListener();
        }

        this.routeSections.clearSections();
    }

    /**
     * 获取指定矩形区域内的 overlay ID 列表。
     *
     * @param rec     指定区域的屏幕坐标
     * @param overlayType overlay 类型
     * @return overlay ID 列表
     */
    public List<Integer> getOverlayIdsInRect(Rect rec,
                                             int overlayType) {
        return this.nativeMap.getOverlayIdsInRect(rec, overlayType);
    }

    public void setBlockRouteCities(List<BlockRouteCityData> blockRouteCityDatas) {
        this.nativeMap.setBlockRouteCities(blockRouteCityDatas);
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.nativeMap.setBuildingsEnabled(enabled);
    }

    /**
     * A non-null result from the source's address resolver wins. Otherwise the native lookup is
     * returned as is, which may be null. With no native map the result is "".
     */
    public String getAddress(GeoPoint geoPoint) {
        String address = null;
        if (this.mapSource != null && this.addressResolver != null) {
            address = this.addressResolver.resolve(geoPoint);
            if (address != null) {
                return address;
            }
        }

        if (this.nativeMap == null) {
            return "";
        } else {
            address = this.nativeMap.getAddress(geoPoint);
            return address;
        }
    }

    public void setStyleFile(String styleFile) {
        if (this.nativeMap != null) {
            this.nativeMap.setStyleFile(styleFile);
        }

    }

    /**
     * 冻结或恢复屏幕绘制。
     *
     * @param value 是否冻结
     */
    public void setScreenFrozen(boolean value) {
        // The stored flag changes even when there is no native map to forward to.
        if (this.frozen != value) {
            this.frozen = value;
            if (this.nativeMap != null) {
                this.nativeMap.setScreenFrozen(value);
            }
        }
    }


    private void enableIndoor() {
        if (this.nativeMap != null) {
            this.nativeMap.enableIndoor();
        }

    }

    private void disableIndoor() {
        if (this.nativeMap != null) {
            this.nativeMap.disableIndoor();
        }

    }

    /**
     * Resets the scheduler and forces the next frame to draw.
     */
    public void resetRenderState() {
        this.renderScheduler.reset();
        this.renderPending = true;
    }

    public void setVisible(boolean value) {
        this.visible = value;
        this.applyVisibility(value);
    }

    /**
     * 应用可见性状态
     *
     * @param visible 是否可见
     */
    private void applyVisibility(boolean visible) {
        if (this.nativeMap != null) {
            this.nativeMap.setVisible(visible);
        }
    }

    public void setLabelsHidden(boolean hidden) {
        this.labelsHidden = hidden;
    }

    /**
     * Syncs native state only when EngineSwitch is not locked and the scheduler is idle.
     */
    @Override
    public void onZoomChanged(double zoom) {
        if (!EngineSwitch.isLocked()) {
            if (this.renderScheduler.isIdle()) {
                this.nativeMap.syncState();
            }
        }
    }

    public void setMargins(int left, int top, int right, int bottom) {
        if (this.nativeMap != null) {
            this.nativeMap.setMargins(left, top, right, bottom);
        }

    }

    public void setRotateEnabled(boolean enable) {
        if (this.nativeMap != null) {
            this.nativeMap.setRotateEnabled(enable);
        }

    }

    public void setZoomLevel(int zoomLevel) {
        if (this.nativeMap != null) {
            this.nativeMap.setZoomLevel(zoomLevel);
        }

    }

    public void setTiltEnabled(boolean enable) {
        if (this.nativeMap != null) {
            this.nativeMap.setTiltEnabled(enable);
        }

    }

    public void setPixelOffset(int x, int y) {
        if (this.nativeMap != null) {
            this.nativeMap.setPixelOffset(x, y);
        }

    }

    /**
     * 设置字体路径。
     *
     * @param fonts 字体路径数组
     */
    public void setFontPaths(String[] fonts) {
        if (this.nativeMap != null) {
            this.nativeMap.setFontPaths(fonts);
        }
    }

    /**
     * 设置触摸拾取回调。
     *
     * @param callback 触摸回调接口
     */
    public void setTouchCallback(JNICallback.TouchCallback callback) {
        if (this.nativeMap != null) {
            this.nativeMap.setTouchCallback(callback);
        }
    }

    /**
     * 设置锚点偏移。
     *
     * @param offsetX x偏移量
     * @param offsetY y偏移量
     */
    public void setAnchorOffset(int offsetX,
                                int offsetY) {
        // Adds a fixed 50 to each axis before forwarding, on top of the value passed in.
        if (this.nativeMap != null) {
            this.nativeMap.setAnchorOffset(offsetX + 50, offsetY + 50);
        }
    }

    /**
     * Traffic is toggled through the scheduler, not directly on native.
     */
    public void setTrafficEnabled(boolean enable) {
        this.renderScheduler.setTrafficEnabled(enable);
    }

    /**
     * 设置语言。
     *
     * @param language 语言枚举
     */
    public void setLanguage(MapLanguage language) {
        // Every language entry point creates the manager on demand, so listeners added before any
        // setLanguage are kept.
        if (this.languageManager == null) {
            this.languageManager = new LanguageManager();
        }

        this.languageManager.applyLanguage(language);
    }

    public MapLanguage getLanguage() {
        if (this.languageManager == null) {
            this.languageManager = new LanguageManager();
        }

        return this.languageManager.currentLanguage();
    }

    public void addLanguageListener(MapLanguageChangeListener listener) {
        if (this.languageManager == null) {
            this.languageManager = new LanguageManager();
        }

        this.languageManager.addListener(listener);
    }

    public void addFrameCallback(JNICallback.FrameCallback callback) {
        if (this.frameCallbacks != null) {
            this.frameCallbacks.add(callback);
        }
    }


    /**
     * Does nothing when the list is empty, as it is after destroy.
     */
    public void removeFrameCallback(JNICallback.FrameCallback callback) {
        if (!this.frameCallbacks.isEmpty()) {
            this.frameCallbacks.remove(callback);
        }

    }

    public void removeLanguageListener(MapLanguageChangeListener listener) {
        if (this.languageManager == null) {
            this.languageManager = new LanguageManager();
        }

        this.languageManager.removeListener(listener);
    }

    public TappedElement getTappedElement(float x,
                                          float y) {
        return this.nativeMap != null ? this.nativeMap.getTappedElement(x, y) : null;
    }

    @Override
    public String toString() {
        return this.gestureHandler != null ? this.gestureHandler.toString() : "";
    }

    public OverlayRenderer getOverlayRenderer() {
        return this.overlayRenderer;
    }

    /**
     * Divides meters by the projector's meters-per-pixel at the point's latitude (microdegrees /
     * 1e6). For example, 100 m at 0.5 m/px gives 200 px. It returns 0 for a null point, missing
     * helpers or a zero scale.
     */
    public float metersToPixels(double meters,
                                GeoPoint point) {
        if (point != null && this.gestureHandler != null && this.projector != null) {
            double scale = this.projector.getMetersPerPixel((double) point.getLatitudeE6() / 1000000.0D);
            return scale != 0.0D ? (float) (meters / scale) : 0.0F;
        } else {
            return 0.0F;
        }
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setTheme(String theme) {
        if (this.nativeMap != null) {
            this.nativeMap.setTheme(theme);
        }
    }

    public String getSceneId() {
        return this.sceneId;
    }

    /**
     * Does nothing before initEngine has set the source. Otherwise it builds the controller on
     * demand, the same way initEngine does.
     */
    public void setOverlayEnabled(boolean enable) {
        if (this.mapSource == null) {
            return;
        }

        if (this.overlayController == null) {
            this.overlayController = new DefaultOverlayController(this, this.mapSource.getSceneConfig());
        }

        this.overlayController.setEnabled(enable);
    }

    public boolean isOverlayEnabled() {
        return this.overlayController == null ? false : this.overlayController.isEnabled();
    }

    /**
     * Clears only while the controller exists and is enabled.
     */
    public void clearOverlay() {
        if (this.overlayController != null && this.overlayController.isEnabled()) {
            this.overlayController.clear();
        }
    }

    public MapConfig getMapConfig() {
        return this.mapConfig;
    }

    public void setGestureEnabled(boolean enable) {
        if (this.nativeMap != null) {
            this.nativeMap.setGestureEnabled(enable);
        }

    }

    public void setScrollEnabled(boolean enable) {
        if (this.nativeMap != null) {
            this.nativeMap.setScrollEnabled(enable);
        }
    }

    public void setFrameRateLimited(boolean limited) {
        if (this.renderScheduler != null) {
            this.renderScheduler.setFrameRateLimited(limited);
        }
    }

    public String getStyleName() {
        return this.nativeMap != null ? this.nativeMap.getStyleName() : null;
    }

    @Deprecated
    protected boolean isRendering() {
        return this.nativeMap != null ? this.nativeMap.isRendering() : false;
    }

    public void setEngineOption(String id, String id1) {
        if (this.nativeMap == null) {
            return;
        }

        this.nativeMap.setEngineOption(id, id1);
    }

    public ArrayList<MapPoi> getMapPois() {
        return this.nativeMap == null ? null : this.nativeMap.getMapPois();
    }

    public int getLayerIdByName(String cell) {
        return this.nativeMap == null ? -1 : this.nativeMap.getLayerIdByName(cell);
    }

    public String getCityName() {
        return this.nativeMap == null ? null : this.nativeMap.getCityName();
    }

    public String getDistrictName() {
        return this.nativeMap == null ? null : this.nativeMap.getDistrictName();
    }

    public boolean isLayerEnabled(int mask) {
        return this.nativeMap == null ? false : this.nativeMap.isLayerEnabled(mask);
    }

    /**
     * 设置引擎监听器。会重置引擎内现有的监听
     *
     * @param listener 引擎监听器
     */
    public void setEngineListener(JNICallback.EngineListener listener) {
        this.engineListener = listener;
    }

    /**
     * Forwards to the listener set by setEngineListener, if any; destroy clears it.
     */
    public void notifyRenderReady() {
        if (this.engineListener != null) {
            this.engineListener.onRenderReady();
        }

    }

    /**
     * Calls each registered callback in the order it was added; notifyFrameEnd does the same for
     * frame end.
     */
    public void notifyFrameStart() {
        if (this.frameCallbacks != null && !this.frameCallbacks.isEmpty()) {

            for (JNICallback.FrameCallback hf : this.frameCallbacks) {
                hf.onFrameStart();
            }
        }

    }

    public void notifyFrameEnd() {
        if (this.frameCallbacks != null && !this.frameCallbacks.isEmpty()) {

            for (JNICallback.FrameCallback hf : this.frameCallbacks) {
                hf.onFrameEnd();
            }
        }

    }

    public SensorController getSensorManager() {
        return this.sensorManager;
    }

    /**
     * 语言管理器。
     */
    private class LanguageManager {

        /**
         * The copy-on-write list lets notifyListeners iterate a snapshot, so a listener may add or
         * remove listeners during notification. add and remove also lock the list so that the
         * contains check and the change happen together, which keeps duplicates out.
         */
        private List<MapLanguageChangeListener> listeners = new CopyOnWriteArrayList<>();

        public LanguageManager() {
        }

        /**
         * Sends the enum ordinal to native and forces a redraw. Listeners are notified only when a
         * native map exists, so without one the call has no effect.
         */
        public void applyLanguage(MapLanguage language) {
            if (MapEngine.this.nativeMap != null) {
                MapEngine.this.nativeMap.setLanguage(language.ordinal());
                MapEngine.this.renderPending = true;
                MapEngine.this.resetRenderState();
                this.notifyListeners(language);
            }
        }

        /**
         * A native language code of 1 means English. Every other code, and having no native map,
         * reports Chinese.
         */
        public MapLanguage currentLanguage() {
            if (MapEngine.this.nativeMap == null) {
                return MapLanguage.LAN_CHINESE;
            } else {
                int language = MapEngine.this.nativeMap.getLanguage();
                return language == 1 ? MapLanguage.LAN_ENGLISH : MapLanguage.LAN_CHINESE;
            }
        }

        public void addListener(MapLanguageChangeListener listener) {
            if (listener != null) {
                synchronized (this.listeners) {
                    if (!this.listeners.contains(listener)) {
                        this.listeners.add(listener);
                    }

                }
            }
        }

        public void removeListener(MapLanguageChangeListener listener) {
            if (listener != null) {
                synchronized (this.listeners) {
                    if (this.listeners.contains(listener)) {
                        this.listeners.remove(listener);
                    }

                }
            }
        }

        /**
         * Locks the manager itself rather than the list, so it does not block add or remove.
         */
        private synchronized void notifyListeners(MapLanguage language) {

            for (MapLanguageChangeListener listener : this.listeners) {
                if (listener != null) {
                    listener.onLanguageChange(language);
                }
            }

        }
    }

    /**
     * 路线分段监听器，响应语言变更。
     */
    private class RouteSectionListener implements MapLanguageChangeListener {

        /**
         * Kept so the sections can be pushed again when the language returns to Chinese.
         */
        private List<MapRouteSectionWithName> sections;
        private List<GeoPoint> points;

        /**
         * Registers on construction and creates the language manager if needed; destroy calls
         * unregister.
         */
        public RouteSectionListener() {
            MapEngine.this.addLanguageListener(this);
        }

        public void unregister() {
            MapEngine.this.removeLanguageListener(this);
        }

        /**
         * Stores the lists as passed and pushes them to native at once, whatever the current
         * language.
         */
        public void setSections(List<MapRouteSectionWithName> newSections, List<GeoPoint> newPoints) {
            this.sections = newSections;
            this.points = newPoints;
            MapEngine.this.nativeMap.setRouteSections(newSections, newPoints);
        }

        public void clearSections() {
            MapEngine.this.nativeMap.clearRouteSections();
            this.sections = null;
            this.points = null;
        }

        @Override
        public void onLanguageChange(MapLanguage language) {
            // Switching to Chinese restores the saved sections when both lists are set. Any other
            // language clears them natively but keeps the saved lists.
            if (language == MapLanguage.LAN_CHINESE) {
                if (this.sections != null && this.points != null) {
                    MapEngine.this.nativeMap.setRouteSections(this.sections, this.points);
                }
            } else {
                MapEngine.this.nativeMap.clearRouteSections();
            }

        }
    }

    /**
     * Holds capture tasks in order; only the head is worked on. current keeps that head between
     * takeNext and finishCapture, and beginCapture and endCapture on the scheduler bracket the
     * capture.
     */
    private class CaptureQueue {
        private final ArrayList<CaptureTask> tasks;
        private CaptureTask current;

        private CaptureQueue() {
            tasks = new ArrayList<>();
        }

        private CaptureTask peekFirst() {

            synchronized (this.tasks) {
                return this.tasks.size() > 0 ? this.tasks.get(0) : null;
            }
        }

        public boolean isEmpty() {

            synchronized (this.tasks) {
                return this.tasks == null || this.tasks.isEmpty();
            }
        }

        /**
         * Uses equal padding on opposite sides so the target region is centred: for a 1080x1920
         * view, a 600x400 capture and density 3 (margin 60), left and right are 240 + 60 = 300 and
         * top and bottom are 760 + 60 = 820. These are passed to fitBounds with the task's bounds.
         */
        public synchronized MapEngine.CaptureTask takeNext(GL10 gl) {
            this.current = this.peekFirst();
            if (this.current == null) {
                return null;
            } else if (this.current.isPending()) {
                this.removeTask(this.current);
                return null;
            } else {
                MapEngine.this.renderScheduler.beginCapture();
                Rect bound = this.current.bounds;
                int width = this.current.width;
                int height = this.current.height;
                Rect rect = new Rect();
                int margin = (int) (SystemUtil.getDensity(MapEngine.this.context) * 20.0F);
                rect.left = rect.right = (MapEngine.this.viewBounds.width() - width) / 2 + margin;
                rect.top = rect.bottom = (MapEngine.this.viewBounds.height() - height) / 2 + margin;
                MapEngine.this.renderScheduler.fitBounds(bound, rect);
                return this.current;
            }
        }

        /**
         * Draws only the current task's overlay, then flushes the renderer so it lands in this
         * frame.
         */
        public synchronized void drawCapture(GL10 gl, OverlayRenderer renderer, Projection2 project) {
            if (MapEngine.this.nativeMap == null) {
                return;
            }

            Selectable overlay = this.current.overlay;
            if (overlay != null) {
                overlay.draw(gl);
            }

            renderer.flush();
        }

        /**
         * Reads the centred region, calls the callback only if the task is not already done, then
         * removes the task. Removal also ends the scheduler's capture mode.
         */
        public synchronized void finishCapture(GL10 gl, OverlayRenderer renderer, Projection2 projection) {
            if (this.current == null || this.current.isPending()) {
                return;
            }

            Bitmap bitmap = null;
            int width = this.current.width;
            int height = this.current.height;
            CaptureCallback callback = this.current.callback;
            Selectable overlay = this.current.overlay;
            bitmap = this.readPixels(gl, width, height);
            if (callback != null && !this.current.isDone()) {
                callback.onCaptured(bitmap, overlay);
            }

            this.removeTask(this.current);
        }

        /**
         * The isDone check makes this run once per task: a second call neither removes the task
         * again nor calls endCapture again.
         */
        private void removeTask(MapEngine.CaptureTask task) {
            if (task != null) {
                if (!task.isDone()) {
                    task.markDone();

                    synchronized (this.tasks) {
                        this.tasks.remove(task);
                    }

                    MapEngine.this.renderScheduler.endCapture();
                }
            }
        }

        /**
         * Rows are flipped because glReadPixels fills from the bottom row, while the bitmap array
         * starts at the top: row r goes to row height - 1 - r.
         */
        private Bitmap readPixels(GL10 gl, int width, int height) {
            Bitmap bmp = null;
            int screenCapArgb[] = new int[width * height];
            int screenCapData[] = new int[width * height];
            IntBuffer intBuffer = IntBuffer.wrap(screenCapArgb);
            intBuffer.position(0);
            // Reads the centred width × height region.
            gl.glReadPixels((MapEngine.this.viewBounds.width() - width) / 2, (MapEngine.this.viewBounds.height() - height) / 2, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
            int offset = 0;

            // 上下翻转并交换红蓝通道
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int pix = screenCapArgb[row * width + col];
                    offset = (height - row - 1) * width + col;
                    // Keeps bytes 3 and 1 and swaps bytes 0 and 2: 0xAABBCCDD becomes 0xAADDCCBB.
                    screenCapData[offset] = pix & -16711936 | (pix << 16 & 16711680 | pix >> 16 & 255);
                }
            }

            try {
                // RGB_565 stores no alpha, so the alpha byte kept above is dropped in the bitmap.
                bmp = Bitmap.createBitmap(screenCapData, width, height, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                bmp = Bitmap.createBitmap(screenCapData, width, height, Bitmap.Config.RGB_565);
            }
            return bmp;
        }
    }

    /**
     * One capture request: the geographic bounds to fit, the output size, the overlay to draw and
     * the callback for the bitmap. state 1 means pending and is dropped by takeNext, 2 means done,
     * and any other value is capturable. retryCount counts frames spent waiting for native
     * rendering.
     */
    private class CaptureTask {

        private Rect bounds;
        private int width;
        private int height;
        private Selectable overlay;
        private CaptureCallback callback;
        private int retryCount;
        private int state;

        private CaptureTask() {
        }

        public synchronized boolean isDone() {
            return this.state == 2;
        }

        /**
         * Also resets the wait counter, so finishing a task leaves no leftover count.
         */
        public synchronized void markDone() {
            this.state = 2;
            this.retryCount = 0;
        }

        public boolean isPending() {
            return this.state == 1;
        }
    }
}
