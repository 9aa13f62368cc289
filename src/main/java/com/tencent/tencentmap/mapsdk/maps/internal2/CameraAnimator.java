/*
 * Runs a timed camera transition for a map view. Callers set any mix of pixel translation, zoom
 * (absolute level or delta), centre point, rotation and skew, attach an AnimationTarget that
 * reports the current camera state, then call step() repeatedly. The first step() reads start
 * values from the target and records the start time. Each call after that derives progress from
 * elapsed uptime over duration, interpolates every configured channel, and exposes the results
 * through getters such as getScale(), getOffsetX() and getCurrentLatE6(). Setters must run before
 * the first step(), because that is when start values and deltas are fixed.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/**
 * 地图视图动画
 */
public class CameraAnimator extends BaseAnimator {

    /**
     * Supplies the camera state read on the first step(). Its postRunnable is how step() and
     * cancel() deliver the callback's onFinish and onCancel, instead of calling them directly.
     */
    public interface AnimationTarget {

        float getZoomLevel();

        int getMaxZoomLevel();

        /**
         * When setUseEndPoint(true) was called, this is read as the starting centre instead of
         * getStartPoint().
         */
        GeoPoint getEndPoint();

        boolean isHighDefinition();

        GeoPoint getStartPoint();

        float getRotation();

        float getSkew();

        void postRunnable(Runnable runnable);
    }

    /**
     * 动画持续
     */
    protected long duration = 500;
    /**
     * 开始时间
     */
    protected long startTime = 0;
    /**
     * Set by the first step(); it guards the one-time capture, so setter calls made afterwards do
     * not recompute start values or deltas.
     */
    private boolean started = false;

    private AnimationTarget target = null;

