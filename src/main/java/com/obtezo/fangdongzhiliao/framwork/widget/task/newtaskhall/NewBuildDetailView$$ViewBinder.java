/*
 * Assigns NewBuildDetailView's banner and image list from its layout, failing with the quoted
 * description when an id is missing or the view has the wrong type. unbind clears both fields.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.obtezo.fangdongzhiliao.R;

public class NewBuildDetailView$$ViewBinder<T extends NewBuildDetailView> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The element with the banner id must be a Banner instance for this cast to succeed.
        target.bannerImg = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'bannerImg'"), R.id.banner, "field 'bannerImg'");
        target.myList = finder.castView((View) finder.findRequiredView(source, R.id.my_list, "field 'myList'"), R.id.my_list, "field 'myList'");
    }

    @Override
    public void unbind(T target) {
        target.bannerImg = null;
        target.myList = null;
    }



}
