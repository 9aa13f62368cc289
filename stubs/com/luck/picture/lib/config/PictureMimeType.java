// Stand-in for PictureSelector 2.2.3 (com.luck.picture.lib), which no registry serves: only what this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
