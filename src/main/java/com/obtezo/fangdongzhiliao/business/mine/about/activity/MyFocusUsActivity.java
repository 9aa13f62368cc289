/*
 * Screen that shows a list of follow-us entries fetched from the server. initViews binds the
 * views, builds the presenter and starts its request. initData sets the title and creates the
 * adapter over followList. When the presenter calls back onFollowUsLoaded, the entries are
 * appended to that same list and the adapter is refreshed. The list instance is handed to the
 * adapter only once, so it has to be changed in place rather than replaced.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.about.adapter.AboutAdapter;
import com.obtezo.fangdongzhiliao.business.mine.about.presenter.FollowUsPresenter;
import com.obtezo.fangdongzhiliao.business.mine.about.bean.AboutBean;
import com.obtezo.fangdongzhiliao.business.mine.about.view.FollowUsView;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注我们
 */

public class MyFocusUsActivity extends YlBaseActivity implements FollowUsView{

    AboutAdapter adapter;
    /**
     * Backing list given to the adapter; onFollowUsLoaded only appends to it.
     */
    List<AboutBean.DataBean> followList = new ArrayList<>();
    @Bind(R.id.pic_bottom)
    FrameLayout mLayout;
    FollowUsPresenter presenter;
    @Bind(R.id.list)
    MyListView mListView;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(this,"关注我们");
        adapter = new AboutAdapter(activity,followList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new FollowUsPresenter(activity,this);
        presenter.loadFollowUs();
    }

    @Override
    public void onFollowUsLoaded(AboutBean followBean) {
        followList.addAll(followBean.getData());
        adapter.notifyDataSetChanged();
        // The bottom frame is made visible only after data has arrived.
        mLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(activity);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_focus_us;
    }
}
