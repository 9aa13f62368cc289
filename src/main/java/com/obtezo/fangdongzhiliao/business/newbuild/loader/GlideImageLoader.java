/*
 * Banner image loader that passes any path object to Glide, which loads it asynchronously into the
 * given image view.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;
import com.obtezo.fangdongzhiliao.framwork.zbanner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {



    @Override
    public void displayView(Context context, Object path, ImageView imageView, MediaStateListener mediaStateListener) {
        // The media state listener is never called here, so image slides report no state.
        Glide. with(context).load(path).into(imageView);
    }

}
