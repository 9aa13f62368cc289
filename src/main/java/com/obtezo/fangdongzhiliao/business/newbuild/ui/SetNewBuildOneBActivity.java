/*
 * Collects a building's neighbourhood text (traffic, school, hospital, market, others,
 * introduction) as one step of a multi-step publish flow. A non-empty "build_id" extra switches to
 * edit mode, which prefills the fields from the serialized "build_model" extra and sets a
 * different title. Confirm retargets the incoming intent to `SetNewBuildOneCActivity` and adds the
 * six texts, so extras from earlier steps travel on to the next screen. A static `instance` refers
 * to the live activity between `initData` and `onDestroy`.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneBPresenter;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneBContract;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class SetNewBuildOneBActivity extends MvpBaseActivity<SetBuildOneBPresenter> implements SetBuildOneBContract.SetBuildOneBView {


    @Bind(R.id.edt_traffic)
    SuperShapeEditText edtTraffic;
    @Bind(R.id.edt_school)
    SuperShapeEditText edtSchool;
    @Bind(R.id.edt_hospital)
    SuperShapeEditText edtHospital;
    @Bind(R.id.edt_park)
    SuperShapeEditText edtPark;
    @Bind(R.id.edt_business)
    SuperShapeEditText edtBusiness;
    @Bind(R.id.edt_desc)
    SuperShapeEditText edtDesc;
    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;
    private V2NewBuildingDetailModel.DataBean buildDetail=null;
    /**
     * Set in `initData` and reset to null in `onDestroy`, so it is non-null only while this screen
     * exists.
     */
    public static  SetNewBuildOneBActivity instance;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_build_one_b;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        instance=this;
        progressView .setProgress(1);
        // Edit mode is chosen by "build_id" alone, and "build_model" is then read without a check.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("build_id"))){
            this.buildDetail= (V2NewBuildingDetailModel.DataBean) getIntent().getSerializableExtra("build_model");
            // The park field shows `others` and the business field shows `market`, matching the
            // extra keys `openNextStep` writes for them.
            edtPark.setText(buildDetail.getOthers());
            edtBusiness.setText(buildDetail.getMarket());
            edtHospital.setText(buildDetail.getHospital());
            edtTraffic.setText(buildDetail.getTraffic());
            edtSchool.setText(buildDetail.getSchool());
            edtDesc.setText(buildDetail.getIntroduction());
            TitleBarHelper.setTitle(activity, "编辑楼盘信息");
        }else {
            TitleBarHelper.setTitle(activity, "发布楼盘信息");
        }
    }


    @OnClick(R.id.confirm)
    public void onViewClicked() {

        openNextStep();
    }
    private void openNextStep() {
        // Reuses the incoming intent rather than creating a new one. `setClass` changes only the
        // target, so earlier extras such as "build_id" and "build_model" stay attached, and
        // `putExtra` overwrites any value already under the same key.
        Intent intent =getIntent();
        intent.setClass(activity,SetNewBuildOneCActivity.class);
        intent.putExtra("traffic",edtTraffic.getText().toString());
        intent.putExtra("school",edtSchool.getText().toString());
        intent.putExtra("hospital",edtHospital.getText().toString());
        intent.putExtra("market",edtBusiness.getText().toString());
        intent.putExtra("others",edtPark.getText().toString());
        intent.putExtra("introduction",edtDesc.getText().toString());
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance=null;
    }
}
