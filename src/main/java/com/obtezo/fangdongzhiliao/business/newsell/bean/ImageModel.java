/*
 * Serializable bean holding an image's id, oss_path and name, each with a plain getter and setter;
 * being Serializable, an instance can be put into an Intent or Bundle extra.
 */
package com.obtezo.fangdongzhiliao.business.newsell.bean;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String id;
    private String oss_path;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOss_path() {
        return oss_path;
    }

    public void setOss_path(String oss_path) {
        this.oss_path = oss_path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
