/*
 * Shows a model's pictures in two places: an auto-playing Banner fed from bannerUrls and a
 * vertical image list fed from contentUrls. Construction inflates the layout and binds the views,
 * then configures the banner and the list, since both steps need the bound fields. bindData later
 * refills both URL lists, hands the banner its list again and restarts it.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.ui.ImageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewBuildDetailView extends LinearLayout {

    @Bind(R.id.banner)
    Banner bannerImg;

    @Bind(R.id.my_list)
    RecyclerView myList;

    /**
     * bannerUrls is passed to the banner on each successful bind. contentUrls is given to the list
     * adapter once at setup and then refilled in place.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private List<String> contentUrls = new ArrayList<>();

    private ImageListAdapter adapter;
    private NewBuildDetailModel detailModel;


    public NewBuildDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBuildDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_build_detailview_layout, this);
        ButterKnife.bind(this, view);
        initBanner();
        initList();
    }

    public void bindData(NewBuildDetailModel  model) {
        detailModel = model;
        // Only code 0 updates anything. A null model or any other code leaves the previous
        // pictures on screen, although detailModel is still replaced.
        if (model != null && model.getCode() == 0) {
            bannerUrls.clear();
            bannerUrls.addAll(model.getData().getPic_banner());
            contentUrls.clear();
            contentUrls.addAll(model.getData().getPic_content());
            bannerImg.setImages(bannerUrls);
            bannerImg.start();
            adapter.notifyDataSetChanged();
        }
    }

    // Banner configuration; images are loaded with Glide.
    private void initBanner() {
        bannerUrls.clear();
        bannerImg.setBannerStyle(1);
        bannerImg.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is the banner's entry for this page, here a URL string taken from
                // bannerUrls.
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        });
        bannerImg.setBannerAnimation(Transformer.Default);
        // Autoplay moves to the next page every 3000 ms.
        bannerImg.setDelayTime(3000);
        bannerImg.isAutoPlay(true);
        bannerImg.setIndicatorGravity(6);
    }

    private void initList() {
        adapter = new ImageListAdapter(contentUrls);
        myList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The decoration is added only here, once at construction, so rebinding does not stack
        // extra dividers.
        myList.addItemDecoration(new DividerItemDecoration(getContext(), 0, 2, getResources().getColor(R.color.color_F8F8F8)));

        myList.setAdapter(adapter);
    }


}
