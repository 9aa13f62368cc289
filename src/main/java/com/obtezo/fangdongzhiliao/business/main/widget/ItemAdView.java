/*
 * Shows one advertisement image and opens its target when tapped. setData takes the index from
 * getSjs and uses it in pic_url for the image. The same index into android_url, is_tab and app_tab
 * gives the route passed to ActivityNavigator.openRoute.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class ItemAdView extends LinearLayout{
    ImageView imageView;
    public ItemAdView(Context context) {
        this(context,null);
    }

    public ItemAdView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.item_img_list,this);
        imageView=(ImageView)view.findViewById(R.id.item_img);

    }

    public void setData(AdModel.DataBean data){
        // With no pictures, nothing is loaded and no listener is set, so a listener from an
        // earlier call stays on the image.
        if(data.getPic_url().size()>0){
            // index must be valid in all four lists. For example, sjs 1 with two pictures shows
            // the second one, and a tap opens android_url[1] with is_tab[1] and app_tab[1].
            final int index= data.getSjs();
            ImageLoader2.getInstance().loadWithoutAnimation(getContext(),data.getPic_url().get(index),imageView);
            //点击后跳转地址下
           this.imageView.setOnClickListener(new ThrottledClickListener() {
               @Override
               public void onSingleClick(View v) {
                   ActivityNavigator.openRoute(getContext(), data.getAndroid_url().get(index), data.getIs_tab().get(index), data.getApp_tab().get(index));
               }
           });
        }
    }
}
