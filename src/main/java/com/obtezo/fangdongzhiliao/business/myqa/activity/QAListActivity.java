/*
 * Shows the question list by placing one QANewItemFragment in the container and setting the title
 * bar; tapping the search area opens SearchQuestionActivity.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.fragment.QANewItemFragment;
import com.obtezo.fangdongzhiliao.business.mine.mqa.activity.SearchQuestionActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class QAListActivity extends YlBaseActivity {

    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "问答");
        // Binding happens here because initViews is empty, so the container field and the search
        // click work only once initData has run.
        ButterKnife.bind(activity);

        // Adds, shows and commits the fragment unless the container already holds one, so a repeat
        // call does not add a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        QANewItemFragment fragment = QANewItemFragment.newInstance();
        ft.add(R.id.fragment_container, fragment);
        ft.show(fragment);
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qalist;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.search_ly)
    public void onViewClicked() {
        // Opens the search screen only when isRapidCall returns false, which adds a second guard
        // on top of the binder's debounced listener.
        if (!FastClickChecker.isRapidCall())
            startActivity(new Intent(activity, SearchQuestionActivity.class));
    }
}
