// Stand-in for PictureSelector 2.2.3 (com.luck.picture.lib), which no registry serves: only what this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked image or video file. */
public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
