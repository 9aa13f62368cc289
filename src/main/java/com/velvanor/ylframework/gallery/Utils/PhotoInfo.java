/*
 * A plain holder for one media entry: id, path and name, with date, size and duration kept as
 * strings, plus a checked flag the gallery sets. It only stores values; nothing here parses or
 * checks them.
 */
package com.velvanor.ylframework.gallery.Utils;

/**
 * One image or video of the device's media store, and whether it is checked in the gallery.
 */
public class PhotoInfo {

    private int id;
    private String path;
    private String name;
    private String date;
    private String size;
    private String duration;
    /**
     * false by default, so a new entry starts unchecked until setIsChecked changes it.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }
}
