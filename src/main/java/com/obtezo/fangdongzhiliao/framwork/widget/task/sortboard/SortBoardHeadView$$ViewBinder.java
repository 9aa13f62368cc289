/*
 * Connects the twelve view fields of a SortBoardHeadView to the child views with the matching ids
 * and clears them again. It has the same id set and field names as the mission board's binder, so
 * both layouts must define the same ids. ButterKnife selects it from the target's class name.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class SortBoardHeadView$$ViewBinder<T extends SortBoardHeadView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
