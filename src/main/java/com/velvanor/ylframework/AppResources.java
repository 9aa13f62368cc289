/*
 * Copies of the app's generated R ids and layouts used by the gallery screens, grouped as IdRes
 * and LayoutRes, so gallery code in this package can refer to them. The class only serves as a
 * namespace.
 */
package com.velvanor.ylframework;

/**
 * The gallery's layouts and view ids, as the app's generated R names them.
 */
public final class AppResources {

    /**
     * Private so no instance can be made.
     */
    private AppResources() {
    }

    public static final class IdRes {
        /**
         * Each value is read from the app's R class. Renaming or removing the matching resource in
         * the app stops this file from compiling.
         */
        public static final int gallery_back = com.obtezo.fangdongzhiliao.R.id.gallery_back;
        public static final int gallery_checkedNum = com.obtezo.fangdongzhiliao.R.id.gallery_checkedNum;
        public static final int gallery_recycle = com.obtezo.fangdongzhiliao.R.id.gallery_recycle;
        public static final int gallery_folder_tag = com.obtezo.fangdongzhiliao.R.id.gallery_folder_tag;
        public static final int gallery_photo_tag = com.obtezo.fangdongzhiliao.R.id.gallery_photo_tag;
        public static final int grid_item_check = com.obtezo.fangdongzhiliao.R.id.grid_item_check;
        public static final int grid_item_image = com.obtezo.fangdongzhiliao.R.id.grid_item_image;
        public static final int list_item_image = com.obtezo.fangdongzhiliao.R.id.list_item_image;
        public static final int list_item_text = com.obtezo.fangdongzhiliao.R.id.list_item_text;
    }

    public static final class LayoutRes {
        public static final int activity_gallery = com.obtezo.fangdongzhiliao.R.layout.activity_gallery;
        public static final int item_gallery_grid = com.obtezo.fangdongzhiliao.R.layout.item_gallery_grid;
        public static final int item_gallery_list = com.obtezo.fangdongzhiliao.R.layout.item_gallery_list;
    }
}
