/*
 * Runs step B of the building-listing form. It gathers a gzh text with its images, a list of
 * article URLs, and an offline-sale text with its images. The two image grids follow the same flow
 * as step A: tapping one past the last image picks files, the presenter uploads them, and
 * showImageUpload appends each successful path by type. The article URL list is handed to its own
 * adapter with no click handling here. Confirm adds this step's values to the incoming intent and
 * forwards it to step C, so extras from steps A and B accumulate on one intent.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.request.ImagePicker;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.activity.SnapshotActivity;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.AddTextAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildTwoAContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildTwoAPresenterImpl;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SetNewBuildTwoBActivity extends MvpBaseActivity<SetBuildTwoAPresenterImpl> implements SetBuildTwoAContract.SetBuildTwoAView {
    @Bind(R.id.edt1)
    SuperShapeEditText edt1;
    @Bind(R.id.recycle_b1)
    RecyclerView recycleB1;
    @Bind(R.id.recycle_b2)
    RecyclerView recycleB2;
    @Bind(R.id.edt2)
    SuperShapeEditText edt2;
    @Bind(R.id.recycle_b3)
    RecyclerView recycleB3;
    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_build_two_b;
    }

    @Override
    protected void initViews() {

    }

    /****
     * 增加楼盘
     ****/
    public static SetNewBuildTwoBActivity instance = null;
    //公众号图片
    private List<String> gzhImgs = new ArrayList<>();
    /**
     * In edit mode, entries from the model are added before this adapter is created.
     */
    ImagePreviewAdapter gzhImgsAdapter;

    //文章URL
    private List<String> articleUrls = new ArrayList<>();
    /**
     * The adapter gets the articleUrls list object itself. The joined string sent on confirm comes
     * from that list, so it reflects whatever the adapter holds at that moment.
     */
    AddTextAdapter articleUrlAdapter;


    /**
     * Type 2 in pickImages and showImageUpload refers to this list.
     */
    private List<String> offlineSaleImgs = new ArrayList<>();
    ImagePreviewAdapter offlineSaleAdapter;


    /**
     * Filled only when a non-empty build_id arrives, and read once to seed the lists and texts.
     */
    V2NewBuildingDetailModel.DataBean buildModel = null;//楼盘model

    @Override
    protected void initData() {
        // Binding has to come before progressView.setProgress and the other view accesses below,
        // because those fields are unset until it runs.
        ButterKnife.bind(activity);
        //标题栏
        TitleBarHelper.setTitle(activity, "发布楼盘信息");
        instance = this;
        // Step 4 on the shared progress widget, following step A's 3.
        progressView.setProgress(4);
        presenter.init();

        //是否是编辑楼盘,根据楼盘的build_id 来判断是否为有效值
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            // Edit mode assumes step A forwarded "build_model" on the same intent along with
            // "build_id".
            buildModel = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("build_model");
            // Filling the lists before setupListAdapters means the adapters see the saved values
            // on their first layout.
            articleUrls.addAll(buildModel.getArticle_url());
            gzhImgs.addAll(buildModel.getGzh_img());
            offlineSaleImgs.addAll(buildModel.getOffline_sale_imgs());
            edt1.setText(buildModel.getGzh());
            edt2.setText(buildModel.getOffline_sale());
        }
        // Must run after the edit-mode block so the existing data is already in the lists.
        setupListAdapters();

    }

    @Override
    public void showHead(HeadBean headBean) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard tied to edt1 whenever this screen is paused.
        TitleBarHelper.hideKeyboard(activity,edt1);
    }

    @Override
    public void showImageUpload(UpLoadImageBean upLoadImageBean, int type) {
        // Ignores a missing response, a non-zero code or an upload status other than 1. Only a
        // successful path is appended.
        if (upLoadImageBean == null || upLoadImageBean.getCode() != 0 || upLoadImageBean.getData().getStatus() != 1)
            return;

        switch (type) {
            case 1:
                gzhImgs.add(upLoadImageBean.getData().getPath());
                gzhImgsAdapter.notifyDataSetChanged();
                break;
            case 2:
                offlineSaleImgs.add(upLoadImageBean.getData().getPath());
                offlineSaleAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void setupListAdapters() {
        gzhImgsAdapter = new ImagePreviewAdapter(activity, gzhImgs);
        gzhImgsAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(view.getId()==R.id.preview_iv){
                    // For example, with 3 gzh images, a tap at position 3 opens the picker and
                    // taps at 0 to 2 open the preview at that index.
                    if (position == gzhImgs.size()) {
                        pickImages(1);
                    } else {
                        Intent intent=new Intent(activity, SnapshotActivity.class);
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) gzhImgs);
                        intent.putExtra("idx",position);
                        activity.startActivity(intent);
                    }
                }

           }

        });

        recycleB1.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleB1.setAdapter(gzhImgsAdapter);

        // Article URLs use a single-column list, while both image lists use three-column grids.
        articleUrlAdapter = new AddTextAdapter(activity, articleUrls);
        recycleB2.setLayoutManager(new LinearLayoutManager(activity));
        recycleB2.setAdapter(articleUrlAdapter);

        // The offline-sale grid behaves like the gzh grid but passes type 2, so results land in
        // offlineSaleImgs.
        offlineSaleAdapter = new ImagePreviewAdapter(activity, offlineSaleImgs);
        offlineSaleAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(view.getId()==R.id.preview_iv){
                    if (position == offlineSaleImgs.size()) {
                        pickImages(2);
                    } else {

                        Intent intent=new Intent(activity, SnapshotActivity.class);
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) offlineSaleImgs);
                        intent.putExtra("idx",position);
                        activity.startActivity(intent);

                    }
                }

          }

        });
        recycleB3.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleB3.setAdapter(offlineSaleAdapter);

    }

    /**
     * Type 1 maps to gzhImgs and type 2 to offlineSaleImgs, both in the picker limit here and in
     * showImageUpload.
     */
    private void pickImages(final int type) {
        // Only types 1 and 2 are used, so this default is always overwritten.
        int maxCount = 1;

        switch (type) {
            case 1:
                // Limits each list to nine images. For example, 9 minus 7 existing images allows 2
                // more.
                maxCount = 9 - gzhImgs.size();
                break;
            case 2:
                maxCount = 9 - offlineSaleImgs.size();
                break;
        }
        ImagePicker.getInstance().pick(activity, maxCount, new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagesPicked(List<String> resultList) {
                // The same type is forwarded so the upload result is routed back to the list that
                // started the pick.
                presenter.uploadImages(resultList, type);
            }

        });
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {

        // The intent that opened this screen already carries step A's extras. Adding to it and
        // retargeting it keeps all earlier values for step C.
        Intent intent = getIntent();

        //公众号
        intent.putExtra("gzh", edt1.getText().toString());
        intent.putExtra("gzh_img", StringUtils.join(gzhImgs));
        // The URL list is sent as one joined string, the same way as the image lists.
        intent.putExtra("article_url", StringUtils.join(articleUrls));

        //本地现场图
        intent.putExtra("offline_sale", edt2.getText().toString());
        intent.putExtra("offline_sale_imgs", StringUtils.join(offlineSaleImgs));


        // Step C is started with the accumulated intent.
        intent.setClass(activity, SetNewBuildTwoCActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference once the activity is destroyed.
        instance = null;
    }
}
