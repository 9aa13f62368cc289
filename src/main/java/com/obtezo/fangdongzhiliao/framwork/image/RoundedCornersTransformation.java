/*
 * Glide transformation that center-crops an image to the requested size and then redraws it with
 * rounded corners. The corner radius is fixed in pixels at construction and is also part of getId.
 */
package com.obtezo.fangdongzhiliao.framwork.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoundedCornersTransformation extends CenterCrop {

    private float radius = 0f;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int radiusDP) {
        super(context);
        // Converts dp to pixels with the system display density: at density 3.0, the default 4 dp
        // gives a 12 px radius.
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = density * radiusDP;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, cropped);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the cropped size when the pool returns one,
        // otherwise allocates a new one.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills with the cropped pixels, so one rounded rectangle over the full size
        // copies the image and leaves the corners outside the curve undrawn.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public String getId() {
        // A 12.0 px radius gives the class name followed by 12, so radii that round to the same
        // integer share an id.
        return getClass().getName() + Math.round(radius);
    }
}
