/*
 * Shows the entries loaded for one letter id. initViews binds the view, builds a ZanPresenter with
 * this activity as its ZanView, and starts loadZanDetail with the "letter_id" extra. initData sets
 * the title and attaches an adapter over zanList. showZan feeds results into that shared list, and
 * onDestroy unbinds the views.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.adapter.UserZanAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserZanBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.request.ZanPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.ZanView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class UserZanActivity extends YlBaseActivity implements ZanView {

    @Bind(R.id.list_zan)
    ListView listView;

    ZanPresenter zanPresenter;

    private UserZanAdapter zanAdapter;

    private List<UserZanBean.DataBeanX.DataBean> zanList = new ArrayList<>();

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        zanPresenter = new ZanPresenter(activity,this);
        zanPresenter.loadZanDetail(getIntent().getStringExtra("letter_id"));
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"用户点赞");
        zanAdapter = new UserZanAdapter(activity,zanList);
        listView.setAdapter(zanAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(activity);
    }

    @Override
    public void showZan(UserZanBean userZanBean) {
        // Entries are appended to the list the adapter already holds, so each call adds to what is
        // shown rather than replacing it. zanAdapter must already exist from initData.
        zanList.addAll(userZanBean.getData().getData());
        zanAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_zan;
    }
}
