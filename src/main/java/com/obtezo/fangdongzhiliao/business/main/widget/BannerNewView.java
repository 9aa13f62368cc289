/*
 * Shows an auto-playing image carousel whose slides come from the server. The constructors inflate
 * banner_new_view and keep its Banner and square container. loadBanner then posts the config_id,
 * and a successful reply goes to showBanner, which either fills bannerData and starts the Banner
 * or hides the container. bannerData feeds both the Banner's images and the click listener, so a
 * tap at a position opens the item shown there. A failed request, or a reply that is null, has a
 * non-zero code or has no slides, hides the container.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.BannerNewModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW15H4Layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerNewView extends LinearLayout {
    /**
     * Holds the slides of the last accepted reply. It is both the list given to the Banner and the
     * list the click listener indexes.
     */
    List<BannerNewModel.DataBeanX.DataBean> bannerData=new ArrayList<>();
    Banner banner;
    SquareW15H4Layout squareLayout;
    public BannerNewView(Context context) {
        this(context,null);
    }

    public BannerNewView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerNewView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.banner_new_view,this);
        squareLayout=(SquareW15H4Layout)view.findViewById(R.id.sq_ly);
        banner=(Banner)view.findViewById(R.id.banner);
    }

    /**
     * Channel 5 plus the caller's config_id select the carousel; the result is applied in the
     * callback, not returned.
     */
    public void loadBanner(String config_id){
        Map<String,String> map=new HashMap<>();
        map.put("channel","5");
        map.put("config_id",config_id);
        HttpRequestManager.getInstance().post(ApiUrls.getCarouselListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                // Skips parsing when the Banner or context is missing; the container then keeps
                // its current visibility.
                if(banner==null||getContext()==null)return;
                BannerNewModel bannerModel=new Gson().fromJson(s,BannerNewModel.class);
                showBanner(bannerModel);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String s) {
                // A failed request hides the whole square container instead of showing an empty
                // carousel.
                if(squareLayout!=null){
                    squareLayout.setVisibility(GONE);
                }
            }
        });

    }

    public void showBanner(BannerNewModel bannerModel){
        // The checks run left to right, so a null model is rejected before getCode is read. A
        // non-zero code or a list with no slides also hides the container.
        if(getContext()==null||banner==null||bannerModel==null||bannerModel.getCode()!=0||bannerModel.getData().getData().size()<=0){
            squareLayout.setVisibility(GONE);
            return;
        }
        // Refills the field in place, so the click listener below reads the slides of this reply.
        bannerData.clear();
        bannerData.addAll(bannerModel.getData().getData());
        squareLayout.setVisibility(VISIBLE);
//      构建配置
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is one element of bannerData, because those objects are what setImages
                // receives, so the cast holds.
                BannerNewModel.DataBeanX.DataBean bean=(BannerNewModel.DataBeanX.DataBean)path;
                Glide.with(getContext())
                        .load(bean.getImg())
                        .dontAnimate()
                        .into(imageView);
            }
        });
        //      设置动画
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);//轮播间隔时间
        //        开启轮播功能：
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerData, the same list handed to setImages, so the data of
                // the tapped slide is opened.
                ActivityNavigator.openBannerTarget(getContext(),bannerData.get(position));
            }
        });
        banner
                .setImages(bannerData);  //设置图片网址或地址的集合
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
