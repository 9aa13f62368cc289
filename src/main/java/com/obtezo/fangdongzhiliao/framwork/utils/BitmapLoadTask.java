/*
 * Takes a frame from a video as its cover on AsyncTask. doInBackground reads the frame off the
 * main thread, and onPostExecute sets it on the image view on the UI thread. execute must get
 * exactly an ImageView and then a String; other types throw ClassCastException in the background.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Loads the first frame of a video (execute(imageView, videoUrl)) in the background and shows it
 * in the image view as the video's cover.
 */
public class BitmapLoadTask extends AsyncTask<Object, Void, Bitmap> {

    private ImageView target;

    @Override
    protected Bitmap doInBackground(Object... params) {
        // Kept in a field because onPostExecute receives only the bitmap.
        target = (ImageView) params[0];
        String url = (String) params[1];
        // An empty or null address yields no bitmap, so the view keeps its current image.
        if (url == null || url.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Addresses starting with "http", https included, use the overload that takes request
            // headers, here none; anything else is opened as a local path.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // Without a time argument, the retriever picks the frame itself; it may return null,
            // which onPostExecute skips.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path once the retriever exists; newer platform versions declare
            // IOException on release, which is why it is caught here.
            try {
                retriever.release();
            } catch (java.io.IOException | RuntimeException ignored) {
                // Nothing was opened.
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap, from an empty address or a failed read, leaves the view unchanged.
        if (bitmap != null && target != null) {
            target.setImageBitmap(bitmap);
        }
    }
}
