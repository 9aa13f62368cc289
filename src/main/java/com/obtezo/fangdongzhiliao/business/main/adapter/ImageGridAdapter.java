/*
 * Drives a grid of uploaded images with a trailing "add" tile and shows at most eight cells.
 * getView shows an uploaded image with a delete button, or the add tile at position images.size().
 * Tapping the tile opens ImagePicker for the free slots, and uploadImages sends each chosen file
 * to ApiUrls.uploadPic. A successful upload appends its returned DataBean to the shared images
 * list and refreshes the grid. joinPaths turns that list into one comma-separated string of
 * returned paths, and the list is the caller's own object, so adds and deletes here change it
 * directly.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.request.ImagePicker.ImagePickCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageGridAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private Activity activity;
    private List<UpLoadImageBean.DataBean> images;
    /**
     * Holds the path of the image cell bound most recently; joinPaths uses its own local of the
     * same name.
     */
    String path;

    public ImageGridAdapter(Activity activity, List<UpLoadImageBean.DataBean> images) {
        this.activity = activity;
        this.images = images;

        inflater = LayoutInflater.from(activity);
    }


    /**
     * Puts "," before every entry after the first, so paths a, b, c give "a,b,c"; a null or empty
     * list gives "".
     */
    public String joinPaths() {
        String path = "";
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                if (i == 0) {
                    path = images.get(i).getPath();
                } else {
                    path = path + "," + images.get(i).getPath();
                }

            }

        }
        return path;
    }

    @Override
    public int getCount() {
        // Adds one cell for the add tile while there are fewer than seven images, and from seven
        // on the count stays at eight. For example, 3 images give 4 cells with the tile at
        // position 3, and 7 images give 8 cells with the tile at position 7. With 8 images all 8
        // cells hold images, so no position equals images.size() and no tile is shown.
        return images.size() >= 7 ? 8 : images.size() + 1;

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.item_image_report_preview3_3, null);
            holder.previewView = (ImageView) convertView.findViewById(R.id.preview_iv);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.item_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cell just past the last image is the add tile, and its delete button is hidden.
        if (position == images.size()) {
            Glide.with(activity).load(R.mipmap.add3).into(holder.previewView);
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            // The delete button is made visible again here because a recycled view may last have
            // served as the add tile, which hid it.
            holder.previewView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            path = images.get(position).getPath();
            Glide.with(activity).load(path).placeholder(R.drawable.pictures_no).dontAnimate().into(holder.previewView);
        }

        holder.deleteView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Removes by the index captured at bind time; the refresh rebinds every cell, so
                // later clicks use current positions.
                images.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.previewView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (position == images.size()) {
                    // Asks only for as many images as there are free slots; for example, 5 images
                    // allow 3 more.
                    ImagePicker.getInstance().pickImages(activity, 8 - images.size(), new ImagePickCallback() {
                        @Override
                        public void onPicked(List<String> paths) {
                            uploadImages(paths);
                        }
                    });
                }
            }
        });
        return convertView;
    }

    public void uploadImages(List<String> paths) {
        // Each call creates a new single-thread executor, so this call's uploads are started one
        // after another in pick order, each file in its own one-element list.
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            List<File> fileList = new ArrayList<>();
            fileList.add(file);
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, fileList, new HttpCallback() {
                            @Override
                            public void onSuccess(String t) {
                                UpLoadImageBean bean = JSON.parseObject(t, UpLoadImageBean.class);
                                // Keeps an image only when the response code is 0 and the returned
                                // data status is 1; any other result shows a toast and leaves the
                                // list unchanged.
                                if (bean.getCode() == 0 && bean.getData().getStatus() == 1) {

                                    // Each appended entry becomes a new grid cell and moves the
                                    // add tile one position later.
                                    images.add(bean.getData());
                                    notifyDataSetChanged();
                                } else ToastUtils.showShortToast(activity, "图片不可用");
                            }

                            @Override
                            public void onFailure(String message) {
                                // Shows the failure message from the HTTP callback as a short
                                // toast.
                                ToastUtils.showShortToast(activity, message);

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    } catch (Exception e) {
                        // An exception while starting an upload is only printed, so that file is
                        // skipped with no message to the user.
                        e.printStackTrace();
                    }
                }


            });
        }

    }

    public class ViewHolder {
        public ImageView previewView;
        public ImageView deleteView;
    }


}
