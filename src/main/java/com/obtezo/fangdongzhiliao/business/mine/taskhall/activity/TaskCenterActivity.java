/*
 * Runs the task center screen: a banner carousel sized to the screen, plus four task images that
 * open other screens or show a toast. initViews binds the views through ButterKnife and asks
 * BannerPresenter to load banners. The presenter hands the result back through showBanners, which
 * fills the carousel and starts it. initData sets the title, size and carousel options and makes
 * the activity the banner's click listener. The views must be bound before initData or showBanners
 * touch them.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.BannerBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.BannerCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.BannerPresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;

/**
 * 任务中心
 */
public class TaskCenterActivity extends YlBaseActivity implements com.youth.banner.listener.OnBannerListener, BannerCallback {

    @Bind(R.id.img_task_1)
    ImageView imgTask1;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.img_task_2)
    ImageView imgTask2;
    @Bind(R.id.img_task_3)
    ImageView imgTask3;
    @Bind(R.id.img_task_4)
    ImageView imgTask4;

    private BannerPresenter presenter;
    /**
     * Reused list of banner image addresses; showBanners clears and refills it before passing it
     * to the banner.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "任务中心");
        int width = MyApplication.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The width is the screen width minus 40 px, and the height keeps a 23:13 ratio using
        // integer division, e.g. a width of 1080 gives 1040 by 587.
        layoutParams.width = width - 40;
        layoutParams.height = (width - 40) * 13 / 23;
        banner.setLayoutParams(layoutParams);

        //轮播图设置
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        // Five seconds, in milliseconds, between slides while auto play is on.
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        // The activity itself receives banner taps through OnBannerClick.
        banner.setIndicatorGravity(6).setOnBannerListener(TaskCenterActivity.this);
    }

    @Override
    public void OnBannerClick(int i) {
        // Taps only log the index; nothing is opened.
        Log.i("tag", "你点了第" + i + "张轮播图");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initViews() {
        // Fills the @Bind fields and the click routing through the generated
        // TaskCenterActivity$$ViewBinder.
        ButterKnife.bind(activity);

        // The activity is passed as the BannerCallback, so loaded banners arrive in showBanners.
        presenter = new BannerPresenter(activity, this);
        presenter.loadBanners();

    }

    @OnClick({R.id.img_task_1, R.id.img_task_2, R.id.img_task_3, R.id.img_task_4})
    public void onViewClicked(View view) {
        // Images 1 and 2 open other screens through ActivityNavigator; images 3 and 4 only show a
        // short toast.
        switch (view.getId()) {
            case R.id.img_task_1:
                ActivityNavigator.openTaskHallShortcut(activity);
                break;
            case R.id.img_task_2:
                ActivityNavigator.openGetTicket(activity);
                break;
            case R.id.img_task_3:
                ToastUtils.showShortToast(activity, "img3");
                break;
            case R.id.img_task_4:
                ToastUtils.showShortToast(activity, "img4");
                break;
            default:
                break;
        }
    }

    @Override
    public void showBanners(BannerBean bean) {
        // A null result leaves the current banner untouched.
        if (bean != null) {
            imageUrls.clear();
            // Each item's picture_id_text is used as an image address, in list order.
            for (int i = 0; i < bean.getData().getData().size(); i++) {
                imageUrls.add(bean.getData().getData().get(i).getPicture_id_text());
            }
            //设置图片集合
            banner.setImages(imageUrls);
            // Started only after the images are set, so the carousel runs with the new list.
            banner.start();
        }
    }

    /**
     * Loads each banner path with Glide and rounds the corners with a radius argument of 10.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .transform(new RoundedCornerTransform(activity, 10))
                    .into(imageView);
        }
    }
}
