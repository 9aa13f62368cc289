/*
 * Shows a two-row text ticker that cycles through title and content pairs. Every three seconds
 * scrollTask flips showingFirst and writes the current item and the next one into the two rows. It
 * then slides both rows up by 45dp over 500ms, so they trade places. currentIndex advances one
 * item per tick and wraps to 0 after the last. setList supplies the items, startScroll runs the
 * first tick at once, and stopScroll cancels any pending tick.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.ScrollBean;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrollViewBanner extends LinearLayout {

    /**
     * 记录当前显示哪个banner
     */
    private boolean showingFirst = true;
    /**
     * 上下切换的文字数组
     */
    private List<ScrollBean.DataBean> items = new ArrayList<>();
    /**
     * 当前显示第几个view
     */
    private int currentIndex = 0;

    private LinearLayout banner1, banner2;
    private TextView title1View, content1View, title2View, content2View;

    /**
     * 滚动的距离
     */
    private int scrollDistance = DensityUtils.dpToPxScaled(45f);

    /**
     * These four offsets are recomputed on every tick and are only fed to the animators.
     */
    private int banner1FromY;
    private int banner1ToY;

    private int banner2FromY;
    private int banner2ToY;

    private Handler handler;
    private Runnable scrollTask;

    public ScrollViewBanner(Context context) {
        this(context, null);
    }

    public ScrollViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 绑定 view
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view2_scroll_banner, this);
        banner1 = rootView.findViewById(R.id.ly_banner1);
        banner2 = rootView.findViewById(R.id.ly_banner2);
        title1View = rootView.findViewById(R.id.text1);
        content1View = rootView.findViewById(R.id.text2);
        title2View = rootView.findViewById(R.id.text3);
        content2View = rootView.findViewById(R.id.text4);

        // 配置 handler 和定时器
        this.handler = new Handler();
        // Each tick reposts itself, so one startScroll keeps the cycle going until stopScroll
        // removes it.
        scrollTask = new Runnable() {
            @Override
            public void run() {
                // 切换显示第一个banner 或者 第二个
                showingFirst = !showingFirst;
                updateTexts(showingFirst);

                // 第一个banner的示动动画
                banner1FromY = showingFirst ? 0 : scrollDistance;
                banner1ToY = showingFirst ? -scrollDistance : 0;
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(banner1, "translationY", banner1FromY, banner1ToY);
                animator1.setDuration(500);
                animator1.start();

                // 第二个banner的示动动画
                banner2FromY = showingFirst ? scrollDistance : 0;
                banner2ToY = showingFirst ? 0 : -scrollDistance;
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(banner2, "translationY", banner2FromY, banner2ToY);
                animator2.setDuration(500);
                animator2.start();

                handler.postDelayed(scrollTask, 3000);
            }
        };
    }

    /**
     * 更新文字
     * banner1 和 banner2 交替更新文字
     */
    private void updateTexts(boolean isShowingFirst) {
        // With a single item, both rows show it; with an empty list the rows are left as they are.
        if (items.size() > 1) {
            // The row that slides to 0 on this tick gets the newer item. With three items and
            // currentIndex 0, a false flag writes item 0 to row 2 and item 1 to row 1. The next
            // tick, with a true flag, writes item 1 to row 1 and item 2 to row 2.
            if (isShowingFirst) {
                // 正在展示第一个，所以隐藏的是第二个
                title1View.setText(items.get(currentIndex).getTitle());
                content1View.setText(items.get(currentIndex).getContent());
                // Wraps to the first item after the last one, so the cycle repeats without end.
                if (currentIndex == items.size() - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }
                title2View.setText(items.get(currentIndex).getTitle());
                content2View.setText(items.get(currentIndex).getContent());
            } else {
                // 展示第二个，隐藏第一个
                title2View.setText(items.get(currentIndex).getTitle());
                content2View.setText(items.get(currentIndex).getContent());
                if (currentIndex == items.size() - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }
                title1View.setText(items.get(currentIndex).getTitle());
                content1View.setText(items.get(currentIndex).getContent());
            }
        } else if (!items.isEmpty()) {
            title1View.setText(items.get(0).getTitle());
            content1View.setText(items.get(0).getContent());
            title2View.setText(items.get(0).getTitle());
            content2View.setText(items.get(0).getContent());
        }

    }

    public List<ScrollBean.DataBean> getList() {
        // Returns the live list, so changes made through it are seen on the next tick.
        return items;
    }

    public void setList(List<ScrollBean.DataBean> list) {
        // Stores the caller's list by reference and restarts from its first item.
        this.items = list;
        this.currentIndex = 0;
    }

    public void startScroll() {
        // Posts with no delay, so the first swap happens immediately; nothing starts while the
        // list is empty.
        if (items.size() > 0 && handler != null && scrollTask != null) {
            // 开启滚动定时器
            handler.post(scrollTask);
        }
    }

    public void stopScroll() {
        // Removes pending ticks; an animation already running still finishes.
        handler.removeCallbacks(scrollTask);
    }

    public int getCurrentIndex() {
        // Index of the item placed in the row that slid to 0 on the last tick, or 0 before any
        // tick and after setList.
        return currentIndex;
    }

}
