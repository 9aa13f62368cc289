/*
 * Runs step A of a multi-screen form for publishing or editing a building listing. It collects a
 * self-sale text and image list and a market-sale text and image list. Each image grid lets the
 * user preview an existing image or pick new ones. Picked files go to the presenter for upload,
 * and each successful upload comes back through showImageUpload and is appended to the matching
 * list. On confirm, the texts and joined image lists are added to the intent that opened this
 * screen, and that same intent starts step B. Earlier extras therefore travel forward with the new
 * ones.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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

public class SetNewBuildTwoAActivity extends MvpBaseActivity<SetBuildTwoAPresenterImpl> implements SetBuildTwoAContract.SetBuildTwoAView {
    @Bind(R.id.edt1)
    SuperShapeEditText edt1;
    @Bind(R.id.recycle_a1)
    RecyclerView recycleA1;
    @Bind(R.id.edt2)
    SuperShapeEditText edt2;
    @Bind(R.id.recycle_a2)
    RecyclerView recycleA2;
    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_build_two_a;
    }

    @Override
    protected void initViews() {

    }

    /****
     * 增加楼盘
     ****/
    public static SetNewBuildTwoAActivity instance = null;
    /**
     * These lists are the adapters' backing data. The adapters receive these list objects, so
     * adding a path here and calling notifyDataSetChanged is enough to show a new image.
     */
    private List<String> selfSaleImgs = new ArrayList<>();
    ImagePreviewAdapter selfSaleAdapter;
    private List<String> marketSaleImgs = new ArrayList<>();
    ImagePreviewAdapter marketSaleAdapter;



    /**
     * Set only in edit mode, from the "build_model" extra.
     */
    V2NewBuildingDetailModel.DataBean buildModel = null;//楼盘model
    List<String> extraList = new ArrayList<>();
    List<String> otherList = new ArrayList<>();


    @Override
    protected void initData() {
        // Binding must run first, because every @Bind field is null until then. progressView and
        // edt1 are used right after.
        ButterKnife.bind(activity);
        // The static reference is set here and cleared in onDestroy, so it is non-null only while
        // this screen is alive.
        instance = this;
        // Marks this screen as step 3 on the shared progress widget; step B sets 4.
        progressView.setProgress(3);
        presenter.init();

        //标题栏
        TitleBarHelper.setTitle(activity, "发布楼盘信息");

        //是否是编辑楼盘,根据楼盘的build_id 来判断是否为有效值
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))) {
            // Edit mode assumes "build_model" is present whenever "build_id" is non-empty. The
            // existing image lists and texts are copied in before the adapters are created, so no
            // refresh is needed.
            buildModel = (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("build_model");
            selfSaleImgs.addAll(buildModel.getSelf_sale_imgs());
            marketSaleImgs.addAll(buildModel.getMarket_sale_imgs());
            edt1.setText(buildModel.getSelf_sale());
            edt2.setText(buildModel.getMarket_sale());
        }
        // Adapters are built after the edit-mode data is loaded, so the grids show existing images
        // on first layout.
        setupListAdapters();


    }

    @Override
    public void showHead(HeadBean headBean) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus, for example when the image
        // picker or preview opens.
        TitleBarHelper.hideKeyboard(activity,edt1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so a destroyed screen is not reachable through it.
        instance = null;
    }

    private void setupListAdapters() {
        selfSaleAdapter = new ImagePreviewAdapter(activity, selfSaleImgs);
        selfSaleAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(view.getId()==R.id.preview_iv){
                    // A tap one past the last image opens the picker; any other position previews
                    // that image. For example, with 2 images, positions 0 and 1 preview and
                    // position 2 picks.
                    if (position == selfSaleImgs.size()) {
                        pickImages(1);
                    } else {
                        Intent intent=new Intent(activity, SnapshotActivity.class);
                        // The cast holds because the field is always an ArrayList. The preview
                        // screen receives the whole list plus the tapped index, so it can open at
                        // that image.
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) selfSaleImgs);
                        intent.putExtra("idx",position);
                        activity.startActivity(intent);
                    }
                }

            }

        });
        // Both image grids use three columns.
        recycleA1.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleA1.setAdapter(selfSaleAdapter);
        marketSaleAdapter = new ImagePreviewAdapter(activity, marketSaleImgs);
        marketSaleAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(view.getId()==R.id.preview_iv){
                    if (position == marketSaleImgs.size()) {
                        pickImages(2);
                    } else {
                        Intent intent=new Intent(activity, SnapshotActivity.class);
                        intent.putStringArrayListExtra("URL_LIST_KEY", (ArrayList<String>) marketSaleImgs);
                        intent.putExtra("idx",position);
                        activity.startActivity(intent);

                    }
                }

            }

        });
        recycleA2.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleA2.setAdapter(marketSaleAdapter);
    }

    /**
     * Type 1 is the self-sale list and type 2 the market-sale list; the same value comes back in
     * showImageUpload.
     */
    private void pickImages(final int type) {
        // Only types 1 and 2 are passed in, so the default of 1 is replaced in practice.
        int maxCount = 1;

        switch (type) {
            case 1:
                // Caps each list at nine images in total. For example, with 4 already present, the
                // picker allows up to 5 more.
                maxCount = 9 - selfSaleImgs.size();
                break;
            case 2:
                maxCount = 9 - marketSaleImgs.size();
                break;
        }
        // The picker hands back the chosen files, and the same type is forwarded so the upload
        // result lands in the right list.
        ImagePicker.getInstance().pick(activity, maxCount, new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagesPicked(List<String> resultList) {
                presenter.uploadImages(resultList, type);
            }

        });
    }

    @Override
    public void showImageUpload(UpLoadImageBean upLoadImageBean, int type) {
        // A result is used only when the response exists, its code is 0 and the upload status is
        // 1. Anything else is dropped without touching the lists.
        if (upLoadImageBean == null || upLoadImageBean.getCode() != 0 || upLoadImageBean.getData().getStatus() != 1)
            return;
        switch (type) {
            case 1:
                selfSaleImgs.add(upLoadImageBean.getData().getPath());
                selfSaleAdapter.notifyDataSetChanged();
                break;
            case 2:
                marketSaleImgs.add(upLoadImageBean.getData().getPath());
                marketSaleAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {

        // Reuses the incoming intent rather than a new one, so values from earlier steps, such as
        // build_id and build_model, reach step B unchanged.
        Intent intent = getIntent();

        intent.putExtra("self_sale", edt1.getText().toString());
        // Image lists travel as one joined string, not as a list extra.
        intent.putExtra("self_sale_imgs", StringUtils.join(selfSaleImgs));

        intent.putExtra("market_sale", edt2.getText().toString());
        intent.putExtra("market_sale_imgs", StringUtils.join(marketSaleImgs));

        // setClass retargets the reused intent at step B before it is started.
        intent.setClass(activity, SetNewBuildTwoBActivity.class);
        startActivity(intent);
    }
}
