/*
 * Connects TaskCenterActivity's banner and four task images to the views in its layout, and sends
 * taps on the four images to the activity's onViewClicked. bind looks up each view by id, casts it
 * to the field's type and stores it on the target; unbind later clears the same five fields. The
 * description strings name each field and method, so a missing or wrongly typed view can be
 * reported by name.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.youth.banner.Banner;
import com.obtezo.fangdongzhiliao.R;

public class TaskCenterActivity$$ViewBinder<T extends TaskCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The banner only gets its field; no click listener is attached to it here.
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        // Reused for each image, so the same looked-up view both fills the field and receives the
        // click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_task_1, "field 'imgTask1' and method 'onViewClicked'");
        target.imgTask1 = (ImageView) finder.castView(view, R.id.img_task_1, "field 'imgTask1'");
        // The debouncing listener drops taps that follow another too closely, then passes the
        // tapped view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_task_2, "field 'imgTask2' and method 'onViewClicked'");
        target.imgTask2 = (ImageView) finder.castView(view, R.id.img_task_2, "field 'imgTask2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_task_3, "field 'imgTask3' and method 'onViewClicked'");
        target.imgTask3 = (ImageView) finder.castView(view, R.id.img_task_3, "field 'imgTask3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_task_4, "field 'imgTask4' and method 'onViewClicked'");
        target.imgTask4 = (ImageView) finder.castView(view, R.id.img_task_4, "field 'imgTask4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls the five fields so the target no longer holds the views; listeners set in bind stay on
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.banner = null;
        target.imgTask1 = null;
        target.imgTask2 = null;
        target.imgTask3 = null;
        target.imgTask4 = null;
    }
}
