/*
 * Copies the twelve views of a ranking-board header into the fields of a TaskSortHeadView and
 * clears them again. bind looks up each id in the source, casts the result to the field's type and
 * assigns it. unbind sets the same fields back to null, so bind has to run before the target's
 * views are used and again after any unbind.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * Typed to TaskSortHeadView and its subclasses so it can write that class's package-private fields
 * directly; ButterKnife.bind(target, source) in the target locates and runs this binder.
 */
public class TaskSortHeadView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.TaskSortHeadView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // view is not of the field's type; the quoted text names the field in that error. A throw
        // stops binding midway, so fields assigned earlier stay set and later ones stay null.
        view = finder.findRequiredView(source, R.id.head_img_two, "field 'headImgTwo'");
        target.headImgTwo = finder.castView(view, R.id.head_img_two, "field 'headImgTwo'");
        view = finder.findRequiredView(source, R.id.head_img_one, "field 'headImgOne'");
        target.headImgOne = finder.castView(view, R.id.head_img_one, "field 'headImgOne'");
        view = finder.findRequiredView(source, R.id.head_img_three, "field 'headImgThree'");
        target.headImgThree = finder.castView(view, R.id.head_img_three, "field 'headImgThree'");
        view = finder.findRequiredView(source, R.id.name_two, "field 'nameTwo'");
        target.nameTwo = finder.castView(view, R.id.name_two, "field 'nameTwo'");
        view = finder.findRequiredView(source, R.id.title_two, "field 'titleTwo'");
        target.titleTwo = finder.castView(view, R.id.title_two, "field 'titleTwo'");
        view = finder.findRequiredView(source, R.id.name_one, "field 'nameOne'");
        target.nameOne = finder.castView(view, R.id.name_one, "field 'nameOne'");
        view = finder.findRequiredView(source, R.id.title_one, "field 'titleOne'");
        target.titleOne = finder.castView(view, R.id.title_one, "field 'titleOne'");
        view = finder.findRequiredView(source, R.id.name_three, "field 'nameThree'");
        target.nameThree = finder.castView(view, R.id.name_three, "field 'nameThree'");
        view = finder.findRequiredView(source, R.id.title_three, "field 'titleThree'");
        target.titleThree = finder.castView(view, R.id.title_three, "field 'titleThree'");
        view = finder.findRequiredView(source, R.id.none_two, "field 'noneTwo'");
        target.noneTwo = finder.castView(view, R.id.none_two, "field 'noneTwo'");
        view = finder.findRequiredView(source, R.id.none_one, "field 'noneOne'");
        target.noneOne = finder.castView(view, R.id.none_one, "field 'noneOne'");
        view = finder.findRequiredView(source, R.id.none_three, "field 'noneThree'");
        target.noneThree = finder.castView(view, R.id.none_three, "field 'noneThree'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned, dropping this view's references into its child
        // hierarchy.
        target.headImgTwo = null;
        target.headImgOne = null;
        target.headImgThree = null;
        target.nameTwo = null;
        target.titleTwo = null;
        target.nameOne = null;
        target.titleOne = null;
        target.nameThree = null;
        target.titleThree = null;
        target.noneTwo = null;
        target.noneOne = null;
        target.noneThree = null;
    }
}
