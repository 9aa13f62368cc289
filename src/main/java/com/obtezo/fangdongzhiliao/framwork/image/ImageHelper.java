/*
 * Saves, captures and composes bitmaps. saveImage and saveImageWithCallback store the context, URL
 * and optional listener in static fields, show a progress dialog and start a thread running
 * saveRunnable. That runnable downloads and decodes the image, writes a JPEG through saveToAlbum,
 * then posts to a static Handler. The Handler dismisses the dialog, reports to the listener and
 * shows the result message. The remaining methods work only on their arguments: two write a given
 * bitmap to storage, the capture methods draw views onto new bitmaps, the merge and scale methods
 * stack or resize bitmaps, and createQrCode renders a QR code with ZXing.
 */
package com.obtezo.fangdongzhiliao.framwork.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.velvanor.ylframework.permission.PermissionHelper;
import com.velvanor.ylframework.utils.FileUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.UUID;

public class ImageHelper {

    /**
     * Called once per saveImageWithCallback save, on the handler's thread, with whether the save
     * succeeded.
     */
    public interface OnSaveResultListener {
        void onResult(boolean isSuccess);
    }

    private static String albumName = "zfsq";
    /**
     * These statics are shared by every save started through saveImage or saveImageWithCallback.
     * Starting another save before the handler has run replaces the earlier save's context, path,
     * dialog and listener.
     */
    private static Context appContext;
    private static String pendingPath;
    private static Bitmap pendingBitmap;
    /**
     * Written by saveRunnable and read by the handler, which judges success from its text.
     */
    private static String resultMessage;
    private static final String logTag = "ImageActivity";
    private static ProgressDialog progressDialog;
    private static OnSaveResultListener callback;

