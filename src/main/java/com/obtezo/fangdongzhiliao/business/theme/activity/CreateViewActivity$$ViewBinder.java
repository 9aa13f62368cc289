/*
 * Wires the activity's layout views into its fields and sends clicks on eight views to its single
 * onViewClicked handler, matching the @Bind and @OnClick annotations on the activity. bind looks
 * up each id in the source through the ButterKnife finder. It casts each view to its field's type
 * and attaches a debouncing listener wherever a click handler is declared. unbind clears the
 * twelve view fields. The click listeners stay attached to the views.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Generic over T extending CreateViewActivity, so subclasses can reuse this binder; it can assign
 * the activity's package-private fields directly because both classes share a package.
 */
public class CreateViewActivity$$ViewBinder<T extends CreateViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each block reassigns it before attaching a
        // listener, so every listener lands on the view found in that same block.
        View view;
        // findRequiredView throws if the id is missing; the description names both the field and
        // the method, so the error shows every binding that needed the view.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // a rapid double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_video, "field 'addVideo' and method 'onViewClicked'");
        target.addVideo = finder.castView(view, R.id.add_video, "field 'addVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del_video, "field 'delVideo' and method 'onViewClicked'");
        target.delVideo = finder.castView(view, R.id.del_video, "field 'delVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onViewClicked'");
        target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These seven views are bound only as fields and get no listener.
        view = finder.findRequiredView(source, R.id.edt, "field 'edt'");
        target.edt = finder.castView(view, R.id.edt, "field 'edt'");
        view = finder.findRequiredView(source, R.id.img_recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.img_recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.add_video_ly, "field 'addVideoLy'");
        target.addVideoLy = finder.castView(view, R.id.add_video_ly, "field 'addVideoLy'");
        view = finder.findRequiredView(source, R.id.top_hint_ly, "field 'topHintLy'");
        target.topHintLy = finder.castView(view, R.id.top_hint_ly, "field 'topHintLy'");
        view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerA'");
        target.recyclerA = finder.castView(view, R.id.recycler1, "field 'recyclerA'");
        view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerB'");
        target.recyclerB = finder.castView(view, R.id.recycler2, "field 'recyclerB'");
        view = finder.findRequiredView(source, R.id.recycler3, "field 'recyclerC'");
        target.recyclerC = finder.castView(view, R.id.recycler3, "field 'recyclerC'");
        // add_a, add_b and add_c get listeners but no fields, which is why unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.add_a, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_b, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_c, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners set in bind still capture target until the views
     * themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.cancel = null;
        target.confirm = null;
        target.addVideo = null;
        target.delVideo = null;
        target.playBtn = null;
        target.edt = null;
        target.recycle = null;
        target.addVideoLy = null;
        target.topHintLy = null;
        target.recyclerA = null;
        target.recyclerB = null;
        target.recyclerC = null;
    }
}
