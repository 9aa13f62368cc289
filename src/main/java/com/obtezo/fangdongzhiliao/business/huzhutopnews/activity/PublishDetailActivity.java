/*
 * Shows one news item fetched by id. initData binds views, sets up a vertical image list, asks the
 * presenter to observe data and then loads the item whose id came in the intent extra "id". The
 * presenter answers through showPublishDetail, which stores the model and fills title, time, text
 * and images only when its code is 0. The stored model later serves the see_from click, which
 * opens the item's url, while bottom opens the list screen and closes this one.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.PublishDetailModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.PublishDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter.PublishDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class PublishDetailActivity extends MvpBaseActivity<PublishDetailPresenter> implements
        PublishDetailContract.View2 {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.recycle)
    RecyclerView recycle;

    /**
     * Holds the last model passed to showPublishDetail, even an unsuccessful one; it stays null
     * until the first answer arrives.
     */
    ImageListAdapter imageAdapter;
    PublishDetailModel detailModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_detail;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Binding must run before recycle is used on the next lines, since the field is null until
        // then.
        ButterKnife.bind(activity);
        imageAdapter = new ImageListAdapter(R.layout.item_img_list);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(imageAdapter);
        TitleBarHelper.setTitle(activity, "快讯");
        presenter.observeData();

        // The id is kept on the presenter and passed to the load call; if the extra is absent,
        // getStringExtra returns null and that null is what gets loaded.
        presenter.keyword = getIntent().getStringExtra("id");
        presenter.loadPublishDetail(presenter.keyword);
    }

    @Override
    public void showPublishDetail(PublishDetailModel model) {
        detailModel = model;
        // A null model or any other code leaves the views as laid out, with no error shown.
        if (model != null && model.getCode() == 0) {
            title.setText(model.getData().getTitle());
            time.setText(model.getData().getUpdate_time());
            content.setText(model.getData().getContent());
            imageAdapter.setNewData(model.getData().getImgs());
        }
    }

    @OnClick({R.id.see_from, R.id.bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.see_from:
                //查看原文
                if (detailModel != null && detailModel.getCode() == 0 && !StringUtils.isEmpty(detailModel.getData().getUrl())) {
                    // Nothing happens when no successful model has arrived yet or its url is
                    // empty.
                    ActivityNavigator.openWebPage(activity, detailModel.getData().getUrl());
                }
                break;
            case R.id.bottom:
                ActivityNavigator.openPublishList(activity);
                finish();
                break;
        }
    }

    private class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            loadImage(helper, item);
        }

        protected void loadImage(@NonNull BaseViewHolder holder, String item) {
            ImageLoader2.getInstance().loadWithoutAnimation(mContext, item, (ImageView) holder.getView(R.id.item_img));
        }
    }
}
