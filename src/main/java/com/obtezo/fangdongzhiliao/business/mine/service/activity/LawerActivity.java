/*
 * Shows the profile of one of three lawyers, chosen by the int extra "type" in the launching
 * Intent, and lets the user dial that lawyer or share the profile. initData binds the views and
 * calls loadLawyer, which fills the portrait, name, descriptions, firm name and two label-value
 * rows for type 1, 2 or 3. onViewClicked reads the same extra again on each click to pick the
 * phone number or the share target. The display and the actions therefore match only while the
 * extra is unchanged.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDesclineView;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

/**
 * 律师详情
 */
public class LawerActivity extends YlBaseActivity {
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.lawyer_name)
    TextView lawyerName;
    @Bind(R.id.lawyer_desc1)
    TextView lawyerDesc1;
    @Bind(R.id.lawyer_desc2)
    TextView lawyerDesc2;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.e_mail)
    BuildingDesclineView eMail;
    @Bind(R.id.address)
    BuildingDesclineView address;
    @Bind(R.id.name_title)
    TextView nameTitle;
    @Bind(R.id.top_ly)
    RelativeLayout topLy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawer;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding comes first because loadLawyer writes to the bound fields; without it every
        // setText call would hit a null field.
        ButterKnife.bind(activity);
        // A missing extra reads as 0, which falls to the default branch.
        loadLawyer(getIntent().getIntExtra("type", 0));
    }


    /**
     * 加载律师信息
     *
     * @param type 律师类型
     */
    @SuppressLint("SetTextI18n")
    private void loadLawyer(int type) {
        switch (type) {
            case 1:
                TitleBarHelper.setTitle(activity, "张明");
                // The same portrait resource is loaded into both head and headImg, so the two
                // images always match.
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head1, head);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head1, headImg);
                lawyerName.setText("张明");
                lawyerDesc1.setText(getString(R.string.law1_desc1));
                lawyerDesc2.setText(getString(R.string.law1_desc2));
                nameTitle.setText("明德律师事务所");
                eMail.setText("电邮: ", "lawyer1@lawfirm-a.example");
                address.setText("地址: ", "上海市示例一路100号示例大厦10层");
                break;
            case 2:
                TitleBarHelper.setTitle(activity, "李华");
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head2, head);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head2, headImg);
                lawyerName.setText("李华");
                lawyerDesc1.setText(getString(R.string.law2_desc1));
                lawyerDesc2.setText(getString(R.string.law2_desc2));
                nameTitle.setText("华诚律师事务所");
                // For this type the eMail row carries a website label and address instead of an
                // email.
                eMail.setText("网址: ", "www.lawfirm-b.example");
                address.setText("地址: ", "上海市示例二路200号示例科技大厦6层");
                break;
            case 3:
                TitleBarHelper.setTitle(activity, "陈静");
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head3, head);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.law_head3, headImg);
                lawyerName.setText("陈静");
                lawyerDesc1.setText(getString(R.string.law3_desc1));
                lawyerDesc2.setText(getString(R.string.law3_desc2));
                nameTitle.setText("正源律师事务所");
                eMail.setText("电邮: ", "lawyer3@lawfirm-c.example");
                address.setText("地址: ", "上海市示例三路300号示例中心A座101室");
                break;
            // For 0 or any other value only the title is set, to an empty string; the other views
            // keep whatever the layout defines.
            default:
                TitleBarHelper.setTitle(activity, "");
                break;
        }
    }

    @OnClick({R.id.share, R.id.contact})
    public void onViewClicked(View view) {
        // Both bound views arrive here, and the id decides whether to dial or to share. A type
        // outside 1 to 3 does nothing in either branch.
        switch (view.getId()) {
            case R.id.contact:
                switch (getIntent().getIntExtra("type", 0)) {
                    case 1:
                        dialPhone("10000000001");
                        break;
                    case 2:
                        dialPhone("10000000002");
                        break;
                    case 3:
                        dialPhone("10000000003");
                        break;
                }
                break;
            case R.id.share:
                switch (getIntent().getIntExtra("type", 0)) {
                    case 1:
                        // The shared image is a bitmap captured from topLy at click time, so it
                        // shows what loadLawyer put there; type 2 uses a different page path
                        // without an id parameter.
                        ShareUtils.shareMiniProgramBitmap(activity, "packageC/pages/legalhelp/legalhelp?id=1", "和房东直接聊", "", ImageHelper.captureView(topLy), "");
                        break;
                    case 2:
                        ShareUtils.shareMiniProgramBitmap(activity, "packageC/pages/legalhelps/legalhelps", "和房东直接聊", "", ImageHelper.captureView(topLy), "");
                        break;
                    case 3:
                        ShareUtils.shareMiniProgramBitmap(activity, "packageC/pages/legalhelp/legalhelp?id=3", "和房东直接聊", "", ImageHelper.captureView(topLy), "");
                        break;
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in through a tel: URI and leaves placing
     * the call to the user, so no call permission is needed.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
