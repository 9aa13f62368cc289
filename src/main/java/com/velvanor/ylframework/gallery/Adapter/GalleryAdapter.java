/*
 * RecyclerView adapter that shows either a photo grid or a folder list from two lists supplied by
 * the caller. One layoutType field switches between them instead of RecyclerView view types. The
 * same mode decides which holder createHolder builds, which list bindHolder and getItemCount read,
 * and which layout params size the image. Binding stores the bound PhotoInfo or PhotoFolder as a
 * view tag so the holders' click listeners can hand it back to the GalleryListener.
 */
package com.velvanor.ylframework.gallery.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvanor.ylframework.AppResources;
import com.velvanor.ylframework.gallery.Utils.PhotoFolder;
import com.velvanor.ylframework.gallery.Utils.PhotoInfo;
import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.utils.AppStorage;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PhotoFolder> folders;
    private List<PhotoInfo> photos;
    private GalleryListener listener;

    /**
     * Starts in photo mode. setLayoutType only swaps this field and sends no change notification.
     */
    private LayoutType layoutType = LayoutType.photo;

    private FrameLayout.LayoutParams photoLayoutParams;
    private LinearLayout.LayoutParams folderLayoutParams;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; the kind of holder follows layoutType at the moment of creation.
        return createHolder(parent, viewType);
    }

    public GalleryAdapter(Context context, List<PhotoFolder> folders, List<PhotoInfo> photos, GalleryListener listener) {
        this.context = context;
        this.folders = folders;
        this.photos = photos;

        this.listener = listener;

        initLayoutParams();
    }


    private void initLayoutParams() {
        int screenWidth = AppStorage.getInstance().getScreenWidth(context);

        // Example: a screen width of 1080 gives 360x360 photo cells, three per row, and folder
        // images 540 wide by (int)(540 / 1.2) = 450 tall.
        photoLayoutParams = new FrameLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
        folderLayoutParams = new LinearLayout.LayoutParams(screenWidth / 2, (int) (screenWidth / 2 / 1.2));
    }


    public void setLayoutType(LayoutType layoutType) {
        this.layoutType = layoutType;
    }

    public LayoutType getLayoutType() {
        return this.layoutType;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = null;
        ItemViewHolder holder = null;
        // The default branch builds the same photo holder as the photo case.
        switch (this.layoutType) {
            case folder:
                view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_gallery_list, parent, false);
                holder = new FolderViewHolder(view, listener);
                break;
            case photo:
                view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_gallery_grid, parent, false);
                holder = new PhotoViewHolder(view, listener);
                break;
            default:
                view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_gallery_grid, parent, false);
                holder = new PhotoViewHolder(view, listener);
                break;
        }
        return holder;
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        String imgPath = "";
        //赋值
        if (layoutType == LayoutType.photo) {
            PhotoInfo item = photos.get(position);
            imgPath = item.getPath();

            // PhotoViewHolder's click listener reads this tag back, so it must be set on itemView
            // with this id.
            holder.itemView.setTag(AppResources.IdRes.gallery_photo_tag, item);
            //复选框处理
            //注意写holder不是数据
            holder.getImageView().setLayoutParams(photoLayoutParams);
            // Holders are recycled, so both branches set the check view explicitly; otherwise a
            // reused cell would keep the previous photo's state.
            if (item.isChecked()) {
                holder.getCheckView().setEnabled(true);
            } else {
                holder.getCheckView().setEnabled(false);
            }

        } else if (layoutType == LayoutType.folder) {
            PhotoFolder item = folders.get(position);
            // The folder thumbnail is its cover photo's path; a folder whose getCover returns null
            // would throw here.
            imgPath = item.getCover().getPath();

            // FolderViewHolder's click listener reads this tag to report the selected folder.
            holder.itemView.setTag(AppResources.IdRes.gallery_folder_tag, item);
            holder.getImageView().setLayoutParams(folderLayoutParams);
            holder.getTextView().setText(item.getName());
        }
        //加载图片
        ImageLoader2.loadImage(context, imgPath, holder.getImageView());
    }

    @Override
    public int getItemCount() {
        List<?> list;
        // The count comes from the list for the current mode, so it follows a layoutType change at
        // once.
        list = layoutType == LayoutType.photo ? photos : folders;
        return list.size();
    }

    public enum LayoutType {
        photo, folder
    }
}
