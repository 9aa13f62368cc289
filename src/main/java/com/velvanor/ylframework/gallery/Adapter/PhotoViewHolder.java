/*
 * Grid-cell holder for one photo. It fills the image and check slots and starts the check view
 * disabled. On click it passes the PhotoInfo stored as a view tag back to the listener.
 */
package com.velvanor.ylframework.gallery.Adapter;

import android.view.View;
import android.widget.ImageView;

import com.velvanor.ylframework.AppResources;
import com.velvanor.ylframework.gallery.Utils.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewHolder extends ItemViewHolder {
    private List<View> views = new ArrayList<>();

    public PhotoViewHolder(View view, GalleryListener listener) {
        super(view);
        
        super.setImageView((ImageView) view.findViewById(AppResources.IdRes.grid_item_image));
        super.setCheckView((ImageView) view.findViewById(AppResources.IdRes.grid_item_check));

        // Disabled is the unchecked look; the adapter enables it during binding when the photo is
        // checked.
        getCheckView().setEnabled(false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoInfo photoInfo = null;
                // A missing tag, or one of another type (the cast failure is printed), ends the
                // click without calling the listener.
                try {
                    photoInfo = (PhotoInfo) view.getTag(AppResources.IdRes.gallery_photo_tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (photoInfo == null) {
                    return;
                }
                listener.onPhotoSelected(photoInfo);
            }
        });
    }
}