    /**
     * Runs on a background thread. Every outcome, including a thrown exception, ends in a message
     * to handler so the dialog gets dismissed.
     */
    private static Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                byte[] data = downloadBytes(pendingPath);
                if (data != null) {
                    pendingBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } else {
                    Toast.makeText(appContext, "Image error!", Toast.LENGTH_LONG).show();
                }
                saveToAlbum(pendingBitmap, albumName);
                resultMessage = "图片保存成功！";
            } catch (IOException e) {
                resultMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = "图片保存失败！";
                e.printStackTrace();
            }

            // The message carries no data; the handler reads resultMessage and the other statics
            // instead.
            handler.sendMessage(handler.obtainMessage());
        }
    };

    /**
     * 保存图片
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        // Runs on the thread whose Looper was current when ImageHelper was initialized, because
        // the Handler uses the no-argument constructor; the dialog is dismissed here rather than
        // on the worker thread.
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            Log.d(logTag, resultMessage);
            if (callback != null) {
                // Only the message assigned after saveToAlbum returns contains this substring;
                // neither failure message does, so it marks success.
                if (resultMessage.contains("成功")) {
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
                // Clearing the listener makes it fire only once per save.
                callback = null;
            }

            Toast.makeText(appContext, resultMessage, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The context is kept statically and later used by saveToAlbum and the handler, so it must
     * stay valid until the save finishes.
     */
    public static void saveImage(Context context, String path) {
        appContext = context;
        pendingPath = path;
        progressDialog = ProgressDialog.show(appContext, "保存图片", "图片正在保存中，请稍等...", true);
        // Clears any listener left by an earlier saveImageWithCallback call, so this save reports
        // only through the toast.
        callback = null;
        new Thread(saveRunnable).start();
    }

    public static void saveImageWithCallback(Context context, String path, OnSaveResultListener resultCallback) {
        appContext = context;
        pendingPath = path;
        // The listener is stored before the thread starts so the handler can find it when the save
        // ends.
        callback = resultCallback;
        progressDialog = ProgressDialog.show(appContext, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveRunnable).start();
    }

    /**
     * Returns the whole body for status 200 and null for any other status that still yields a
     * stream. The connect timeout is five seconds, and no read timeout is set here.
     */
    public static byte[] downloadBytes(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        // getInputStream runs before the status check, so an error status that makes it throw
        // surfaces as an exception rather than null.
        InputStream inStream = conn.getInputStream();
        if (conn.getResponseCode() == 200) {
            return readStream(inStream);
        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes both streams; an empty stream
     * gives an empty array.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        outSteam.close();
        inStream.close();
        return outSteam.toByteArray();
    }

    /**
     * Requires appContext to have been set by saveImage or saveImageWithCallback, since the scan
     * broadcast goes through it. Files go into the root's huzhumaifangimage folder under a random
     * UUID name, so repeated saves get distinct names.
     */
    public static void saveToAlbum(Bitmap bmp, String albumName) throws IOException {
        File rootDir = new File(FileUtils.getInstance().getRootPath());
        if (!rootDir.exists()) {
            // mkdir creates only the last path level, so the root's parent must already exist.
            rootDir.mkdir();
        }

        String fileName = UUID.randomUUID().toString() + ".jpg";
        File albulmFile = new File(FileUtils.getInstance().getRootPath() + "/huzhumaifangimage");

        if (!albulmFile.exists()) {
            // mkdirs also creates any missing parent directories.
            albulmFile.mkdirs();
        }

        File file = new File(albulmFile + "/" + fileName);
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        // Quality 100 is the highest JPEG setting; the bitmap is re-encoded rather than copied
        // byte for byte.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();

        // The scan broadcast asks the media scanner to index the new file so gallery apps can list
        // it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        appContext.sendBroadcast(intent);
    }


    /**
     * Writes into the same folder as saveToAlbum, naming the file by the current time in
     * milliseconds. A null bitmap returns before any folder or file work.
     */
    public static void saveToGallery(Context context, Bitmap mBitmap) {
        if (mBitmap == null) {
            return;
        }
        // The leading slash in the child name acts as a separator, so the folder lands inside the
        // root path.
        File savePath = new File(FileUtils.getInstance().getRootPath(), "/huzhumaifangimage");
        if (!savePath.exists()) {
            savePath.mkdir();
        }
        String filename = System.currentTimeMillis() + ".jpg";

        File file = new File(savePath + "/" + filename);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // The success toast appears only when compress, flush and close all finish without an
            // exception.
            ToastUtils.showShortToast(context, "图片保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Saves like saveToGallery but only after both storage permission calls return true; otherwise
     * it shows a toast instead of saving.
     */
    public static void saveWithPermissionCheck(final Activity activity, final Bitmap mBitmap) {
        Log.e("11111111111", "saveImageToGallery");
        // && short-circuits, so the read permission is requested only after the write permission
        // call returns true. The numbers are request codes passed to PermissionHelper.
        if (PermissionHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 152)
                && PermissionHelper.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 151)) {
            Log.e("11111122222", "saveImageToGallery");
            // This check runs after the permission calls, so a null bitmap still triggers the
            // permission requests.
            if (mBitmap == null) {
                return;
            }
            Log.e("11111133333", "saveImageToGallery");
            File savePath = new File(FileUtils.getInstance().getRootPath(), "/huzhumaifangimage");
            if (!savePath.exists()) {
                savePath.mkdir();
            }
            String filename = System.currentTimeMillis() + ".jpg";

            File file = new File(savePath + "/" + filename);
            FileOutputStream outStream = null;
            Log.e("11111144444", "saveImageToGallery");
            try {
                outStream = new FileOutputStream(file);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
                ToastUtils.showShortToast(activity, "图片保存成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.e("11111144444", "FileNotFoundException");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("11111144444", "IOException");
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            activity.sendBroadcast(intent);
        } else {
            ToastUtils.showShortToast(activity, "未获取手机存储权限");
        }
    }


    /**
     * The height is the sum of the children's heights, so the full scrollable content fits, not
     * just the visible part. For example, children 800 and 1200 pixels tall give a 2000-pixel-tall
     * bitmap at the view's width.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888. A zero width or zero total height,
        // as before layout or with no children, makes createBitmap throw IllegalArgumentException.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        // The fill is drawn first so areas the content leaves transparent come out in this colour.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Same as captureScrollView, except the width is the screen width from DensityUtils rather
     * than the view's own width.
     */
    public static Bitmap captureNestedScrollView(NestedScrollView nestedScrollView) {
        int h = 0;
        Bitmap bitmap = null;

        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
        }

        bitmap = Bitmap.createBitmap(DensityUtils.getScreenWidth(nestedScrollView.getContext()), h, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        nestedScrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks second below first on a bitmap as wide as first; for example, 720x400 over 720x600
     * gives 720x1000. A wider second is cropped at the right edge.
     */
    public static Bitmap concatVertical(Bitmap first, Bitmap second) {
        int width = first.getWidth();
        width = second.getWidth();
        Bitmap result = Bitmap.createBitmap(first.getWidth(), first.getHeight() + second.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0f, 0f, null);
        canvas.drawBitmap(second, 0f, first.getHeight(), null);
        return result;
    }

    /**
     * The canvas height adds the bottom's height scaled by the width ratio. For example, a 600x200
     * top over a 300x100 bottom gives scale 2 and height 200 + 200 = 400. The bottom is drawn
     * starting at the top's height.
     */
    private static Bitmap concatScaled(Bitmap topBitmap, Bitmap bottomBitmap) {

        float scale = topBitmap.getWidth() / (float) bottomBitmap.getWidth();
        int newHeight = (int) (topBitmap.getHeight() + bottomBitmap.getHeight() * scale);
        Bitmap temp = Bitmap.createBitmap(topBitmap.getWidth(), newHeight, topBitmap.getConfig());
        Canvas canvas = new Canvas(temp);
        float scaleWidth = topBitmap.getWidth() / (float) bottomBitmap.getWidth();
        float scaleHeight = topBitmap.getHeight() / (float) bottomBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        Paint mPaint = new Paint();
        canvas.drawBitmap(topBitmap, 0f, 0f, null);
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.getHeight(), mPaint);
        return temp;
    }

    /**
     * 合并两张bitmap为一张
     *
     * @return Bitmap
     */
    public static Bitmap mergeScaledPair(int width, Bitmap background, Bitmap foreground) {
        // A non-positive width returns null before any division or bitmap creation.
        if (width <= 0) {
            return null;
        }

        // Each height keeps its source's aspect ratio using truncating integer arithmetic. For
        // example, width 720 with a 1080x600 background gives 600 * 720 / 1080 = 400.
        int heightBG = background.getHeight() * width / background.getWidth();
        int heightFG = foreground.getHeight() * width / foreground.getWidth();
        Bitmap newbmp = Bitmap.createBitmap(width, heightBG + heightFG, Bitmap.Config.ARGB_8888);

        // The bitmaps drawn below come from BitmapUtils.scaleToWidth; the foreground is placed at
        // y = heightBG, directly under the computed background height.
        Bitmap bg = BitmapUtils.scaleToWidth(background, width);
        Bitmap fg = BitmapUtils.scaleToWidth(foreground, width);

        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(bg, 0, 0, null);
        cv.drawBitmap(fg, 0, heightBG, null);

        return newbmp;
    }

    /**
     * Creates a canvas of the given width, with the height scaled by the same ratio; for example,
     * 500x250 at width 1000 gives 1000x500.
     */
    public static Bitmap scaleToWidth(int width, Bitmap foreground) {
        if (width <= 0) {
            return null;
        }

        int heightFG = foreground.getHeight() * width / foreground.getWidth();
        Bitmap newbmp = Bitmap.createBitmap(width, heightFG, Bitmap.Config.ARGB_8888);

        Bitmap fg = BitmapUtils.scaleToWidth(foreground, width);

        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(fg, 0, 0, null);

        return newbmp;
    }

    /**
     * Uses the view's current laid-out size, so it must be called after layout; a view with zero
     * width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * @param content      二维码代表的文本内容
     * @param widthPix     图片宽度
     * @param heightPix    图片高度
     * @param encodingType 编码类型
     * @param correction   纠错等级
     * @param margin       空白边距
     * @param colorBlack   二维码黑色区域颜色
     * @param colorWhite   二维码白色区域颜色
     * @return Bitmap 二维码图片
     */
    public static Bitmap createQrCode(String content, int widthPix, int heightPix, String encodingType, String correction, String margin, int colorBlack, int colorWhite) {
        // Empty content returns null before any encoding.
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        // Negative sizes return null; zero passes this check.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {
            // Hints are added only for non-empty arguments, so the encoder uses its own defaults
            // for the rest.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            if (!StringUtils.isEmpty(encodingType)) {
                hst.put(EncodeHintType.CHARACTER_SET, encodingType);
            }
            if (!StringUtils.isEmpty(correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, correction);
            }
            if (!StringUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            // Pixels are stored row by row, so (x, y) maps to y * widthPix + x. In a 300-wide
            // code, (5, 2) lands at index 605. Set modules get colorBlack and the rest get
            // colorWhite.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like captureScrollView, but for any ViewGroup, using its measured width and a white
     * background. The height still sums the children, which matches the content only when they are
     * stacked vertically.
     */
    public static Bitmap captureViewGroup(ViewGroup viewGroup) {
        int h = 0;
        Bitmap bitmap = null;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            h += viewGroup.getChildAt(i).getHeight();
        }

        bitmap = Bitmap.createBitmap(viewGroup.getMeasuredWidth(), h, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#ffffff"));
        viewGroup.draw(canvas);
        return bitmap;
    }
}