    private Interpolator interpolator = new LinearInterpolator();
    private TencentMap.CancelableCallback callback = null;
    /**
     * One runnable is reused for every post. It reads callback when it runs, so a callback
     * replaced or cleared after posting is the one that decides.
     */
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback == null) {
                return;
            }
            callback.onFinish();
        }
    };
    private final Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback == null) {
                return;
            }
            callback.onCancel();
        }
    };

    /**
     * Carries over between steps. If a step ends with it still true (no channel had a meaningful
     * change, or cancel() ran), the next step() uses progress 1 and finishes.
     */
    private boolean settled = false;
    private boolean useEndPoint = false;

    public CameraAnimator(int type) {
        super(type, null);
    }

    public void setTarget(final AnimationTarget target) {
        this.target = target;
    }

    @Override
    protected boolean step() {
        if (started == false) {
            started = true;
            if (translating) {
                lastOffsetX = 0;
                lastOffsetY = 0;
            }
            if (zoomSet || zoomDeltaSet || scaleSet) {
                // Scale is 2^(zoom-20): zoom 20 gives 1.0 and zoom 18 gives 0.25, so each level
                // down halves the scale.
                startScale = 1d / Math.pow(2d, 20f - target.getZoomLevel());
            }
            if (zoomSet) {
                // 高清模式下最大级别为22，否则为20
                int zoomLimit = 20;
                if (target.isHighDefinition()) {
                    zoomLimit = 22;
                }
                if (target != null) {
                    // The device maximum can only lower the limit. For example, in high definition
                    // with a target maximum of 21, a requested zoom of 23 is cut to 21.
                    zoomLimit = Math.min(target.getMaxZoomLevel(), zoomLimit);
                }
                if (targetZoom >= zoomLimit) {
                    targetZoom = zoomLimit;
                }
                if (target != null) {
                    float z = target.getZoomLevel();
                    // A target within 0.001 of the current level counts as already reached, so the
                    // zoom channel will not keep the animation unsettled.
                    if (Math.abs(targetZoom - z) < 0.001) {
                        zoomReached = true;
                    }
                }
                targetScale = 1d / Math.pow(2d, 20 - targetZoom);
            } else if (zoomDeltaSet) {
                if (Math.abs(zoomDelta) < 0.001) {
                    zoomReached = true;
                }
                // Relative zoom: at level 16 with delta +2 the end level is 18, giving targetScale
                // 0.25.
                targetScale = 1d / Math.pow(2d, 20f - (target.getZoomLevel() + zoomDelta));
            }
            if (pointSet && target != null) {
                GeoPoint geoPoint = useEndPoint ? target.getEndPoint() : target.getStartPoint();
                // If the target has no point, start and delta keep their earlier values, which are
                // zero on a fresh instance.
                if (geoPoint != null) {
                    startLatE6 = geoPoint.getLatitudeE6();
                    startLngE6 = geoPoint.getLongitudeE6();
                    deltaLatE6 = targetLatE6 - startLatE6;
                    deltaLngE6 = targetLngE6 - startLngE6;
                }
            }

            if (rotationSet) {
                if (target != null) {
                    startRotation = target.getRotation();
                }
                deltaRotation = targetRotation - startRotation;
                // Wraps the delta to the shorter turn. From 350 to 10 the raw delta is -340, which
                // becomes +20, so currentRotation ends at 370 rather than being renormalised.
                if (deltaRotation > 180) {
                    deltaRotation -= 360;
                } else if (deltaRotation < -180) {
                    deltaRotation += 360;
                }
            }

            if (skewSet && target != null) {
                startSkew = target.getSkew();
                deltaSkew = targetSkew - startSkew;
            }

            startTime = now();
        }
        float progress;
        // Progress is elapsed uptime over duration, capped at 1. For example, 250 ms into a 500 ms
        // animation gives 0.5.
        if (settled || (progress = (float) (now() - startTime) / (float) duration) > 1) {
            progress = 1f;
        }
        float interpolation = interpolator.getInterpolation(progress);

        // Assumes the animation is done. Each channel below clears this flag while its total
        // change is still large enough to need more frames.
        settled = true;

        if (translating) {
            int offsetXCurrent = (int) (deltaX * interpolation);
            int offsetYCurrent = (int) (deltaY * interpolation);
            // offsetX/offsetY are per-step increments, not totals. With deltaX 100, interpolation
            // 0.3 yields 30; a later 0.7 yields 70, so that step's offset is 40.
            offsetX = offsetXCurrent - lastOffsetX;
            offsetY = offsetYCurrent - lastOffsetY;
            lastOffsetX = offsetXCurrent;
            lastOffsetY = offsetYCurrent;
            if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                settled = false;
            }
        }

        if (zoomSet || zoomDeltaSet || scaleSet) {
            scale = startScale + (targetScale - startScale) * interpolation;
            // zoomReached is decided only on the first step, from the 0.001 checks.
            if (zoomReached == false) {
                settled = false;
            }
        }


        if (pointSet) {
            currentLatE6 = startLatE6 + (int) (deltaLatE6 * interpolation);
            currentLngE6 = startLngE6 + (int) (deltaLngE6 * interpolation);
            // A total move of at most 1 unit on both axes does not keep the animation running.
            if (Math.abs(deltaLatE6) > 1 || Math.abs(deltaLngE6) > 1) {
                settled = false;
            }
        }

        if (rotationSet) {
            currentRotation = startRotation + (deltaRotation * interpolation);
            // A turn of at most 1 degree does not keep the animation running. The skew check below
            // uses the same threshold.
            if (Math.abs(deltaRotation) > 1) {
                settled = false;
            }
        }

        if (skewSet) {
            currentSkew = startSkew + (deltaSkew * interpolation);
            if (Math.abs(deltaSkew) > 1) {
                settled = false;
            }
        }

        // On the final step the interpolated values equal the targets, and the finish notification
        // is posted only when both callback and target are present.
        if (progress >= 1) {
            if (callback != null && target != null) {
                target.postRunnable(finishRunnable);
            }
            return true;
        }

        return false;
    }

    /**
     * 当前时间
     *
     * @return 当前时间
     */
    protected long now() {
        // Uptime is monotonic, so changes to the wall clock do not disturb progress.
        return SystemClock.uptimeMillis();
    }

    /**
     * 平移参数
     */
    private boolean translating = false;
    /**
     * deltaX/deltaY hold the total requested pixel shift; lastOffset fields hold how much of it
     * earlier steps have already handed out.
     */
    private int deltaX = 0;
    private int deltaY = 0;
    private int offsetX = 0;
    private int lastOffsetX = 0;
    private int offsetY = 0;
    private int lastOffsetY = 0;

    /**
     * 设置平移参数
     *
     * @param offsetX 水平移动像素
     * @param offsetY 垂直移动像素
     */
    public void setTranslation(int offsetX, int offsetY) {
        if (offsetX == 0 && offsetY == 0) {
            this.translating = false;
        }
        deltaX = offsetX;
        deltaY = offsetY;
        this.translating = true;
    }

    /**
     * 判断是否有平移动画
     *
     * @return 是否有平移动画
     */
    public boolean isTranslating() {
        return translating;
    }

    /**
     * 水平像素偏移量
     */
    public int getOffsetX() {
        return offsetX;
    }

    /**
     * 垂直像素偏移量
     */
    public int getOffsetY() {
        return offsetY;
    }

    /**
     * 缩放参数
     */
    private boolean zoomSet = false;
    private boolean zoomDeltaSet = false;
    private boolean scaleSet = false;
    private boolean zoomReached = false;
    private float targetZoom = 0;
    private float zoomDelta = 0;
    private double targetScale = 0;
    private double startScale = 0;
    private double scale = 0;
    private double scaleDelta = 0;
    private double baseScale = 1.0;

    /**
     * 设置Zoom参数
     *
     * @param zoomTo 缩放等级
     */
    public void setZoomLevel(float zoomTo) {
        // Non-positive levels are ignored, and any earlier zoom setting is kept.
        if (zoomTo <= 0) {
            return;
        }
        targetZoom = zoomTo;
        zoomSet = true;
    }

    /**
     * 设置缩放增量
     *
     * @param delta 缩放刻度增量
     */
    public void setZoomDelta(float delta) {
        // A zero delta is ignored, so zoomDeltaSet stays false.
        if (delta == 0) {
            return;
        }
        zoomDelta = delta;
        zoomDeltaSet = true;
    }

    /**
     * 判断是否有缩放动画
     *
     * @return 是否有缩放动画
     */
    public boolean hasZoom() {
        return zoomDeltaSet || zoomSet || scaleSet;
    }

    /**
     * 获取缩放比例尺
     *
     * @return 缩放比例尺
     */
    public float getScale() {
        // Returns an absolute scale on the 2^(zoom-20) scale used in step(), not a ratio to the
        // starting scale.
        return (float) scale;
    }

    /**
     * The anchor is only stored for callers to read; step() does not use it.
     */
    private boolean anchorSet = false;
    private int anchorX = 0;
    private int anchorY = 0;


    /**
     * 设置缩放锚点
     *
     * @param x 水平像素坐标
     * @param y 垂直像素坐标
     */
    public void setAnchor(int x, int y) {
        anchorX = x;
        anchorY = y;
        anchorSet = true;
    }


    /**
     * 判断是否锚点
     *
     * @return 是否设置过锚点
     */
    public boolean hasAnchor() {
        return anchorSet;
    }

    /**
     * 获取锚点
     *
     * @return 锚点x坐标
     */
    public int getAnchorX() {
        return anchorX;
    }

    /**
     * 获取锚点
     *
     * @return 锚点y坐标
     */
    public int getAnchorY() {
        return anchorY;
    }

    /**
     * 中心点坐标移动
     */
    private boolean pointSet = false;
    int targetLatE6 = 0;
    int targetLngE6 = 0;
    int startLatE6 = 0;
    int startLngE6 = 0;
    int deltaLatE6 = 0;
    int deltaLngE6 = 0;
    int currentLatE6 = 0;
    int currentLngE6 = 0;

    /**
     * 设置目标点
     *
     * @param latE6 纬度
     * @param lngE6 经度
     */
    public void setTargetPosition(int latE6, int lngE6) {
        targetLatE6 = latE6;
        targetLngE6 = lngE6;
        pointSet = true;
    }

    /**
     * 判断是否有地图中心点动画
     *
     * @return 是否有地图中心点动画
     */
    public boolean hasPoint() {
        return pointSet;
    }

    /**
     * 获取当前纬度
     *
     * @return 当前纬度
     */
    public int getCurrentLatE6() {
        return currentLatE6;
    }

    /**
     * 获取当前经度
     *
     * @return 当前经度
     */
    public int getCurrentLngE6() {
        return currentLngE6;
    }

    /**
     * 旋转角
     */
    private boolean rotationSet = false;
    float targetRotation = 0;
    float startRotation = 0;
    float deltaRotation = 0;
    float currentRotation = 0;

    /**
     * 设置旋转角
     *
     * @param rotationTo 角度
     */
    public void setRotation(float rotationTo) {
        // Stored in [0,360); step() then picks the shorter direction from the current rotation.
        targetRotation = normalizeAngle(rotationTo);
        rotationSet = true;
    }

    /**
     * 获取当前旋转角
     *
     * @return 旋转角
     */
    public float getCurrentRotation() {
        return currentRotation;
    }

    /**
     * 判断是否有旋转动画
     *
     * @return 是否有旋转动画
     */
    public boolean hasRotation() {
        return rotationSet;
    }

    /**
     * 地图倾斜
     */
    private boolean skewSet = false;
    float targetSkew = 0;
    float startSkew = 0;
    float deltaSkew = 0;
    float currentSkew = 0;

    /**
     * 设置角度
     *
     * @param skewTo 角度
     */
    public void setSkew(float skewTo) {
        // Stored in [0,45]; for example, 60 is stored as 45 and 30 stays 30.
        this.targetSkew = clampSkew(skewTo);
        this.skewSet = true;
    }

    /**
     * 判断是否有倾斜动画
     *
     * @return 是否有倾斜动画
     */
    public boolean hasSkew() {
        return skewSet;
    }

    /**
     * 获取当前角度
     *
     * @return 角度
     */
    public float getCurrentSkew() {
        return currentSkew;
    }

    /**
     * 执行完成后回调
     *
     * @param callback 动画回调
     */
    public void setCallback(final TencentMap.CancelableCallback callback) {
        this.callback = callback;
    }

    @Override
    public void cancel() {
        // Setting settled makes any further step() jump straight to the final values.
        super.cancel();
        settled = true;
        if (callback != null && target != null) {
            target.postRunnable(cancelRunnable);
        }
    }

    /**
     * Milliseconds, compared against uptime differences; step() reads it on every call.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUseEndPoint(boolean useEndPoint) {
        this.useEndPoint = useEndPoint;
    }

    public boolean isUseEndPoint() {
        return useEndPoint;
    }

    //角度转换[0,360)
    private float normalizeAngle(float rotate) {
        // Java's % keeps the dividend's sign, hence the +360 and second %. For example, -90
        // becomes 270 and 450 becomes 90.
        return (rotate % 360 + 360) % 360;
    }

    //倾斜角度最大为45度
    private float clampSkew(float skew) {
        float normalizeSkew = (skew % 360 + 360) % 360;
        if (normalizeSkew > 45) {
            normalizeSkew = 45;
        }

        return normalizeSkew;
    }
}
