/*
 * Row holder for the folder list. It fills the image and text slots of ItemViewHolder. On click it
 * reads the PhotoFolder that the adapter stored as a view tag and passes it to the listener.
 */
package com.velvanor.ylframework.gallery.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvanor.ylframework.AppResources;
import com.velvanor.ylframework.gallery.Utils.PhotoFolder;

public class FolderViewHolder extends ItemViewHolder {
    public FolderViewHolder(View view, GalleryListener listener) {
        super(view);
        super.setImageView((ImageView) view.findViewById(AppResources.IdRes.list_item_image));
        super.setTextView((TextView) view.findViewById(AppResources.IdRes.list_item_text));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoFolder folderInfo = null;
                // The tag is set during binding. A missing tag, or one of another type (the cast
                // failure is caught and printed), ends the click without calling the listener.
                try {
                    folderInfo = (PhotoFolder) view.getTag(AppResources.IdRes.gallery_folder_tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (folderInfo == null) {
                    return;
                }

                listener.onFolderSelected(folderInfo);
            }
        });
    }
}
