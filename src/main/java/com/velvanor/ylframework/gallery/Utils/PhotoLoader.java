/*
 * Queries the MediaStore for images or videos, keeps the rows whose path passes a PathFilter, and
 * groups them by bucket into PhotoFolder objects. Each load posts its work to a Handler on the
 * calling thread and reports through PhotoLoadListener in a fixed order. First comes onLoadStart;
 * then either onLoadError alone when the query returns no cursor, or onPhotosLoaded with every
 * kept item followed by onFoldersLoaded with the buckets. Each call builds its own lists and map,
 * so loads share only the projections and rootDir. getInstance gives the single shared instance,
 * and release drops it.
 */
package com.velvanor.ylframework.gallery.Utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;

import com.velvanor.ylframework.request.ImagePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoLoader {
    private String rootDir = "/DCIM";// 默认过滤器只接受路径中含此目录的图片
    /**
     * Columns requested from the image table. The load looks several of them up with
     * getColumnIndexOrThrow, so removing one of those makes the load throw.
     */
    private final String[] imageProjection = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.PICASA_ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.TITLE,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
    };
    /**
     * The video equivalent, adding DURATION, which becomes each item's duration string.
     */
    private final String[] videoProjection = {
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
    };
    private static PhotoLoader instance;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized PhotoLoader getInstance() {
        if (instance == null) {
            instance = new PhotoLoader();
        }
        return instance;
    }

    public void loadImages(final Context context, PhotoLoadListener listener) {
        // Default filter that keeps only paths containing rootDir. A path like
        // /storage/emulated/0/DCIM/Camera/a.jpg is kept, while one under /Pictures/ is dropped.
        loadImages(context, listener, new PathFilter() {
            @Override
            public boolean accept(String path) {
                return path.contains(rootDir);
            }
        });
    }

    public void loadImages(final Context context, final PhotoLoadListener listener, final PathFilter pathFilter) {
        // Maps bucket id to folder, so items from the same bucket join one PhotoFolder.
        final Map<String, PhotoFolder> folderMap = new HashMap<>();
        final List<PhotoFolder> folders = new ArrayList<>();
        final List<PhotoInfo> photos = new ArrayList<>();

        // new Handler() binds to the calling thread's Looper, so that thread must have one. The
        // runnable, including the query, runs on that thread after this method returns.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadStart();

                Cursor cursor = context.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageProjection,
                        null, null, null);

                // A null cursor means the query failed; an empty result reports empty lists.
                if (cursor == null) {
                    listener.onLoadError(ImagePicker.ERROR_QUERY_FAILED);
                    return;
                }
                // An empty cursor skips the loop, and the listener still receives two empty lists.
                if (cursor.moveToFirst()) {
                    int photoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int photoSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                    int photoNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                    int photoDateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                    int photoIdIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    int photoAlbumIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                    do {
                        int id = cursor.getInt(photoIdIndex);
                        String path = cursor.getString(photoPathIndex);
                        String size = cursor.getString(photoSizeIndex);
                        String name = cursor.getString(photoNameIndex);
                        // Size and date stay as the cursor's strings; DATE_MODIFIED is in seconds.
                        String date = cursor.getString(photoDateIndex);
                        String bucketName = cursor.getString(photoAlbumIndex);
                        String bucketId = cursor.getString(bucketIdIndex);

                        // continue in a do-while jumps to the while condition, so a rejected row
                        // still advances the cursor.
                        if (!pathFilter.accept(path)) {
                            continue;
                        }

                        PhotoFolder photoFolder = folderMap.get(bucketId);
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setId(id);
                        photoInfo.setPath(path);
                        photoInfo.setName(name);
                        photoInfo.setDate(date);
                        photoInfo.setSize(size);
                        // The first kept item of a bucket becomes its cover; no sort order is
                        // given, so that follows the provider's row order.
                        if (photoFolder == null) {
                            photoFolder = new PhotoFolder();
                            photoFolder.setId(bucketId);
                            photoFolder.setName(bucketName);
                            photoFolder.setCover(photoInfo);
                            photoFolder.getPhotos().add(photoInfo);
                            folderMap.put(bucketId, photoFolder);
                        } else {
                            photoFolder.getPhotos().add(photoInfo);
                        }
                        // Every kept item is also appended to the flat list, so it appears in both
                        // callbacks.
                        photos.add(photoInfo);
                    } while (cursor.moveToNext());
                }
                // Closed before the callbacks, which receive plain lists rather than the cursor.
                cursor.close();
                listener.onPhotosLoaded(photos);
                // HashMap iteration order is unspecified, so folders do not follow the query
                // order.
                for (Map.Entry<String, PhotoFolder> entry : folderMap.entrySet()) {
                    folders.add(entry.getValue());
                }
                listener.onFoldersLoaded(folders);
            }
        });
    }

    /**
     * Same flow as loadImages over the video table. There is no overload with a default filter, so
     * callers always supply one.
     */
    public void loadVideos(final Context context, final PhotoLoadListener listener,final PathFilter pathFilter) {
        final Map<String, PhotoFolder> folderMap = new HashMap<>();
        final List<PhotoFolder> folders = new ArrayList<>();
        final List<PhotoInfo> videos = new ArrayList<>();
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadStart();

                Cursor cursor = context.getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoProjection,
                        null, null, null);
                if (cursor == null) {
                    listener.onLoadError(ImagePicker.ERROR_QUERY_FAILED);
                    return;
                }
                if (cursor.moveToFirst()) {
                    int photoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int photoSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                    int duration_index=cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    int photoNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                    int photoDateIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);
                    int photoIdIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                    int photoAlbumIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                    int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID);
                    do {
                        int id = cursor.getInt(photoIdIndex);
                        String path = cursor.getString(photoPathIndex);
                        String size = cursor.getString(photoSizeIndex);
                        String name = cursor.getString(photoNameIndex);
                        String date = cursor.getString(photoDateIndex);
                        String bucketName = cursor.getString(photoAlbumIndex);
                        String bucketId = cursor.getString(bucketIdIndex);
                        // Duration is read as a string; the MediaStore column holds milliseconds.
                        String duration= cursor.getString(duration_index);
                        if(!pathFilter.accept(path)){
                            continue;
                        }
                        PhotoFolder videoFolder = folderMap.get(bucketId);
                        PhotoInfo videoInfo = new PhotoInfo();
                        videoInfo.setId(id);
                        videoInfo.setPath(path);
                        videoInfo.setName(name);
                        videoInfo.setDate(date);
                        videoInfo.setSize(size);
                        videoInfo.setDuration(duration);
                        if (videoFolder == null) {
                            videoFolder = new PhotoFolder();
                            videoFolder.setId(bucketId);
                            videoFolder.setName(bucketName);
                            videoFolder.setCover(videoInfo);
                            videoFolder.getPhotos().add(videoInfo);
                            folderMap.put(bucketId, videoFolder);
                        } else {
                            videoFolder.getPhotos().add(videoInfo);
                        }
                        videos.add(videoInfo);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                // Videos are delivered through onPhotosLoaded as PhotoInfo objects, with duration
                // set.
                listener.onPhotosLoaded(videos);
                for (Map.Entry<String, PhotoFolder> entry : folderMap.entrySet()) {
                    folders.add(entry.getValue());
                }
                listener.onFoldersLoaded(folders);
            }
        });
    }

    public void release() {
        // Only clears the shared reference; the next getInstance creates a fresh loader.
        instance = null;
    }
    /**
     * Called once per row with the DATA column value; returning true keeps the item.
     */
    public interface PathFilter {
        boolean accept(String path);
    }


}
