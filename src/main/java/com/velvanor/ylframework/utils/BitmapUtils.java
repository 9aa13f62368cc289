package com.velvanor.ylframework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps to bytes for share messages, and bitmaps from the network.
 */
public class BitmapUtils {

    /** WeChat refuses share thumbnails over 128 KB. */
    private static final int THUMB_LIMIT = 128 * 1024;

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 has no effect and the size is not bounded.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static byte[] bmpToByteArray(Bitmap bitmap) {
        return bitmapToBytes(bitmap);
    }

    /** JPEG bytes, the quality lowered until they fit the share thumbnail limit. */
    public static byte[] compressBitmapToLimit(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Tries quality 100, 90, … down to 10, at most ten encodings. It returns the last attempt
        // even when that is still over the limit.
        while (out.size() > THUMB_LIMIT && quality > 10) {
            // Without the reset, each attempt would be appended to the earlier bytes.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** Blocks while downloading; null on failure. Call off the main thread. */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 10 s to connect, 15 s for each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // Also null when the bytes are not an image.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
