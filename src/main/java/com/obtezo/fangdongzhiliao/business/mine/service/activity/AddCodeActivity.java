/*
 * Shows a group QR code for the city and type passed as the "city" and "type" intent extras.
 * initData binds the views, sets the title, subscribes the presenter and starts the query, and the
 * presenter delivers the result to showCodeImg.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.CodeContract;
import com.obtezo.fangdongzhiliao.business.mine.service.presenter.AddCodePresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.main.AddWeChatView;

public class AddCodeActivity extends MvpBaseActivity<AddCodePresenter> implements CodeContract.CodeView {

    @Bind(R.id.add_weChat_view)
    AddWeChatView addWeChatView;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_code;
    }

    @Override
    protected void initViews() {
    }


    @Override
    protected void initData() {
        // Binding must happen before the query so addWeChatView is set when showCodeImg runs.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "房产交流群");
        presenter.bindObservers();
        presenter.query(getIntent().getStringExtra("city"), getIntent().getStringExtra("type"));
    }

    @Override
    public void showCodeImg(CodeImgModel codeImgModel) {
        // A null model or null data leaves the view as it was.
        if (codeImgModel != null && codeImgModel.getData() != null) {
            addWeChatView.setCodeData(codeImgModel,false,activity);
        }
    }

}
