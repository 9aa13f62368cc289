/*
 * Callback that the gallery holders use to report which folder or photo row the user tapped.
 */
package com.velvanor.ylframework.gallery.Adapter;

import com.velvanor.ylframework.gallery.Utils.PhotoFolder;
import com.velvanor.ylframework.gallery.Utils.PhotoInfo;

public interface GalleryListener {
    public void onFolderSelected(PhotoFolder folderInfo);

    public void onPhotoSelected(PhotoInfo photoInfo);
}
