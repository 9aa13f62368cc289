/*
 * Lists seven downloadable contract documents, each a DownLoadDocFileView row filled in initData
 * with a display name, a file name and a size label.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.sixin.DownLoadDocFileView;

/**
 * 合同范本下载
 */
public class ContractChangeActivity extends YlBaseActivity {
    @Bind(R.id.doc1)
    DownLoadDocFileView doc1;
    @Bind(R.id.doc2)
    DownLoadDocFileView doc2;
    @Bind(R.id.doc3)
    DownLoadDocFileView doc3;
    @Bind(R.id.doc4)
    DownLoadDocFileView doc4;
    @Bind(R.id.doc5)
    DownLoadDocFileView doc5;
    @Bind(R.id.doc6)
    DownLoadDocFileView doc6;
    @Bind(R.id.doc7)
    DownLoadDocFileView doc7;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_change;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "过户须知");
        // Must run before the bindData calls because it assigns doc1 to doc7 from the layout;
        // calling a method on any of them before this would throw a NullPointerException.
        ButterKnife.bind(activity);
        // Arguments are display name, file name and size text, e.g. hetong_001.doc at 65KB for the
        // first row.
        doc1.bindData("北京市存量房屋买卖合同.doc", "hetong_001.doc", "65KB");
        doc2.bindData("北京市房屋租赁合同.doc", "hetong_002.doc", "79KB");
        doc3.bindData("广州市存量房屋买卖合同.doc", "hetong_003.doc", "97KB");
        doc4.bindData("广州市房屋租赁合同.doc", "hetong_004.doc", "40KB");
        doc5.bindData("上海市房地产买卖合同.doc", "hetong_005.doc", "98KB");
        doc6.bindData("上海市房屋租赁合同.doc", "hetong_006.doc", "66KB");
        doc7.bindData("浦东房地产交易中心过户攻略.doc", "hetong_007.doc", "25KB");

    }
}
