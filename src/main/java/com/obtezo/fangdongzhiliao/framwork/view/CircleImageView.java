/*
 * Draws its image as a centre-cropped circle, with an optional ring painted by a white-to-blue
 * sweep gradient and an optional dark chord across the bottom that holds a caption. Every image
 * setter keeps a bitmap and calls updateShader, which builds the bitmap shader, computes the ring
 * and fill radii from the view size and border width, and then fits the bitmap with
 * updateShaderMatrix; onSizeChanged and setBorderWidth run it again. setupReady and pendingSetup
 * hold back that work while the superclass constructor runs. Only the CENTER_CROP scale type is
 * accepted.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    /**
     * setScaleType rejects every other type; initView applies this one through super, which skips
     * that check.
     */
    private static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    /**
     * Area inside the border, in view coordinates; the bitmap is scaled to cover it.
     */
    private final RectF drawableRect = new RectF();
    /**
     * Full view bounds, used for the border radius and as the oval of the caption arc.
     */
    private final RectF arcRect = new RectF();//矩形
    private final Matrix shaderMatrix = new Matrix();
    private final Paint fillPaint = new Paint();//内部圆paint
    private final Paint borderPaint = new Paint();//边框paint
    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    /*
    * 角标设置
    * */
    private boolean showFlag = false;
    private final Paint flagPaint = new Paint();
    private final TextPaint flagTextPaint = new TextPaint();
    private String flagText;
    private Rect textBounds = new Rect();
    private static final int DEFAULT_STROKE_WIDTH = 2;

    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private int bitmapWidth;
    private int bitmapHeight;

    private float circleRadius;//内部填充圆半径
    private float borderRadius;//边框圆圆半径

    private boolean setupReady;
    /**
     * Set when updateShader is reached during the superclass constructor, before setupReady is
     * true; initView then runs the deferred update once.
     */
    private boolean pendingSetup;

    public CircleImageView(Context context) {
        super(context);
        initView();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();

    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {

        super.setScaleType(DEFAULT_SCALE_TYPE);
        setupReady = true;
        // The ImageView constructor can set an image from XML attributes while this class's final
        // paint and rect fields are still null; updateShader returns early then, and this replay
        // catches up.
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // The fill paint carries the bitmap shader, so drawing a plain circle paints the image cut
        // to a circle.
        canvas.drawCircle((getWidth() / 2), (getHeight() / 2), circleRadius, fillPaint);
        if (borderWidth != 0) {
            canvas.save();
            // Rotating 20 degrees around the centre moves the point where the gradient's two end
            // colours meet on the ring; save and restore keep the rotation off the caption.
            canvas.rotate(20, (getWidth() / 2), (getHeight() / 2));
            canvas.drawCircle((getWidth() / 2), (getHeight() / 2), borderRadius, borderPaint);
            canvas.restore();
        }
        if (showFlag && flagText != null) {
            // Angles run clockwise from three o'clock, so 40 to 140 degrees is the bottom of the
            // oval; with useCenter false and the default fill style, the paint fills the chord
            // segment.
            canvas.drawArc(arcRect, 40, 100, false, flagPaint);
            flagTextPaint.getTextBounds(flagText, 0, flagText.length(), textBounds);
            // baseline inside the lower arc segment; the angle is about 50 degrees in radians
            canvas.drawText(flagText, getWidth() / 2, (float) ((Math.cos(0.8726646304130554) + 3.0) * getHeight() / 4.0 + textBounds.height() / 3), flagTextPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii, arc rect and sweep centre all depend on the view size, so they are rebuilt
        // when it changes.
        updateShader();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        // Only the border paint colour changes, so a repaint is enough and the radii are not
        // recomputed.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Border width feeds both radii and drawableRect, so the full update is needed.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // updateShader builds its shader from this bitmap, not from the drawable.
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable that the superclass resolved from the resource id.
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    /**
     * A BitmapDrawable returns its own bitmap. A ColorDrawable, or any drawable without an intrinsic
     * size, is rendered into 2x2, enough for the shader to clamp one colour. Other drawables render
     * at intrinsic size. OutOfMemoryError
     * yields null, which leaves the previous shader in use.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    Shader sweepShader = null;

    /**
     * 更新绘制
     */
    private void updateShader() {
        if (!setupReady) {
            pendingSetup = true;
            return;
        }

        // With no bitmap nothing is rebuilt, and any shader from an earlier image stays set.
        if (bitmap == null) {
            return;
        }

        // CLAMP extends the edge pixels beyond the bitmap instead of tiling it.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        fillPaint.setAntiAlias(true);
        fillPaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);


        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        arcRect.set(0, 0, getWidth(), getHeight());
        /*调整边框大小*/
        borderRadius = Math.min((arcRect.height() - borderWidth) / 2.0f, (arcRect.width() - borderWidth) / 2.0f);
        drawableRect.set(borderWidth, borderWidth, arcRect.width() - borderWidth, arcRect.height() - borderWidth);
        /*调整边框与内部圆距离*/
        circleRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f);


        flagPaint.setColor(Color.argb(102, 0, 0, 0));
        flagPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        flagTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        flagTextPaint.setTextAlign(Paint.Align.CENTER);
        flagTextPaint.setColor(Color.WHITE);
        // 18 times the display density, that is 18 dp in pixels.
        flagTextPaint.setTextSize(getResources().getDisplayMetrics().density * 18);

        // The sweep is centred on the view; null positions spread the two colours evenly around
        // it.
        sweepShader = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{Color.rgb(255, 255, 255), Color.rgb(1, 209, 255)}, null);
        borderPaint.setShader(sweepShader);

        // Must follow the updates to the bitmap size and drawableRect, since the matrix is
        // computed from both.
        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios without dividing: a bitmap relatively wider than the rect is
        // scaled to its height and centred horizontally, otherwise to its width and centred
        // vertically, so the rect is always covered.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            // Example: a 200x100 bitmap in an 80x80 rect gives scale 0.8, a scaled width of 160
            // and dx = -40, pushing the overflow equally off both sides.
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and truncating turns the offsets into whole pixels; borderWidth then moves
        // the image from the view origin to the origin of drawableRect.
        int width = (int) (dx + 0.5f);
        int height = (int) (dy + 0.5f);
        shaderMatrix.postTranslate(width + borderWidth, height + borderWidth);

        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    public void setShowFlag(boolean show) {
        // The caption is drawn only when flagText is also non-null.
        showFlag = show;
        invalidate();
    }

    public void setFlagText(String text) {
        // A null text hides the caption even when showFlag is true.
        flagText = text;
        invalidate();
    }
}
