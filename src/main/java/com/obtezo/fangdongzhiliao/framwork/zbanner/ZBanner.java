package com.obtezo.fangdongzhiliao.framwork.zbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.BannerPageListener;
import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;
import com.obtezo.fangdongzhiliao.framwork.zbanner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.framwork.zbanner.loader.VideoLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A banner of images and videos (addresses ending in a video extension). Configure it with the
 * setters, then call start(). Auto play turns the page every DELAY ms, but not while a video plays.
 */
public class ZBanner extends FrameLayout implements MediaStateListener {

    private static final long DELAY = 3000;
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".m3u8", ".avi", ".flv"};

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> items = new ArrayList<>();
    private boolean loop;
    private boolean autoPlay;
    private boolean mediaPlaying;
    private BannerPageListener bannerPageListener;
    private ImageLoader imageLoader;
    private VideoLoader videoLoader;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && !mediaPlaying && items.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < items.size() || loop) {
                    viewPager.setCurrentItem(next % items.size());
                }
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public ZBanner(Context context) {
        this(context, null);
    }

    public ZBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ZBanner setImages(List<String> urls) {
        items.clear();
        if (urls != null) {
            items.addAll(urls);
        }
        return this;
    }

    public ZBanner setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public ZBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public ZBanner setBannerPageListener(BannerPageListener listener) {
        this.bannerPageListener = listener;
        return this;
    }

    public ZBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ZBanner setVideoLoader(VideoLoader videoLoader) {
        this.videoLoader = videoLoader;
        return this;
    }

    public ZBanner start() {
        viewPager.setAdapter(new MediaAdapter());
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, DELAY);
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** After a rotation back to portrait: shows the page that was shown before. */
    public void setOnConfigChangeCurrentItem() {
        int current = viewPager.getCurrentItem();
        viewPager.setAdapter(new MediaAdapter());
        viewPager.setCurrentItem(current, false);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onMediaPlaying() {
        mediaPlaying = true;
    }

    @Override
    public void onMediaStopped() {
        mediaPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private static boolean isVideo(String url) {
        String lower = url == null ? "" : url.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private class MediaAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String url = items.get(position);
            View page;
            if (isVideo(url) && videoLoader != null) {
                page = videoLoader.createView(getContext());
                videoLoader.displayView(getContext(), url, page, ZBanner.this);
            } else {
                ImageView imageView = imageLoader != null ? imageLoader.createView(getContext()) : new ImageView(getContext());
                if (imageLoader != null) {
                    imageLoader.displayView(getContext(), url, imageView, ZBanner.this);
                }
                imageView.setOnClickListener(v -> {
                    if (bannerPageListener != null) {
                        bannerPageListener.openImagePreview(position);
                    }
                });
                page = imageView;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
