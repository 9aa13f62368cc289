/*
 * One media bucket as grouped by PhotoLoader: its bucket id and display name, a cover item, and
 * the items in it. getPhotos returns the live list, which starts empty and which the loader
 * appends to while grouping.
 */
package com.velvanor.ylframework.gallery.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 把照片以文件夹的归类
 */
public class PhotoFolder {
    private String id;
    private String name;
    private PhotoInfo cover;
    private List<PhotoInfo> photos = new ArrayList<>();


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhotoInfo getCover() {
        return cover;
    }

    public void setCover(PhotoInfo cover) {
        this.cover = cover;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }
}
