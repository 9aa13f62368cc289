/*
 * Detects the soft keyboard opening and closing by checking the height of the window's visible
 * frame on each global layout of an activity's decor view. The first layout records a baseline
 * height. Later changes of more than 200 px in either direction report the difference to the
 * callback and become the new baseline. watch is the way to attach a callback, since setCallback
 * is private.
 */
package com.obtezo.fangdongzhiliao.framwork.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘打开隐藏
 */
public class KeyboardWatcher {

    private View decorView;
    private KeyboardCallback callback;

    private void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    public interface KeyboardCallback {
        void onKeyboardShown(int keyboardHig);
        void onKeyboardHidden(int keyboardHig);
    }

    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取整个页面的矩形坐标的Rect对象
                Rect rect = new Rect();
                //获取到可见的页面的Rect对象
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleH = rect.height();
                System.out.println(visibleH+"");
                // Zero means no baseline yet, so the first layout only records the height.
                if(lastVisibleHeight==0){//第一次
                    lastVisibleHeight=visibleH;
                    return;
                }
                if(lastVisibleHeight==visibleH){
                    return;
                }

                // Example: from a baseline of 1800, a frame of 1000 reports onKeyboardShown(800)
                // and becomes the baseline. A change of 200 or less is ignored and leaves the
                // baseline unchanged.
                if(lastVisibleHeight - visibleH > 200){
                    if(callback!=null)  callback.onKeyboardShown(lastVisibleHeight - visibleH);
                    lastVisibleHeight =  visibleH;
                    return;
                }

                if(visibleH - lastVisibleHeight> 200){
                    if(callback!=null) callback.onKeyboardHidden(visibleH-lastVisibleHeight);
                    lastVisibleHeight=visibleH;
                    return;
                }
            }
        });
    }

    /**
     * Last visible frame height that was recorded or reported; starts at 0.
     */
    int lastVisibleHeight;

    /**
     * 监听指定页面的软键盘变化
     *
     * @param activity 要监听的页面
     * @param callback 键盘显示、隐藏时的回调
     */
    public static void watch(Activity activity, KeyboardCallback callback) {
        new KeyboardWatcher(activity).setCallback(callback);
    }

}
