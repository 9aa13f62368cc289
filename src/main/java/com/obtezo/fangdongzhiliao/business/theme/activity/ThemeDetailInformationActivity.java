/*
 * Shows one theme's details and lets the user pick a different logo from a horizontal strip of
 * candidate images. initData binds the views, hands the theme id from the intent to the presenter
 * and asks it to observe data, and the presenter answers through showThemeDetail,
 * showBackgroundImage and showHead. Picking a logo other than the selected one stores it in
 * selectedLogo and asks the presenter to change it. When showHead reports success, the stored logo
 * is written into detailData and the detail view is redrawn. backGround is made visible by the
 * detail view's change callback and is hidden on tap or after a successful change.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.BackGroundImageModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.adapter.ThemeBackgroundAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.presenter.ThemeInfoChangePresenter;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ThemeDetailInformationView;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeInfoChangeContract;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class ThemeDetailInformationActivity extends MvpBaseActivity<ThemeInfoChangePresenter> implements ThemeInfoChangeContract.View2 {


    @Bind(R.id.theme_information_view)
    ThemeDetailInformationView themeInformationView;
    @Bind(R.id.img_recycle)
    RecyclerView imgRecycle;
    private ThemeBackgroundAdapter logoAdapter;
    private List<String> communityLogos = new ArrayList<>();
    /**
     * Non-empty only while a logo change request is pending; showHead clears it whatever the
     * outcome.
     */
    private String selectedLogo = "";
    /**
     * Set by showThemeDetail and updated in place by showHead after a logo change.
     */
    ThemeDetailModel.DataBean detailData = null;
    @Bind(R.id.back_ground)
    RelativeLayout backGround;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come before any use of the @Bind fields below.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, getIntent().getStringExtra("theme_name"));
        // The theme id must be on the presenter before observeData runs, and every changeInfo call
        // reuses it.
        presenter.themeId = getIntent().getStringExtra("theme_id");
        presenter.observeData();
        themeInformationView.setChangeView(new ThemeDetailInformationView.ChangeListener() {
            @Override
            public void onChange() {
                backGround.setVisibility(View.VISIBLE);
            }
        });
        logoAdapter = new ThemeBackgroundAdapter(communityLogos, activity);
        imgRecycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imgRecycle.setAdapter(logoAdapter);
        logoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the logo that is already marked selected sends no request; the
                // selection is set from the theme detail in showThemeDetail.
                if (!logoAdapter.getSelected().equals(communityLogos.get(position))) {
                    selectedLogo = communityLogos.get(position);
                    presenter.changeInfo(communityLogos.get(position), presenter.themeId);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_detail_information;
    }

    @Override
    public void showThemeDetail(ThemeDetailModel model) {
        if (model != null) {
            detailData = model.getData();
            // The intent's type extra defaults to 2 when absent.
            themeInformationView.setTheme(detailData, getIntent().getIntExtra("type", 2));
            logoAdapter.setSelected(model.getData().getLogo());
            logoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBackgroundImage(BackGroundImageModel model) {
        if (model != null) {
            // Logos are appended, not replaced, so each call adds to the existing list.
            communityLogos.addAll(model.getData().getCommunity_logo());
            logoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showHead(HeadBean bean) {
        if (bean != null) {
            // An empty selectedLogo means no pick is pending, so a response leaves the displayed
            // theme unchanged.
            if (!selectedLogo.isEmpty()) {
                detailData.setLogo(selectedLogo);
                selectedLogo = "";
                themeInformationView.setTheme(detailData, getIntent().getIntExtra("type", 2));
                backGround.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null response drops the pending pick, so a later response cannot apply it.
            selectedLogo = "";
        }
    }


    @OnClick(R.id.back_ground)
    public void onViewClicked() {
        backGround.setVisibility(View.INVISIBLE);
    }
}
