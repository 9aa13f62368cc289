/*
 * Static helpers that load images into ImageViews with Glide, caching all disk variants and
 * showing the launcher icon as placeholder and error image. Two BitmapTransformation subclasses
 * reshape the decoded bitmap. RoundedCornerTransform center-crops to the target size and paints it
 * through a shader into a round-cornered rectangle. CircleCropTransform cuts a centered square
 * from the source and paints it as a circle. loadBitmap is the only blocking call and returns null
 * on failure.
 */
package com.velvanor.ylframework.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;
import com.velvanor.ylframework.R;

/**
 * glide图片加载
 */
public class ImageLoader2 {

  public static void loadImage(Context mContext, String url, ImageView iv) {
    Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(
        R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).crossFade().into(iv);
  }

  public static void loadResourceImage(Context mContext, int resourceId, ImageView iv) {
    // No placeholder, error image or disk cache strategy is set for resource ids.
    Glide.with(mContext).load(resourceId).crossFade().into(iv);
  }

  public static void loadCircleImage(Context mContext, String url, ImageView iv) {
    Glide.with(mContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.ic_launcher)
        .error(R.mipmap.ic_launcher)
        .transform(new CircleCropTransform(mContext))
        .into(iv);
  }

  public static Bitmap loadBitmap(Context mContext, String url) {
    try {
      // get() blocks the calling thread until decoding ends; SIZE_ORIGINAL in both dimensions
      // keeps the source size, and any exception, including interruption, is printed and yields
      // null.
      return Glide.with(mContext)
          .load(url)
          .asBitmap()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
          .get();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void loadRoundedImage(Context mContext, String url, ImageView iv, int radius) {
    Glide.with(mContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.ic_launcher)
        .error(R.mipmap.ic_launcher)
        .transform(new RoundedCornerTransform(mContext, radius))
        .into(iv);
  }

  public static class RoundedCornerTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, not dp.
     */
    private float radius = 0f;

    public RoundedCornerTransform(Context context, int dp) {
      super(context);
      // Converts dp to pixels with the system display density; e.g. 4 dp at density 2.0 gives 8
      // px.
      this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public RoundedCornerTransform(Context context) {
      // Defaults the radius to 4 dp.
      this(context,4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      // Asks the pool for a target-sized bitmap as the crop destination, keeping the source config
      // or falling back to ARGB_8888 when it has none.
      Bitmap bitmap = pool.get(outWidth, outHeight,
          toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
      Bitmap centerCropBitmap =
          TransformationUtils.centerCrop(bitmap, toTransform, outWidth, outHeight);
      return roundCorners(pool, centerCropBitmap);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
      if (bitmap == null) {
        return null;
      }
      // Always ARGB_8888 so the cut-off corners can stay transparent; a new bitmap is created when
      // the pool has none.
      Bitmap bg = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      if (bg == null) {
        bg = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      }
      Canvas canvas = new Canvas(bg);
      Paint paint = new Paint();
      paint.setShader(
          new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      paint.setAntiAlias(true);
      canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius,
          paint);
      return bg;
    }

    @Override
    public String getId() {
      // The id separates cached results by radius; e.g. a radius of 8.4 px gives the suffix 8.
      return getClass().getName() + Math.round(radius);
    }
  }

  public static class CircleCropTransform extends BitmapTransformation {

    public CircleCropTransform(Context context) {
      super(context);
    }

    private Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
      if (source == null) {
        return null;
      }
      // Example: a 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 square is
      // kept.
      int size = Math.min(source.getWidth(), source.getHeight());
      int x = (source.getWidth() - size) / 2;
      int y = (source.getHeight() - size) / 2;
      Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
      // ARGB_8888 so the area outside the circle can stay transparent.
      Bitmap bg = pool.get(size, size, Bitmap.Config.ARGB_8888);
      if (bg == null) {
        bg = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      }
      Canvas canvas = new Canvas(bg);
      Paint paint = new Paint();
      paint.setShader(
          new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      paint.setAntiAlias(true);
      // A circle centred at (r, r) with radius r touches all four edges of the size by size
      // bitmap.
      float r = size / 2f;
      canvas.drawCircle(r, r, r, paint);
      return bg;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      // outWidth and outHeight are ignored; the result is as wide as the shorter side of the
      // source.
      return cropToCircle(pool, toTransform);
    }

    @Override
    public String getId() {
      // The id has no parameter part, since every instance gives the same output for the same
      // input.
      return getClass().getName();
    }
  }
}
