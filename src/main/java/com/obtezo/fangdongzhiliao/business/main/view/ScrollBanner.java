/*
 * Cycles through a list of strings using two stacked text views, sliding the shown one up and out
 * while the next slides in from below. start posts scrollTask on a Handler created in the
 * constructor. Each run fills both views, animates them by scrollDistance over 300 ms, then
 * reposts itself after 2000 ms until stop removes it. setList must be called before start.
 */
package com.obtezo.fangdongzhiliao.business.main.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;

import java.util.List;

public class ScrollBanner extends LinearLayout {
    private TextView firstText;
    private TextView secondText;
    /**
     * Position of the item that is sliding in. For example, with three items the runs show 0 then
     * 1, then 1 then 2, then 2 then 0.
     */
    private int index = 0;
    private Handler handler;
    private Runnable scrollTask;
    /**
     * How far, in pixels, the hidden view sits below the shown one and how far the shown one moves
     * up to leave.
     */
    private int scrollDistance = 100;

    public ScrollBanner(Context context) {

        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public List<String> getList() {

        return items;
    }

    public void setList(List<String> items) {

        // Must be set before start; run() reads items with no null check.
        this.items = items;
    }

    private List<String> items;

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);
        firstText = view.findViewById(R.id.tv_banner1);
        secondText = view.findViewById(R.id.tv_banner2);
        handler = new Handler();
        scrollTask = new Runnable() {
            @Override
            public void run() {
                // Flipping first decides which view leaves and which arrives on this run, so the
                // two views take turns.
                firstOnTop = !firstOnTop;
                // Reset if index is past the end; the second get wraps index back to 0 itself, so
                // for a list of 1 item it shows in both views.
                if (index >= items.size()) {
                    index = 0;
                }

                //给顶部视图进行赋值
                if (firstOnTop) {
                    firstText.setText(items.get(index++));
                    secondText.setText(items.get(index %= items.size()));
                } else {
                    secondText.setText(items.get(index++));
                    firstText.setText(items.get(index %= items.size()));
                }

                // When firstOnTop is true, firstText moves from 0 to -100 and leaves while
                // secondText moves from 100 to 0 and arrives; when it is false, the roles swap.
                aFromY = firstOnTop ? 0 : scrollDistance;
                aToY = firstOnTop ? -scrollDistance : 0;
                ObjectAnimator aAnimator = ObjectAnimator.ofFloat(firstText, "translationY", aFromY, aToY).setDuration(300);
                aAnimator.start();

                bFromY = firstOnTop ? scrollDistance : 0;
                bToY = firstOnTop ? 0 : -scrollDistance;
                ObjectAnimator bAnimator = ObjectAnimator.ofFloat(secondText, "translationY", bFromY, bToY).setDuration(300);
                bAnimator.start();

                //循环滚动
                handler.postDelayed(scrollTask, 2000);
            }
        };
    }


    /**
     * 标志位，每次滚动时切换
     */
    private boolean firstOnTop = false;

    public void start() {
        // Posting, not running directly, keeps each run on the handler's thread.
        handler.post(scrollTask);
    }

    public void stop() {
        // Removes every pending post of scrollTask; an animation already started still finishes.
        handler.removeCallbacks(scrollTask);
    }

    /**
     * 动画开始的位置
     */
    private int aFromY;
    /**
     * 动画结束的位置
     */
    private int aToY;
    /**
     * 动画开始的位置
     */
    private int bFromY;
    /**
     * 动画结束的位置
     */
    private int bToY;

    public int getIndex() {
        return index;
    }
}
