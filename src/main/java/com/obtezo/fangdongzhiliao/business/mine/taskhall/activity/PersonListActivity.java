/*
 * Lists the people recorded against one user and task, page by page. initViews binds the views,
 * builds the adapter and presenter and reads uid, task id, name, avatar and count from the intent;
 * initData then sets up the header, the RecyclerView and the pull-to-refresh view. Pull-to-refresh
 * and load-more ask the presenter for data, and the presenter answers through showInvites, which
 * clears or appends to the list and updates the total count and the load-complete flag.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.adapter.PersonAdapter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.PersonBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.InviteCallback;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter.InvitePresenter;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonListActivity extends YlBaseActivity implements InviteCallback {
    /**
     * The adapter is built from this list, and showInvites edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<PersonBean.DataBeanX.DataBean> persons = new ArrayList<>();
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.num_all)
    TextView numAll;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    private PersonAdapter adapter;
    private InvitePresenter presenter;
    /**
     * These defaults are replaced in initViews, and getStringExtra returns null for a missing
     * extra, so they can end up null.
     */
    private String uid = "";
    private String taskId ="";
    private String  headPic = "";
    private String userName = "";
    private String num = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_list;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity,"扫码名单");
        // The placeholder shows until the avatar has loaded.
        Glide.with(activity)
                .load(headPic)
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(headImg);
        name.setText(userName);
        recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // This call comes after pull refresh and load are enabled and before the listener is set,
        // and it triggers the first refresh through onRefresh().
        refresh.startRefresh();
        refresh.setEmptyView(R.layout.layout_no_person_list);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Both callbacks send the uid and taskId read from the intent; the reply arrives
                // in showInvites.
                presenter.refresh(uid,taskId);
            }

            @Override
            public void onLoadMore(final boolean isSilence) {
                presenter.loadMore(uid,taskId);
            }

            @Override
            public void onRefresh(boolean isVisible) {
            }

            @Override
            public void onHeaderMove(double x, int id) {

            }

            @Override
            public void onRelease(float aFloat) {

            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        adapter = new PersonAdapter(activity,persons);
        presenter = new InvitePresenter(activity,this);
        uid = getIntent().getStringExtra("uid");
        taskId = getIntent().getStringExtra("task_id");
        userName = getIntent().getStringExtra("name");
        headPic = getIntent().getStringExtra("headPic");
        num = getIntent().getStringExtra("num");
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showInvites(PersonBean pb,int type) {
        // Type 1 answers a refresh: the spinner stops and old rows are dropped before the new page
        // is added. Any other type answers a load-more and appends.
        if (type==1){
            refresh.stopRefresh();
            persons.clear();
        }else {
            refresh.stopLoadMore();
        }
        // A null reply only stops the spinner and redraws the current list.
        if (pb!=null){
            // Reset first so that a list that had reached its end can load more again after a
            // refresh.
            refresh.setLoadComplete(false);
            // The total count gets a person suffix, so 12 is shown as "12人".
            numAll.setText(String.format("%d人",pb.getData().getTotal()));
            // On the last page, for example current_page 3 with last_page 3, further load-more is
            // switched off.
            if (pb.getData().getLast_page()==pb.getData().getCurrent_page()){
                refresh.setLoadComplete(true);
            }
            persons.addAll(pb.getData().getData());
        }
        adapter.notifyDataSetChanged();
    }
}
